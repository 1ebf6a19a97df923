/*
 * Builds a WebView that enables JavaScript and exposes a LibraryApiMediator to the page as the
 * global object libraryBridge. It then loads library.html from the app's assets. The setup runs in
 * the constructor, in that order, so the page starts with the bridge present.
 */
package net.obritro.ekoland.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import net.obritro.ekoland.jsapi.LibraryApiMediator;

/**
 * The web view that shows the library page and bridges it to the library API.
 */
public class HtmlLibraryView extends WebView {
    public static final String BRIDGE_NAME = "libraryBridge";
    public static final String LIBRARY_PAGE = "file:///android_asset/library.html";

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public HtmlLibraryView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        // Injected objects become visible to the page only on the next load, so this call has to
        // come before loadUrl.
        addJavascriptInterface(new LibraryApiMediator(this), BRIDGE_NAME);
        loadUrl(LIBRARY_PAGE);
    }
}
