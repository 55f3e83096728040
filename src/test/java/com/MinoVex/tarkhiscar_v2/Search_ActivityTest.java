/*
 * Tests the search results screen, opened with the Search_word extra: matching records fill the
 * list and the header shows the word, while no match gives an empty list, a message and a toast.
 * Matching ignores case, and Persian digits in the word count as their ASCII forms.
 */
package com.MinoVex.tarkhiscar_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Search_ActivityTest {
    private static final String NO_RESULT = "هیچ نتیجه ای برای جستجو شما یافت نشد";

    @Before
    public void setUp() {
        Device.prepare();
    }

    /**
     * Builds and resumes the screen with the word as its extra.
     */
    private static Search_Activity search(String word) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Search_Activity.class).putExtra("Search_word", word);
        return Robolectric.buildActivity(Search_Activity.class, intent).setup().get();
    }

    private static String message(Search_Activity search) {
        return ((TextView) search.findViewById(R.id.first_menu)).getText().toString();
    }

    @Test
    public void wordListsItsMatches() {
        Search_Activity search = search("Mitsubishi");
        ListView results = search.findViewById(R.id.search_listview);
        assertEquals(13, results.getCount());
        for (int i = 0; i < results.getCount(); i++) {
            // The capital M in the word still matches the lower-case brand at the start of each
            // record.
            assertTrue(((String) results.getItemAtPosition(i)).startsWith("mitsubishi!"));
        }
        assertEquals("نتیجه جستجو : Mitsubishi", message(search));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void persianDigitsFindAsciiOnesAndTapOpensDetail() {
        Search_Activity search = search("Q۵");
        // The header shows the Persian digit turned into 5, with the word's case kept.
        assertEquals("نتیجه جستجو : Q5", message(search));
        ListView results = search.findViewById(R.id.search_listview);
        assertEquals(1, results.getCount());
        shadowOf(results).performItemClick(0);
        assertEquals("audi!آئودی q5 audi suv-1984cc automatic 2016!51500.0!usd!cfr!75!31500000!0",
                Device.started(search, Car_Detail.class).getStringExtra("Car_Detail"));
    }

    @Test
    public void wordWithoutMatchShowsMessageAndToast() {
        Search_Activity search = search("lamborghini");
        assertEquals(0, ((ListView) search.findViewById(R.id.search_listview)).getCount());
        assertEquals(NO_RESULT, message(search));
        // The toast carries the header's text with a space on each side.
        assertEquals(" " + NO_RESULT + " ", ShadowToast.getTextOfLatestToast());
    }
}
