/*
 * A map contract that adds two signals, one for added values and one for removed values, each
 * carrying a list, plus a public clone that returns a plain copy.
 */
package net.obritro.ekoland.signal.collection;

import java.util.List;
import java.util.Map;

import net.obritro.ekoland.signal.Signal;

/**
 * A map that signals the values put into it and taken out of it.
 */
public interface SignalingMap<K, V> extends Map<K, V> {

    Signal<List<V>> getAddSignal();

    Signal<List<V>> getRemoveSignal();

    /**
     * @return a plain copy of the map's current entries
     */
    Map<K, V> clone();
}
