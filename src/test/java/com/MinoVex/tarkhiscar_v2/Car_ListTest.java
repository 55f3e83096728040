/*
 * Tests the car list screen: it shows all 280 records sorted as plain strings, each row shows the
 * title above the brand, and a tap starts Car_Detail with the whole record. It also checks that
 * reading the records twice does not duplicate them, and that pressing back asks before leaving.
 */
package com.MinoVex.tarkhiscar_v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Car_ListTest {
    private Car_List list;

    @Before
    public void setUp() {
        // Empties the databases folder and sets the IMEI before the activity starts.
        Device.prepare();
        list = Robolectric.buildActivity(Car_List.class).setup().get();
    }

    @Test
    public void listsEveryEntrySortedTitleOverBrandAndTapOpensDetailWithRecord() {
        ListView cars = list.findViewById(R.id.car_list_CarList);
        assertEquals(280, cars.getCount());
        List<String> records = new ArrayList<>();
        for (int i = 0; i < cars.getCount(); i++) {
            records.add((String) cars.getItemAtPosition(i));
        }
        List<String> sorted = new ArrayList<>(records);
        Collections.sort(sorted);
        // Each record starts with its brand, so sorting the raw strings orders the list by brand
        // first.
        assertEquals(sorted, records);

        String outlander = "mitsubishi!میتسوبیشی mitsubishi outlander 2.4litre a/t model:2018!25755.0!usd!cfr!95!19700000!0";
        int position = records.indexOf(outlander);
        // A null convertView makes the adapter inflate a new row for this item.
        View row = cars.getAdapter().getView(position, null, cars);
        assertEquals("میتسوبیشی mitsubishi outlander 2.4litre a/t model:2018",
                ((TextView) row.findViewById(R.id.list_row_title)).getText().toString());
        assertEquals("mitsubishi", ((TextView) row.findViewById(R.id.list_row_subtitle)).getText().toString());

        shadowOf(cars).performItemClick(position);
        assertEquals(outlander, Device.started(list, Car_Detail.class).getStringExtra("Car_Detail"));
    }

    @Test
    public void gettingTheEntriesAgainDoesNotRepeatThem() {
        Read_Data_From_Array cars = new Read_Data_From_Array();
        cars.get_Main_Info();
        // Still 13 matches after a second get_Main_Info, and 280 in total, so a repeated read does
        // not append the entries again.
        assertEquals(13, cars.get_Search_Main_Info("Mitsubishi").size());
        assertEquals(280, cars.get_Main_Info().size());
    }

    @Test
    public void backAsksToLeaveAndNoKeepsTheApp() {
        list.onBackPressed();
        ScreensTest.assertLeaveAskedAndNoKeeps(list);
    }
}
