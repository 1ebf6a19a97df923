/*
 * Declares the singleton JS API service named "authenticationService"; its init JSON carries only
 * that name and an empty update.
 */
package net.obritro.ekoland.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthenticationApi extends EmptyJsApiService {

    @Inject
    public AuthenticationApi() {
    }

    @Override
    public String getName() {
        return "authenticationService";
    }
}
