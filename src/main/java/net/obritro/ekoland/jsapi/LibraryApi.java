/*
 * Exposes the library's folios to JS under the name 'libraryService'. On first activation it
 * creates handlers and subscribes to the folio map's add and remove signals and to each existing
 * folio's signals. It returns an init JSON listing every folio under folioMap. Added folios are
 * sent as an 'add' list of folio JSON and removed ones as a 'remove' list of ids. Changes to a
 * single folio go under folioMap['id'].
 */
package net.obritro.ekoland.jsapi;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.debug.log.DpsLog;
import net.obritro.ekoland.debug.log.DpsLogCategory;
import net.obritro.ekoland.library.model.LibraryModel;
import net.obritro.ekoland.model.Folio;
import net.obritro.ekoland.signal.Signal;
import net.obritro.ekoland.signal.collection.SignalingMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class LibraryApi extends FolioApiService {

    private Signal.Handler<List<Folio>> _folioRemovedHandler = null;
    private Signal.Handler<List<Folio>> _folioAddedHandler = null;
    private LibraryModel _libraryModel = null;

    /**
     * Create and initialise a library API for an application
     *
     * @param libraryModel The model for this API
     */
    @Inject
    LibraryApi(LibraryModel libraryModel) {
        _libraryModel = libraryModel;
    }

    @Override
    public String getName() {
        return "libraryService";
    }

    @Override
    public JSONObject onActivate() {
        // Populate the initialise handlers
        init();

        // Add signal handlers
        SignalingMap<String, Folio> folios = _libraryModel.getFolios();
        // The handler fields are null until init() above has run; with no folio map nothing is
        // subscribed.
        if (folios != null) {
            folios.getAddSignal().add(_folioAddedHandler);
            folios.getRemoveSignal().add(_folioRemovedHandler);
            // Existing folios get their signal hooks here; folios added later get them in
            // onFolioAdded.
            for (Folio folio : folios.values()) {
                addFolioSignals(folio);
            }
        }
        // Returns getInitJson, which activate passes on to the mediator.
        return super.onActivate();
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
            json = new JSONObject();
            // The result looks like {"path":"libraryService","update":{"folioMap":[...]}}; a
            // missing folio map yields an empty folioMap array.
            json.put("path", getName());
            // Folios
            JSONObject update = new JSONObject();
            JSONArray folioArray = new JSONArray();
            SignalingMap<String, Folio> libraryFolios = _libraryModel.getFolios();
            // Iterates the result of clone() instead of the live signaling map.
            Map<String, Folio> folios = libraryFolios != null ? libraryFolios.clone() : null;
            if (folios != null) {
                for (Folio folio : folios.values()) {
                    folioArray.put(getFolioJson(folio));
                }
            }
            update.put("folioMap", folioArray);
            // Complete
            json.put("update", update);

        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            // A null result is left out of the mediator's '_initialize' array.
            json = null;
        }
        return json;
    }

    @Override
    protected void init() {
        // Initialise user update handlers
        super.init();

        // Each call builds new handler objects; these fields are what onActivate subscribes.
        _folioAddedHandler = new Signal.Handler<List<Folio>>() {
            @Override
            public void onDispatch(List<Folio> folios) {
                onFolioAdded(folios);
            }
        };
        _folioRemovedHandler = new Signal.Handler<List<Folio>>() {
            @Override
            public void onDispatch(List<Folio> folios) {
                onFolioRemoved(folios);
            }
        };
    }

    @Override
    protected void sendFolioUpdate(JSONObject json, Folio folio) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("update", json);
        // Folio id 'f1' is sent with path libraryService.folioMap['f1'] and payload {"update":
        // json}.
        sendUpdate(o, "folioMap['" + folio.getId() + "']");
    }

    /**
     * Send the map of folios that has been updated
     *
     * @param json JSON describing the map
     * @throws JSONException
     */
    private void sendFolioMapUpdate(JSONObject json) throws JSONException {
        sendUpdate(json, "folioMap");
    }

    /**
     * Action when we determine that folio's have been added
     *
     * @param folios Folios that have been added
     */
    private void onFolioAdded(List<Folio> folios) {
        try {
            JSONObject folioJSON = new JSONObject();
            JSONArray array = new JSONArray();
            for (Folio folio : folios) {
                // Hooks are attached before the message is sent, so later changes to a new folio
                // are forwarded too. A JSONException skips the whole message, but hooks already
                // attached for earlier folios remain.
                addFolioSignals(folio);
                array.put(getFolioJson(folio));
            }
            folioJSON.put("add", array);
            sendFolioMapUpdate(folioJSON);
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
    }

    /**
     * Action when we determine that folio's have been removed
     *
     * @param folios The folios that have been removed
     */
    private void onFolioRemoved(List<Folio> folios) {
        try {
            JSONObject folioJSON = new JSONObject();
            JSONArray array = new JSONArray();
            for (Folio folio : folios) {
                removeFolioSignals(folio);
                // Only ids are sent, for example {"remove":["f1","f2"]}, after each folio's hooks
                // are detached.
                array.put(folio.getId());
            }
            folioJSON.put("remove", array);
            sendFolioMapUpdate(folioJSON);
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
    }
}
