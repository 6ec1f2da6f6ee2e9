/*
 * Robolectric test that starts MainActivity and checks which URL its bridge's WebView loaded.
 */
package de.selberex.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Starts the app as its launcher does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsWebApp() {
        // setupActivity drives the activity through create, start and resume, so any startup page
        // load has already happened.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The shadow WebView records loaded URLs without fetching them.
        assertEquals("http://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
