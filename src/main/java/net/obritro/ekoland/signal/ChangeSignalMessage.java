/*
 * An immutable pair of a property's prior and current value, both final and set once in the
 * constructor. Neither is checked, so either may be null.
 */
package net.obritro.ekoland.signal;

/**
 * The value a change signal carries: what a property was and what it is now.
 */
public class ChangeSignalMessage<T> {
    private final T _oldValue;
    private final T _newValue;

    public ChangeSignalMessage(T oldValue, T newValue) {
        _oldValue = oldValue;
        _newValue = newValue;
    }

    public T getOldValue() {
        return _oldValue;
    }

    public T getNewValue() {
        return _newValue;
    }
}
