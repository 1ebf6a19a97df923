/*
 * Mediates the reading API between a WebView and the injected ReadingApi. It registers that
 * service under its own name, and the JS ready and actions events are "ReadingAPIReady" and
 * "ReadingAPIActions".
 */
package net.obritro.ekoland.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

/**
 * A reading API mediator
 *
 */
public class ReadingApiMediator extends JsApiMediator {

    @Inject
    ReadingApi _readingApi;

    public ReadingApiMediator(WebView view) {
        super(view);
        _services.put(_readingApi.getName(), _readingApi);
    }

    @Override
    protected String getJsApiReadyEventType() {
        return "ReadingAPIReady";
    }

    @Override
    protected String getJsApiActionsEventType() {
        return "ReadingAPIActions";
    }
}
