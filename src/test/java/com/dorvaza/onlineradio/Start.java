/*
 * Builds MainActivity under Robolectric and prints the screen once loading ends, reusing the
 * tests' looper-pumping helper; it starts no server itself.
 */
package com.dorvaza.onlineradio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Not a test: the README's start command, which prints the launcher Activity's screen.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println(MainActivityTest.screen(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }
}
