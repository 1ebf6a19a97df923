/*
 * Declares the singleton JS API service named "transactionService"; its init JSON carries only
 * that name and an empty update.
 */
package net.obritro.ekoland.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransactionApi extends EmptyJsApiService {

    @Inject
    public TransactionApi() {
    }

    @Override
    public String getName() {
        return "transactionService";
    }
}
