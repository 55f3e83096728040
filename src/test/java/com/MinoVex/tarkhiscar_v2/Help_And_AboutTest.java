/*
 * Opens the help and about screens and checks that each shows its title in the action bar's custom
 * view and some text in the drawer layout.
 */
package com.MinoVex.tarkhiscar_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Help_And_AboutTest {

    private static void assertScreen(Activity screen, String title) {
        TextView titleText = screen.getActionBar().getCustomView().findViewById(R.id.title_text);
        assertEquals(title, titleText.getText().toString());
        // The text is the drawer layout's first child; the test only requires it to be non-empty.
        TextView text = (TextView) ((ViewGroup) screen.findViewById(R.id.drawer_layout)).getChildAt(0);
        assertTrue(text.getText().length() > 0);
    }

    @Test
    public void helpAndAboutOpenWithTitleAndText() {
        assertScreen(Robolectric.buildActivity(Help_Activity.class).setup().get(), "راهنمای برنامه");
        assertScreen(Robolectric.buildActivity(About_Activity.class).setup().get(), "درباره ما");
    }
}
