/*
 * Robolectric tests that run MainActivity against an ApiServer child process. That server rereads
 * the temp settings file on every request, so each test writes the file before starting a load.
 * The JVM's HTTP proxy properties point at the server, so the app's requests reach it. The screen
 * method pumps the main looper until the text leaves "Loading…", and then each test checks the
 * text or Constants.
 */
package com.dorvaza.onlineradio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvaza.asyncTasks.LoadAbout;
import com.dorvaza.utils.Constants;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import okhttp3.FormBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static Process server;
    static Path settings;
    static String json;

    @BeforeClass
    public static void startServer() throws Exception {
        // Read once and written into the temp file by each test, sometimes edited first.
        json = Files.readString(Path.of("stubs/settings.json"));
        settings = Files.createTempFile("settings", ".json");
        int port;
        // Port 0 makes the OS choose a free port; the socket is closed again so the server can
        // bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = new ProcessBuilder("java", "stubs/ApiServer.java", "" + port, settings.toString()).start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + port);
        // Tries to connect up to 100 times, 100 ms apart (about 10 s); if the server never
        // answers, setup still returns and the tests fail later.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    static String screen(MainActivity activity) throws InterruptedException {
        // Stops after 100 rounds of 100 ms; idling the main looper each round lets posted
        // callbacks such as onEnd run.
        for (int i = 0; i < 100 && activity.textView.getText().toString().equals("Loading…"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.textView.getText().toString();
    }

    @Test
    public void startLoadsSettings() throws Exception {
        Files.writeString(settings, json);
        // The expected text is the settings name and description joined by a newline, as the
        // listener's last branch builds it.
        assertEquals("Al Quran Mp3\nListen to the Quran online", screen(Robolectric.buildActivity(MainActivity.class).setup().get()));
        assertEquals("YOUR_ADMOB_BANNER_AD_UNIT_ID", Constants.bannerAdID);
        assertEquals("YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID", Constants.interstitialAdID);
        assertEquals(3, Constants.interstitialAdShow);
        assertEquals("https://example.com", Constants.appUpdateURL);
    }

    @Test
    public void refusalShowsServerMessage() throws Exception {
        Files.writeString(settings, json);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen(activity);
        // Any other method_name gets a refusal with msg "Unknown request", and the expected text
        // shows it reaches the msg branch rather than the failure branch.
        new LoadAbout(activity.aboutListener, new FormBody.Builder().add("method_name", "other").build()).execute();
        assertEquals("Unknown request", screen(activity));
    }

    @Test
    public void countThatIsNoNumberFails() throws Exception {
        // Only the interstitial count changes, from "3" to "x", yet the whole load must report
        // failure.
        Files.writeString(settings, json.replace("\"interstital_ad_click\": \"3\"", "\"interstital_ad_click\": \"x\""));
        assertEquals("Could not load, please try again", screen(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }
}
