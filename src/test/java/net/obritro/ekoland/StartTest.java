/*
 * A Robolectric test that launches the app from its package's launcher intent. It checks that the
 * resulting activity shows a JavaScript-enabled HTML library web view, wired to the library API
 * bridge and loaded from the bundled asset page, then prints a one-line summary.
 */
package net.obritro.ekoland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import net.obritro.ekoland.jsapi.LibraryApiMediator;
import net.obritro.ekoland.library.HtmlLibraryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as the README's start command runs it: the launcher intent brings up the HTML
 * library.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheHtmlLibrary() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.obritro.ekoland");
        // setup() drives the activity through create, start and resume, so the view is built and
        // its page load requested before the checks.
        Activity activity = Robolectric.buildActivity(LibraryActivity.class, launcher).setup().get();

        MainApplication app = (MainApplication) activity.getApplication();
        assertNotNull(app.getApplicationGraph());
        // The launch intent must resolve to LibraryActivity, so this pins the manifest's launcher
        // entry.
        assertEquals(LibraryActivity.class.getName(), launcher.getComponent().getClassName());

        // The library view must be the first child of the activity's content frame; any other
        // layout makes these casts throw.
        HtmlLibraryView library = (HtmlLibraryView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records the registered JavaScript interfaces and the last URL loaded, which
        // the checks below read.
        ShadowWebView shadow = shadowOf((WebView) library);
        assertTrue(library.getSettings().getJavaScriptEnabled());
        assertTrue(shadow.getJavascriptInterface(HtmlLibraryView.BRIDGE_NAME) instanceof LibraryApiMediator);
        assertEquals("file:///android_asset/library.html", shadow.getLastLoadedUrl());

        // Prints the start path for whoever reads the test output; nothing asserts on it.
        System.out.println("Started " + app.getClass().getSimpleName() + " -> " + activity.getClass().getSimpleName()
                + " showing " + library.getClass().getSimpleName() + " (JavaScript on, bridge "
                + HtmlLibraryView.BRIDGE_NAME + ") with " + shadow.getLastLoadedUrl());
    }
}
