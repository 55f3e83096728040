/*
 * Robolectric tests of the car detail screen: each test opens Car_Detail with a '!'-separated
 * record and compares the shown figures with values worked out by hand. The static helpers record,
 * open, text and assertTexts, together with FIGURES and PARTS, are reused by ScreensTest and
 * SetCustomInfoTest. One test saves new rates through the change dialog, and later screens in that
 * test read them; setUp copies the rate database again, so every other test starts from the
 * shipped rates.
 */
package com.MinoVex.tarkhiscar_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Car_DetailTest {
    /** The screen's figures, top to bottom. */
    static final int[] FIGURES = {R.id.arzeshe_ghomroki_value, R.id.varizi_be_gomrok_value, R.id.standard_value,
            R.id.anbardari_value, R.id.tabsareh_value, R.id.bimeh_value, R.id.khazaneh_value,
            R.id.shomareh_Ghozari_value, R.id.nemayandeghi_value, R.id.Cart_Hazineh_value_TextView,
            R.id.final_sum_value};
    /** The payments breakdown dialog's parts. */
    static final int[] PARTS = {R.id.show_avarez_ghomroki_value, R.id.show_maliat_6darsad_value2,
            R.id.show_maliat_4darsad_value2, R.id.show__maliat_3darsad_value2,
            R.id.show_nim_darsad_helelahmar_value, R.id.show_nim_darsad_bazyaft_value,
            R.id.show_panj_darsad_fob_value, R.id.show_avarez_khodro_value};
    private static final String APPROXIMATE = " مبلغ شماره گذاری به صورت تقریبی محاسبه شده است ";

    /**
     * The change-dialog test writes rates, so a fresh copy before every test keeps them from
     * leaking into other tests.
     */
    @Before
    public void setUp() throws Exception {
        Device.copyRates();
    }

    /**
     * Takes the first search match, so the word must match at least one record or get(0) throws.
     */
    static String record(String word) {
        return new Read_Data_From_Array().get_Search_Main_Info(word).get(0);
    }

    /**
     * setup() runs create, start and resume, so the figures are already computed when this
     * returns.
     */
    static Car_Detail open(String record) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Car_Detail.class).putExtra("Car_Detail", record);
        return Robolectric.buildActivity(Car_Detail.class, intent).setup().get();
    }

    /**
     * Takes an Activity or a Dialog; any other object fails the cast, and the id must name a
     * TextView.
     */
    static String text(Object view, int id) {
        TextView text = view instanceof Activity ? ((Activity) view).findViewById(id) : ((Dialog) view).findViewById(id);
        return text.getText().toString();
    }

    /**
     * Checks the ids in order; expected needs at least as many values as there are ids.
     */
    static void assertTexts(Object view, int[] ids, String... expected) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(view, ids[i]));
        }
    }

    // Audi Q5, CFR, 51500 USD at 42000 (free 110000), duty 75, plate fee 31500000:
    // rial value 2163000000, insurance 0.5% = 10815000, CIF 2173815000, duty 1630361250,
    // CIF + duty 3804176250: 6% 228250575, 3% 114125288, 4% 152167050; 1% of duty 16303613,
    // 0.5% of CIF 10869075, vehicle tax 2500000 + 5% of value 108150000;
    // payments 2262726850; standard 0.8% + 1640000 = 18944000; treasury 10% 216300000;
    // plates 4 x 31500000; representation 3.27% of 51500 x 110000 = 185245500; carriage 5% of CIF.
    static final String[] AUDI = {"51,500", "2,262,726,850", "18,944,000", "7,000,000", "150,000,000",
            "12,000,000", "216,300,000", "126,000,000", "185,245,500", "108,690,750", "3,086,907,100"};

    @Test
    public void cfrRecordFiguresFromTheShippedRate() {
        Car_Detail detail = open(record("q5 audi"));
        assertTexts(detail, FIGURES, AUDI);
        assertEquals("آئودی q5 audi suv-1984cc automatic 2016", text(detail, R.id.car_type_value));
        assertEquals("ارزش گمرکی( usd )", text(detail, R.id.arzeshe_ghomroki));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fobRecordAddsFreightAndZeroPlateFeesAreApproximate() {
        // Azera, FOB, 32477560 KRW at 37 (free 95), duty 95, both plate fields 0: freight 500 x 37,
        // plates 5% of rial value plus duty.
        Car_Detail detail = open(record("azera"));
        // Rial value 32,477,560 x 37 = 1,201,669,720; adding 18,500 freight and 0.5% insurance
        // gives a CIF of about 1,207,696,661, and 5% of that is the 60,384,833 carriage; standard
        // is 0.8% of the rial value plus 1,640,000, which is 11,253,358.
        assertTexts(detail, FIGURES, "32,477,560", "1,533,558,019", "11,253,358", "7,000,000", "200,000,000",
                "12,000,000", "120,166,972", "117,449,077", "100,891,540", "60,384,833", "2,162,703,800");
        assertEquals(APPROXIMATE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void currencyWithoutRowUsesFallbackRates() {
        // 1000 GBP: treasury 10% of 1000 x 35000, representation 3.27% of 1000 x 45000
        Car_Detail detail = open("brand!title!1000.0!gbp!cfr!55!1000000!0");
        // The record is written by hand in the shipped layout: brand, title, value, currency,
        // term, duty and the two plate fields.
        assertEquals("3,500,000", text(detail, R.id.khazaneh_value));
        assertEquals("1,471,500", text(detail, R.id.nemayandeghi_value));
    }

    @Test
    public void paymentsRowsOpenTheBreakdown() {
        Car_Detail detail = open(record("q5 audi"));
        // The row and its description row each open the same breakdown.
        for (int row : new int[] {R.id.varizi_be_gomrok_tablerow, R.id.varizi_be_gomrok_tablerow_description}) {
            detail.findViewById(row).performClick();
            // Each part is shown rounded, so 114,125,287.5 and 16,303,612.5 both round up and the
            // parts add to 2,262,726,851, one more than the payments figure.
            assertTexts(ShadowDialog.getLatestDialog(), PARTS, "1,630,361,250", "228,250,575", "152,167,050",
                    "114,125,288", "16,303,613", "10,869,075", "108,150,000", "2,500,000");
        }
    }

    private static Dialog changeDialog(Car_Detail detail) {
        detail.findViewById(R.id.will_change_value_btn).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void set(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Opens the database anew on each call, so it sees what the dialog wrote; columns 1 and 2 of
     * the usd row are the rate and the free rate, as the checks against 42000 and 120000 show.
     */
    private static double[] storedRates() {
        Nerkh_Arz_DataBase rates = new Nerkh_Arz_DataBase(RuntimeEnvironment.getApplication());
        rates.Open();
        Cursor usd = rates.get_Nerkh_Arz_Tbl("usd");
        double[] stored = {usd.getDouble(1), usd.getDouble(2)};
        usd.close();
        rates.Close();
        return stored;
    }

    @Test
    public void changeValuesChecksInputThenRecomputesAndStoresTheRates() {
        Car_Detail detail = open(record("q5 audi"));
        Dialog change = changeDialog(detail);
        // The dialog opens filled with the record's value and plate fee as plain numbers, with no
        // separators.
        assertEquals("51500", text(change, R.id.change_CFR_txt));
        assertEquals("31500000", text(change, R.id.change_shomareh_Ghozari_txt));

        set(change, R.id.change_CFR_txt, "");
        change.findViewById(R.id.change_value_btn).performClick();
        assertEquals("وارد کردن ارزش گمرکی الزامی است", ShadowToast.getTextOfLatestToast());
        set(change, R.id.change_CFR_txt, "51500");
        set(change, R.id.change_hoghoghvorodi_txt, "101");
        change.findViewById(R.id.change_value_btn).performClick();
        assertEquals("حقوق ورودی باید عددی مابین 0 تا 100 باشد", ShadowToast.getTextOfLatestToast());
        // Rejected input leaves both the figures and the stored rate unchanged.
        assertTexts(detail, FIGURES, AUDI);
        assertEquals(42000, storedRates()[0], 0);

        // New rates 50000 and 120000, duty 75 again, the 4% tax off
        set(change, R.id.change_hoghoghvorodi_txt, "75");
        set(change, R.id.change_nerkh_txt, "50000");
        set(change, R.id.change_nerkh_azad_txt, "120000");
        ((CheckBox) change.findViewById(R.id.change_4darsad_maliat_checkbox)).setChecked(false);
        change.findViewById(R.id.change_value_btn).performClick();
        // Runs the work the click posted, so the toast and the figures are in place before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("اطلاعات با مقادیر جدید محاسبه شد", ShadowToast.getTextOfLatestToast());
        // At 50000 the rial value is 2,575,000,000 and the duty 1,940,906,250; the 4% of CIF +
        // duty, 181,151,250, is left out of the payments.
        assertTexts(detail, FIGURES, "51,500", "2,512,095,000", "22,240,000", "7,000,000", "150,000,000",
                "12,000,000", "257,500,000", "126,000,000", "202,086,000", "129,393,750", "3,418,314,750");
        assertEquals(50000, storedRates()[0], 0);
        assertEquals(120000, storedRates()[1], 0);

        // Another USD car now uses the stored rates: treasury 10% of 11000 x 50000
        Car_Detail mirage = open(record("mirage 1.2litrea/t model: 2017"));
        assertEquals("55,000,000", text(mirage, R.id.khazaneh_value));

        // A decimal rate is applied and stored as it is
        change = changeDialog(mirage);
        set(change, R.id.change_nerkh_txt, "50000.5");
        change.findViewById(R.id.change_value_btn).performClick();
        // 11000 x 50000.5 = 550,005,500, so the 10% treasury is 55,000,550; the decimal is kept,
        // not rounded.
        assertEquals("55,000,550", text(mirage, R.id.khazaneh_value));
        assertEquals(50000.5, storedRates()[0], 0);
    }

    @Test
    public void changanCs35AutomaticPriceIsInItsSiblingsRange() {
        assertEquals("63,766", text(open(record("(cs35) a/t")), R.id.arzeshe_ghomroki_value));
    }
}
