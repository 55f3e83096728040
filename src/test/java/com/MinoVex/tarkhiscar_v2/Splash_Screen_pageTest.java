/*
 * Tests the launcher screen; in each case checked here, after its delay it has copied the rate
 * database, finished and started Register_License. With no licence file no toast appears, and with
 * a licence file but no matching row the no-licence toast appears.
 */
package com.MinoVex.tarkhiscar_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Splash_Screen_pageTest {
    private static final String NO_LICENCE = "شما مجوز استفاده از این نرم افزار را ندارید";
    private Context app;

    @Before
    public void setUp() {
        // Empties the databases folder, so no licence file exists unless a test creates one.
        app = Device.prepare();
    }

    /** Starts the launcher activity and runs its 2 s delay, after which it opens Register_License. */
    private void launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms through the package manager that the splash screen is the launcher activity.
        assertEquals(Splash_Screen_page.class.getName(), launcher.getComponent().getClassName());
        Splash_Screen_page splash = Robolectric.buildActivity(Splash_Screen_page.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertTrue(new File(Nerkh_Arz_DataBase.dbpath + Nerkh_Arz_DataBase.dbname).isFile());
        Device.started(splash, Register_License.class);
    }

    @Test
    public void withoutLicenceFileCopiesRatesAndOpensRegistration() {
        launch();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void licenceFileWithoutMatchingRowShowsNoLicenceAndOpensRegistration() throws Exception {
        Lisence_database licence = new Lisence_database(app);
        licence.Create__License_database();
        launch();
        assertEquals(NO_LICENCE, ShadowToast.getTextOfLatestToast());

        licence.Licensedb_Open();
        // Even a row holding the SHA-1 hex of this device's IMEI is not taken as a match, and the
        // same toast follows.
        licence.insert_License_code(new Utility().makeSHA1Hash(Device.IMEI));
        licence.Licensedb_Close();
        // Resets toasts so the second check sees only the toast from the second launch.
        ShadowToast.reset();
        launch();
        assertEquals(NO_LICENCE, ShadowToast.getTextOfLatestToast());
    }
}
