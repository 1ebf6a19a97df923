/*
 * Declares the singleton JS API service named "configurationService"; its init JSON carries only
 * that name and an empty update.
 */
package net.obritro.ekoland.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigurationApi extends EmptyJsApiService {

    @Inject
    public ConfigurationApi() {
    }

    @Override
    public String getName() {
        return "configurationService";
    }
}
