/*
 * Declares the singleton JS API service named "dialogService"; its init JSON carries only that
 * name and an empty update.
 */
package net.obritro.ekoland.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DialogApi extends EmptyJsApiService {

    @Inject
    public DialogApi() {
    }

    @Override
    public String getName() {
        return "dialogService";
    }
}
