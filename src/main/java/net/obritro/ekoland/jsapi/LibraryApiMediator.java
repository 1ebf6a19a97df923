/*
 * Mediator for library pages: it registers eight injected services under their own names and
 * answers to the LibraryAPIReady and LibraryAPIActions event types.
 */
package net.obritro.ekoland.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

/**
 * A library API mediator
 *
 */
public class LibraryApiMediator extends JsApiMediator {

    /**
     * These fields are set by the inject call in the super constructor; giving any of them an
     * initializer would overwrite the injected value after super() returns.
     */
    @Inject
    AuthenticationApi _authenticationApi;
    @Inject
    TransactionApi _transactionApi;
    @Inject
    DialogApi _dialogApi;
    @Inject
    DeviceApi _deviceApi;
    @Inject
    LibraryApi _libraryApi;
    @Inject
    SettingsApi _settingsApi;
    @Inject
    ConfigurationApi _configurationApi;
    @Inject
    AnalyticsApi _analyticsApi;

    public LibraryApiMediator(WebView view) {
        super(view);
        // Insertion order is activation order; a service whose name repeats an earlier one
        // replaces it.
        _services.put(_authenticationApi.getName(), _authenticationApi);
        _services.put(_libraryApi.getName(), _libraryApi);
        _services.put(_transactionApi.getName(), _transactionApi);
        _services.put(_dialogApi.getName(), _dialogApi);
        _services.put(_deviceApi.getName(), _deviceApi);
        _services.put(_configurationApi.getName(), _configurationApi);
        _services.put(_analyticsApi.getName(), _analyticsApi);
        _services.put(_settingsApi.getName(), _settingsApi);
    }

    @Override
    protected String getJsApiReadyEventType() {
        return "LibraryAPIReady";
    }

    @Override
    protected String getJsApiActionsEventType() {
        return "LibraryAPIActions";
    }
}
