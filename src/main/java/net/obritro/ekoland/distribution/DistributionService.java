/*
 * Provides an injectable singleton AuthenticationProvider that holds no state and adds no methods.
 */
package net.obritro.ekoland.distribution;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.auth.AuthenticationProvider;

@Singleton
public class DistributionService implements AuthenticationProvider {

    @Inject
    public DistributionService() {
    }
}
