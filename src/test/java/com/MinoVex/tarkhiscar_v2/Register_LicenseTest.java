/*
 * Tests licence registration against LicenceServer, which listens on the local machine and records
 * every request it receives. The JVM's HTTP proxy properties point at it, so the app's http
 * requests reach it whatever host they name. Each test empties the databases folder, clears the
 * recorded requests and starts Register_License; press types a code, clicks a button and returns
 * the latest toast.
 */
package com.MinoVex.tarkhiscar_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import licence.LicenceServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Licence activation against the licence server's stand-in, which always refuses. */
@RunWith(RobolectricTestRunner.class)
public class Register_LicenseTest {
    private static HttpServer server;
    private Context app;
    private Register_License register;

    @BeforeClass
    public static void startLicenceServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back for the proxy setting.
        server = LicenceServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopLicenceServer() {
        // Clears the proxy properties so that later test classes connect directly.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    @Before
    public void setUp() {
        app = Device.prepare();
        LicenceServer.requests.clear();
        register = Robolectric.buildActivity(Register_License.class).setup().get();
    }

    private String press(int button, String code) {
        ((EditText) register.findViewById(R.id.register_license_text)).setText(code);
        register.findViewById(button).performClick();
        // Runs up to one second of queued and delayed main-looper work, so the outcome's toast is
        // shown before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registerChecksTheCodeAndTheNetwork() {
        assertEquals("لطفا کد هشت رقمی را وارد نمایید", press(R.id.Register_License_btn, " "));
        assertEquals("کد باید هشت رقم باشد.لطفا دقت نمایید", press(R.id.Register_License_btn, "1234567"));
        // With no active network, a well-formed code is still stopped before any request, as the
        // empty request list confirms.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("برای ثبت کد باید به اینترنت متصل باشید لطفا اتصال شبکه اینترنت خود را بررسی نمایید",
                press(R.id.Register_License_btn, "12345678"));
        assertTrue(LicenceServer.requests.isEmpty());
    }

    @Test
    public void refusedCodeIsNotValidAndStoresNoLicence() {
        // The Persian-digit code is sent as ASCII 12345678, as the second request shows.
        for (String code : new String[] {"12345678", "۱۲۳۴۵۶۷۸"}) {
            LicenceServer.requests.clear();
            assertEquals("کد وارد شده معتبر نمی باشد.لطفا نسبت به تهیه کد فعال سازی اقدام نمایید",
                    press(R.id.Register_License_btn, code));
            // Register sends two requests: first an IMEI check, then the register call carrying
            // the code.
            assertEquals(2, LicenceServer.requests.size());
            assertTrue(LicenceServer.requests.get(0).contains("/Checkunlicensed/MobileImei?"));
            assertTrue(LicenceServer.requests.get(0).endsWith("&PhoneImei=" + Device.IMEI));
            assertTrue(LicenceServer.requests.get(1).contains("&license=12345678&PhoneImei=" + Device.IMEI + "&operation=register"));
        }
        // A refused code creates no licence file, starts no activity and leaves the screen open.
        assertFalse(new File(Lisence_database.dbpath + Lisence_database.Licensedbname).exists());
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());
    }

    @Test
    public void checkSaysThisPhoneHasNoCode() {
        assertEquals("شما تا کنون هیچ کدی را برای این گوشی فعال نکرده اید", press(R.id.check_License_btn, ""));
        // Check sends a single request and stores nothing.
        assertEquals(1, LicenceServer.requests.size());
        assertFalse(new File(Lisence_database.dbpath + Lisence_database.Licensedbname).exists());
    }
}
