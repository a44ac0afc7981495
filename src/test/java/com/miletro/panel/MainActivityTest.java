/*
 * Launches the activity under Robolectric, then checks the bridge WebView's loaded URL and the app
 * name string resource.
 */
package com.miletro.panel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MainActivity as Android would; the bridge serves the panel. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsBridgeOnLocalhost() {
		// setupActivity runs the create, start and resume callbacks, so their work is done before
		// the URL is read.
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
		assertEquals("Panel", activity.getString(R.string.app_name));
	}
}
