/*
 * Holds the library's folios in one singleton SignalingHashMap keyed by folio id and built with
 * the injected SignalFactory. Callers read and change that single map through getFolios, so every
 * user shares the same contents.
 */
package net.obritro.ekoland.library.model;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.model.Folio;
import net.obritro.ekoland.signal.SignalFactory;
import net.obritro.ekoland.signal.collection.SignalingHashMap;
import net.obritro.ekoland.signal.collection.SignalingMap;

/**
 * The folios of the library, keyed by folio id.
 */
@Singleton
public class LibraryModel {
    private final SignalingMap<String, Folio> _folios;

    @Inject
    public LibraryModel(SignalFactory signalFactory) {
        _folios = new SignalingHashMap<String, Folio>(signalFactory);
    }

    public SignalingMap<String, Folio> getFolios() {
        return _folios;
    }
}
