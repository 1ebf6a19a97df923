/*
 * Holds the folio being read as a singleton and announces each change through a signal made by the
 * injected SignalFactory. setCurrentFolio stores the new folio before dispatching a message that
 * carries both the old and the new value. Handlers that call getCurrentFolio during dispatch
 * therefore already see the new folio.
 */
package net.obritro.ekoland.folioview.model;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.model.Folio;
import net.obritro.ekoland.signal.ChangeSignalMessage;
import net.obritro.ekoland.signal.Signal;
import net.obritro.ekoland.signal.SignalFactory;

/**
 * The state of the folio view: the folio being read.
 */
@Singleton
public class FolioViewModel {
    private Folio _currentFolio = null;
    private final Signal<ChangeSignalMessage<Folio>> _currentFolioChangedSignal;

    @Inject
    public FolioViewModel(SignalFactory signalFactory) {
        _currentFolioChangedSignal = signalFactory.createSignal();
    }

    public Folio getCurrentFolio() {
        return _currentFolio;
    }

    public void setCurrentFolio(Folio folio) {
        Folio oldFolio = _currentFolio;
        // Reference comparison: setting the same instance again, or null when already null, sends
        // nothing, while a distinct but equal folio still dispatches.
        if (oldFolio != folio) {
            _currentFolio = folio;
            _currentFolioChangedSignal.dispatch(new ChangeSignalMessage<Folio>(oldFolio, folio));
        }
    }

    public Signal<ChangeSignalMessage<Folio>> getCurrentFolioChangedSignal() {
        return _currentFolioChangedSignal;
    }
}
