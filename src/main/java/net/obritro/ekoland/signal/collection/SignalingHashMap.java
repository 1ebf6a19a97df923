/*
 * A HashMap that reports value changes through two signals made by the injected factory. Each
 * mutator changes the map first and dispatches afterwards, so handlers see the new contents. When
 * a put replaces a value, the removal is dispatched before the addition.
 */
package net.obritro.ekoland.signal.collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obritro.ekoland.signal.Signal;
import net.obritro.ekoland.signal.SignalFactory;

/**
 * A hash map whose put, putAll, remove and clear dispatch the values added and removed.
 */
public class SignalingHashMap<K, V> extends HashMap<K, V> implements SignalingMap<K, V> {
    private final Signal<List<V>> _addSignal;
    private final Signal<List<V>> _removeSignal;

    public SignalingHashMap(SignalFactory signalFactory) {
        _addSignal = signalFactory.createSignal();
        _removeSignal = signalFactory.createSignal();
    }

    @Override
    public Signal<List<V>> getAddSignal() {
        return _addSignal;
    }

    @Override
    public Signal<List<V>> getRemoveSignal() {
        return _removeSignal;
    }

    @Override
    public Map<K, V> clone() {
        // Returns a plain HashMap copy, so the copy has no signals and changes to it are never
        // dispatched.
        return new HashMap<K, V>(this);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        // The comparison is by identity. Putting the same instance again signals nothing, while an
        // equal but distinct object signals a replacement. A new key sends only an add, and put(k,
        // null) on a new key sends nothing.
        if (old != value) {
            if (old != null) {
                _removeSignal.dispatch(Collections.singletonList(old));
            }
            _addSignal.dispatch(Collections.singletonList(value));
        }
        return old;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            // Goes through put, so each entry dispatches on its own rather than as one batch.
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        V old = super.remove(key);
        // A key that is absent, or mapped to null, dispatches nothing.
        if (old != null) {
            _removeSignal.dispatch(Collections.singletonList(old));
        }
        return old;
    }

    @Override
    public void clear() {
        // The values are copied first, because values() is a live view that would be empty after
        // clearing. All of them go out in one dispatch, and an empty map sends none.
        List<V> removed = new ArrayList<V>(values());
        super.clear();
        if (!removed.isEmpty()) {
            _removeSignal.dispatch(removed);
        }
    }
}
