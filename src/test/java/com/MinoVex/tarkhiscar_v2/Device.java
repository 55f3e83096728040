package com.MinoVex.tarkhiscar_v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

/** The device as the app finds it: its databases folder (emptied), an IMEI, and the rate database. */
final class Device {
    /**
     * A fixed IMEI, which the licence requests and the licence hash both use.
     */
    static final String IMEI = "356938035643809";

    static Context prepare() {
        File databases = new File(Nerkh_Arz_DataBase.dbpath);
        // mkdirs comes first because listFiles returns null for a missing folder.
        databases.mkdirs();
        // Removes any rate or licence database a previous test left behind.
        for (File file : databases.listFiles()) {
            file.delete();
        }
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
        return app;
    }

    /** Copies the rate database as the splash screen does. */
    static void copyRates() throws IOException {
        // prepare empties the folder first, so the copy always starts from nothing.
        new Nerkh_Arz_DataBase(prepare()).Createdatabase();
    }

    /** The activity that from started next, which must be expected; returns its intent. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        // Null when nothing was started, which makes the next line fail; each call takes one
        // started intent off the queue.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
