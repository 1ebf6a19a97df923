/*
 * Declares the singleton JS API service named "deviceService"; its init JSON carries only that
 * name and an empty update.
 */
package net.obritro.ekoland.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceApi extends EmptyJsApiService {

    @Inject
    public DeviceApi() {
    }

    @Override
    public String getName() {
        return "deviceService";
    }
}
