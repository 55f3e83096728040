/*
 * Runs the action bar search and the drawer on each of the seven screens that screens() builds
 * fresh on every call. The search button opens a dialog; a blank word gives a toast, and any other
 * word is trimmed and sent to Search_Activity as the Search_word extra. The menu button toggles a
 * drawer on the right, whose entries start other screens and whose exit entry asks before leaving.
 * Car_ListTest also uses assertLeaveAskedAndNoKeeps.
 */
package com.MinoVex.tarkhiscar_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The action bar and the drawer that the seven main screens share. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        // Car_Detail needs the rate database, so it is copied before the screens are built.
        Device.copyRates();
    }

    static List<Activity> screens() {
        return Arrays.asList(Robolectric.buildActivity(Car_List.class).setup().get(),
                Car_DetailTest.open(Car_DetailTest.record("q5 audi")),
                Robolectric.buildActivity(Search_Activity.class).setup().get(),
                Robolectric.buildActivity(SetCustomInfo.class).setup().get(),
                Robolectric.buildActivity(Calc_Custom_Information.class).setup().get(),
                Robolectric.buildActivity(Help_Activity.class).setup().get(),
                Robolectric.buildActivity(About_Activity.class).setup().get());
    }

    @Test
    public void searchDialogOnEveryScreen() {
        for (Activity screen : screens()) {
            screen.getActionBar().getCustomView().findViewById(R.id.actionbar_Search_Btn).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText word = dialog.findViewById(R.id.search_dialog_textbox);
            word.setText("   ");
            // Resetting toasts stops a toast left over from building or checking an earlier screen
            // from satisfying the check.
            ShadowToast.reset();
            dialog.findViewById(R.id.search_dialog_btn).performClick();
            assertEquals(" لطفا متنی را برای جستجو وارد کنید ", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());

            word.setText(" kia ");
            dialog.findViewById(R.id.search_dialog_btn).performClick();
            assertEquals("kia", Device.started(screen, Search_Activity.class).getStringExtra("Search_word"));
            // A started search also dismisses the dialog.
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void drawerOnEveryScreen() {
        for (Activity screen : screens()) {
            DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
            View menu = screen.getActionBar().getCustomView().findViewById(R.id.actionbar_menu_btn);
            // The entries' container is the parent of the main page entry, and its visibility
            // follows the drawer.
            View items = (View) drawer.findViewById(R.id.navigation_main_Page).getParent();
            menu.performClick();
            assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
            assertEquals(View.VISIBLE, items.getVisibility());
            menu.performClick();
            assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
            assertEquals(View.GONE, items.getVisibility());

            int[] entries = {R.id.navigation_main_Page, R.id.navigation_help, R.id.navigation_about, R.id.navigation_custom_calc};
            List<Class<? extends Activity>> opens =
                    Arrays.asList(Car_List.class, Help_Activity.class, About_Activity.class, SetCustomInfo.class);
            for (int i = 0; i < entries.length; i++) {
                // The drawer is reopened before each entry; Device.started consumes the started
                // intent, so each click is checked against its own class.
                menu.performClick();
                drawer.findViewById(entries[i]).performClick();
                Device.started(screen, opens.get(i));
                assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
            }

            drawer.findViewById(R.id.navigation_exit).performClick();
            assertLeaveAskedAndNoKeeps(screen);
        }
    }

    /** The leave-the-app question is showing; "No" closes it and keeps the screen. */
    static void assertLeaveAskedAndNoKeeps(Activity screen) {
        // Reads the most recent alert dialog, so the leave question must be the last one shown.
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("آیا میخواهید از برنامه خارج شوید؟", shadowOf(leave).getMessage().toString());
        leave.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so the dismissal is processed before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(leave.isShowing());
        assertFalse(screen.isFinishing());
    }
}
