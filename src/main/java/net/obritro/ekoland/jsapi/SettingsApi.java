/*
 * Declares the singleton JS API service named "settingsService"; its init JSON carries only that
 * name and an empty update.
 */
package net.obritro.ekoland.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsApi extends EmptyJsApiService {

    @Inject
    public SettingsApi() {
    }

    @Override
    public String getName() {
        return "settingsService";
    }
}
