/*
 * Declares the singleton JS API service named "analyticsService"; its init JSON carries only that
 * name and an empty update.
 */
package net.obritro.ekoland.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsApi extends EmptyJsApiService {

    @Inject
    public AnalyticsApi() {
    }

    @Override
    public String getName() {
        return "analyticsService";
    }
}
