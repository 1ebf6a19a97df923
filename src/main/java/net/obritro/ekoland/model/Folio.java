/*
 * Maps a row of ORMLite's "folio" table, keyed by id and carrying a title, and announces title
 * changes through a signal. Objects from either constructor start without a signal. The injector
 * fills _signalFactory, and postConstruct then creates the signal; only after that does setTitle
 * dispatch the folio to handlers. Injection must come before postConstruct, because postConstruct
 * uses the factory.
 */
package net.obritro.ekoland.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import javax.inject.Inject;

import net.obritro.ekoland.persistence.Persistable;
import net.obritro.ekoland.persistence.PostConstruct;
import net.obritro.ekoland.signal.Signal;
import net.obritro.ekoland.signal.SignalFactory;

/**
 * A folio of the library. It comes out of ORMLite, so its members are injected and its signal is
 * made in postConstruct.
 */
@DatabaseTable(tableName = "folio")
public class Folio implements Persistable, PostConstruct {

    @DatabaseField(columnName = "id", id = true)
    private String _id;

    @DatabaseField(columnName = "title")
    private String _title;

    @Inject
    SignalFactory _signalFactory;

    /**
     * Stays null until postConstruct, so getChangedSignal can return null and callers must
     * post-construct a folio before watching it.
     */
    private Signal<Folio> _changedSignal = null;

    /**
     * ORMLite builds rows through a no-argument constructor and then sets the annotated fields
     * itself.
     */
    Folio() {
        // for ORMLite
    }

    public Folio(String id, String title) {
        _id = id;
        _title = title;
    }

    public String getId() {
        return _id;
    }

    public String getTitle() {
        return _title;
    }

    public void setTitle(String title) {
        _title = title;
        // Before postConstruct the title changes without notice; afterwards every call dispatches,
        // even when the title is unchanged.
        if (_changedSignal != null) {
            _changedSignal.dispatch(this);
        }
    }

    /**
     * @return the signal dispatched with this folio when it changes; null before postConstruct
     */
    public Signal<Folio> getChangedSignal() {
        return _changedSignal;
    }

    @Override
    public boolean shouldPostConstruct() {
        // True only until the signal exists, so a second post-construction never replaces the
        // signal and never loses its handlers.
        return _changedSignal == null;
    }

    @Override
    public void postConstruct() {
        // Uses the injected factory, so members must be injected first, or this throws
        // NullPointerException.
        _changedSignal = _signalFactory.createSignal();
    }
}
