/*
 * Lets any number of handlers subscribe, then calls each one in turn, on the caller's thread, with
 * the value passed to dispatch.
 */
package net.obritro.ekoland.signal;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A signal carries a value to every handler added to it.
 *
 * @param <T> the type of the value dispatched
 */
public class Signal<T> {

    /**
     * Receives the values dispatched by a signal.
     */
    public interface Handler<T> {
        void onDispatch(T value);
    }

    /**
     * Copy-on-write set, so dispatch iterates a snapshot. A handler added or removed mid-dispatch
     * takes effect from the next dispatch, adding an equal handler twice keeps one entry, and
     * calls follow insertion order.
     */
    private final CopyOnWriteArraySet<Handler<T>> _handlers = new CopyOnWriteArraySet<Handler<T>>();

    public void add(Handler<T> handler) {
        _handlers.add(handler);
    }

    public void remove(Handler<T> handler) {
        _handlers.remove(handler);
    }

    public void dispatch(T value) {
        for (Handler<T> handler : _handlers) {
            // A handler that throws stops the loop, so later handlers miss this value.
            handler.onDispatch(value);
        }
    }
}
