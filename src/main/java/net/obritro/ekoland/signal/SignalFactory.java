/*
 * Creates a new, independent Signal on each call, and is scoped as one instance in the injection
 * graph.
 */
package net.obritro.ekoland.signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the signals of the application's models.
 */
@Singleton
public class SignalFactory {

    @Inject
    public SignalFactory() {
    }

    public <T> Signal<T> createSignal() {
        return new Signal<T>();
    }
}
