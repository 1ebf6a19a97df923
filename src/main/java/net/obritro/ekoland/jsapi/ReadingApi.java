/*
 * Exposes the folio currently being viewed to JS as readingService.currentFolio. Activation
 * creates handlers and hooks both the current folio's signals and the view model's
 * current-folio-changed signal. It then returns the current folio's JSON. When the current folio
 * changes, the hooks move from the old folio to the new one and a full currentFolio update is
 * sent. Changes within the folio go to the same currentFolio path.
 */
package net.obritro.ekoland.jsapi;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.debug.log.DpsLog;
import net.obritro.ekoland.debug.log.DpsLogCategory;
import net.obritro.ekoland.folioview.model.FolioViewModel;
import net.obritro.ekoland.model.Folio;
import net.obritro.ekoland.signal.ChangeSignalMessage;
import net.obritro.ekoland.signal.Signal;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ReadingApi extends FolioApiService {
    private FolioViewModel _folioViewModel;
    private Signal.Handler<ChangeSignalMessage<Folio>> _currentFolioChanged = null;

    @Inject
    public ReadingApi(FolioViewModel folioViewModel) {
        _folioViewModel = folioViewModel;
    }

    @Override
    public String getName() {
        return "readingService";
    }

    /**
     * Return the initial JSON object to send when setting up the API
     *
     * @return The API setup JSON object
     */
    @Override
    protected JSONObject getInitJson() {
        JSONObject json;
        try {
            // Same shape as a change update,
            // {"path":"readingService","update":{"currentFolio":...}}; a JSON error gives null,
            // which the mediator skips.
            json = getFolioUpdateJson(getCurrentFolio());
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            json = null;
        }
        return json;
    }

    @Override
    public JSONObject onActivate() {
        // Init user update handlers
        init();
        // Add signal handlers
        addFolioSignals(getCurrentFolio());
        // init() above creates _currentFolioChanged; registering before it would add a null
        // handler.
        _folioViewModel.getCurrentFolioChangedSignal().add(_currentFolioChanged);
        return super.onActivate();
    }

    @Override
    protected void sendFolioUpdate(JSONObject json, Folio folio) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("update", json);
        // The folio argument is unused: any folio's change is sent to currentFolio, which is why
        // only the current folio keeps its hooks.
        sendUpdate(o, "currentFolio");
    }

    @Override
    protected void init() {
        super.init();
        // Initialise handlers
        _currentFolioChanged = new Signal.Handler<ChangeSignalMessage<Folio>>() {
            @Override
            public void onDispatch(ChangeSignalMessage<Folio> message) {
                onCurrentFolioChanged(message.getOldValue(), message.getNewValue());
            }
        };
    }

    /**
     * Return the current folio being viewed
     *
     * @return The current folio
     */
    private Folio getCurrentFolio() {
        return _folioViewModel.getCurrentFolio();
    }

    /**
     * Action performed when the current folio is changed
     *
     * @param oldFolio The previous folio that was being viewed
     * @param newFolio The new folio that is being viewed
     */
    private void onCurrentFolioChanged(Folio oldFolio, Folio newFolio) {
        // Old hooks are removed first so the previous folio's changes stop reaching currentFolio.
        // When the new folio is null no update is sent, so JS keeps the previous value.
        removeFolioSignals(oldFolio);
        if (newFolio != null) {
            addFolioSignals(newFolio);
            try {
                // With a null path, sendJsonUpdate sets path to 'readingService', replacing the
                // identical path already in the object.
                sendUpdate(getFolioUpdateJson(newFolio));
            } catch (JSONException e) {
                DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            }
        }
    }

    /**
     * Return the JSON representing a folio update
     *
     * @param folio The folio for which to return the JSON representation
     * @return The JSON update corresponding to a folio
     * @throws JSONException
     */
    private JSONObject getFolioUpdateJson(Folio folio) throws JSONException {
        JSONObject folioUpdate = new JSONObject();
        folioUpdate.put("path", getName());
        // Folio
        JSONObject update = new JSONObject();
        update.put("currentFolio", getFolioJson(folio));
        // Complete
        folioUpdate.put("update", update);
        return folioUpdate;
    }
}
