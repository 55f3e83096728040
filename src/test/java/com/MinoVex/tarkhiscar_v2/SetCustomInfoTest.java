/*
 * Fills the manual calculation form, presses calculate, then builds Calc_Custom_Information from
 * the intent the form started and checks its eleven figures and its payments breakdown. The
 * figures follow the same order as Car_DetailTest.FIGURES, and the breakdown reuses PARTS and the
 * shared helpers. Ticking the hybrid box turns the 100,000,000 figure into 25,000,000, and the
 * other two boxes add the 0.5% recovery and the 4% tax.
 */
package com.MinoVex.tarkhiscar_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The manual calculation: SetCustomInfo's form and Calc_Custom_Information's figures. */
@RunWith(RobolectricTestRunner.class)
public class SetCustomInfoTest {
    static final int[] FIGURES = {R.id.custom_arzeshe_ghomroki_value, R.id.custom_varizi_be_gomrok_value,
            R.id.custom_standard_value, R.id.custom_anbardari_value, R.id.custom_tabsareh_value,
            R.id.custom_bimeh_value, R.id.custom_khazaneh_value, R.id.custom_shomareh_Ghozari_value,
            R.id.custom_nemayandeghi_value, R.id.Cart_Hazineh_value_TextView, R.id.custom_final_sum_value};
    private SetCustomInfo form;

    @Before
    public void setUp() {
        Device.prepare();
        form = Robolectric.buildActivity(SetCustomInfo.class).setup().get();
    }

    /**
     * Fills the value, the two rates, the bimeh, anbardari and kerayeh fields and the duty, in
     * that order; the plate fee field stays empty.
     */
    private void fill(String duty) {
        int[] ids = {R.id.calc_CFR_txt2, R.id.calc_nerkh_txt2, R.id.calc_nerkh_azad_txt2, R.id.calc_bimeh_txt2,
                R.id.calc_anbardari_txt2, R.id.calc_kerayeh_txt2, R.id.calc_hoghoghvorodi_txt2};
        String[] values = {"10000", "42000", "110000", "12000000", "7000000", "500", duty};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
    }

    /**
     * The form only starts the result activity, so the test builds that activity itself from the
     * captured intent and its extras.
     */
    private Calc_Custom_Information calculate() {
        form.findViewById(R.id.calc_btn).performClick();
        Intent result = Device.started(form, Calc_Custom_Information.class);
        return Robolectric.buildActivity(Calc_Custom_Information.class, result).setup().get();
    }

    @Test
    public void formChecksRequiredFieldsAndDuty() {
        form.findViewById(R.id.calc_btn).performClick();
        assertEquals("وارد کردن ارزش گمرکی الزامی است", ShadowToast.getTextOfLatestToast());
        fill("0");
        form.findViewById(R.id.calc_btn).performClick();
        // Even with every field filled, duty 0 gets the range toast and nothing starts.
        assertEquals("حقوق ورودی باید عددی مابین 0 تا 100 باشد", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    // 10000 at 42000 (free 110000), freight 500, duty 55: rial value 420000000, freight 21000000,
    // insurance 0.5% 2205000, CIF 443205000, duty 243762750; CIF + duty: 6% 41218065, 3% 20609033;
    // 1% of duty 2437628; vehicle tax 2500000 + 21000000; standard 0.8% + 1640000; treasury 10%;
    // representation 3.27% of 10000 x 110000; carriage 5% of CIF.
    @Test
    public void goodInputShowsTheFigures() {
        fill("55");
        // With the boxes unticked, the payments are 243,762,750 + 41,218,065 + 20,609,032.5 +
        // 2,437,627.5 + 23,500,000 = 331,527,475, and the plate estimate is 5% of 663,762,750 =
        // 33,188,138.
        Calc_Custom_Information result = calculate();
        Intent extras = result.getIntent();
        assertEquals("500", extras.getStringExtra("Extra_Kerayeh_value"));
        // The empty plate field reaches the result as 0.0, which selects the estimate.
        assertEquals("0.0", extras.getStringExtra("Extra_shomareh_Ghozari_value"));
        // no plate fee: 5% of rial value plus duty; the boxes unticked: no 4% tax, no 0.5% recovery
        Car_DetailTest.assertTexts(result, FIGURES, "10,000", "331,527,475", "5,000,000", "7,000,000",
                "100,000,000", "12,000,000", "42,000,000", "33,188,138", "35,970,000", "22,160,250", "588,845,863");

        // hybrid (fee 25000000), recovery 2216025 and 4% tax 27478710 ticked, plate fee 4 x 1000000
        for (int box : new int[] {R.id.calc_hibridy_checkbox2, R.id.calc_Nim_darsad_bazyaft_checkbox_inset2,
                R.id.calc_maliat_4darsad_checkbox}) {
            ((CheckBox) form.findViewById(box)).setChecked(true);
        }
        ((EditText) form.findViewById(R.id.Calc_shomareh_Ghozari_txt)).setText("1000000");
        // The form keeps its earlier values, and each press yields a new result activity.
        result = calculate();
        // The payments become 331,527,475 + 27,478,710 + 2,216,025 = 361,222,210, and the final
        // sum adds the eight figures after it to reach 514,352,460.
        Car_DetailTest.assertTexts(result, FIGURES, "10,000", "361,222,210", "5,000,000", "7,000,000",
                "25,000,000", "12,000,000", "42,000,000", "4,000,000", "35,970,000", "22,160,250", "514,352,460");

        result.findViewById(R.id.custom_varizi_be_gomrok_tablerow).performClick();
        Car_DetailTest.assertTexts(ShadowDialog.getLatestDialog(), Car_DetailTest.PARTS, "243,762,750", "41,218,065",
                "27,478,710", "20,609,033", "2,437,628", "2,216,025", "21,000,000", "2,500,000");
    }

    @Test
    public void withoutExtrasTheBreakdownShowsZeros() {
        // Built without extras, the screen shows a dash for the final sum and zeros in the
        // breakdown.
        Calc_Custom_Information result = Robolectric.buildActivity(Calc_Custom_Information.class).setup().get();
        assertEquals("-", Car_DetailTest.text(result, R.id.custom_final_sum_value));
        result.findViewById(R.id.custom_varizi_be_gomrok_tablerow).performClick();
        Car_DetailTest.assertTexts(ShadowDialog.getLatestDialog(), Car_DetailTest.PARTS,
                "0", "0", "0", "0", "0", "0", "0", "0");
    }
}
