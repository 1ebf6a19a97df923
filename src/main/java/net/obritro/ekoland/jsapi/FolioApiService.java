/*
 * Lets a JS API service watch folios. init builds one shared handler, and addFolioSignals and
 * removeFolioSignals attach it to or detach it from a folio's changed signal. Each dispatch turns
 * the changed folio into id/title JSON and passes it to the subclass's sendFolioUpdate. init must
 * run before any folio is watched, and each folio must have been post-constructed, because its
 * changed signal is null until then.
 */
package net.obritro.ekoland.jsapi;

import net.obritro.ekoland.debug.log.DpsLog;
import net.obritro.ekoland.debug.log.DpsLogCategory;
import net.obritro.ekoland.model.Folio;
import net.obritro.ekoland.signal.Signal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JS API service that describes folios and sends an update when a folio it watches changes.
 */
public abstract class FolioApiService extends JsApiService {

    /**
     * A single handler serves every watched folio, so removal works only with this same object.
     * Calling init again replaces it, and folios watched earlier keep the old handler, which
     * removeFolioSignals no longer matches.
     */
    private Signal.Handler<Folio> _folioChangedHandler = null;

    /**
     * Make the signal handlers; called before any folio is watched.
     */
    protected void init() {
        _folioChangedHandler = new Signal.Handler<Folio>() {
            @Override
            public void onDispatch(Folio folio) {
                try {
                    sendFolioUpdate(getFolioJson(folio), folio);
                } catch (JSONException e) {
                    DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
                }
            }
        };
    }

    protected void addFolioSignals(Folio folio) {
        // A null folio is ignored, so callers can pass an old or new value straight from a change
        // message.
        if (folio != null) {
            folio.getChangedSignal().add(_folioChangedHandler);
        }
    }

    protected void removeFolioSignals(Folio folio) {
        // Must receive the folio that addFolioSignals was given, with the same handler still in
        // this field.
        if (folio != null) {
            folio.getChangedSignal().remove(_folioChangedHandler);
        }
    }

    /**
     * @return the folio's id and title, or null for no folio
     */
    protected JSONObject getFolioJson(Folio folio) throws JSONException {
        // No folio yields null rather than an empty object, so JS can tell the two apart.
        if (folio == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // For example, Folio("f1", "Spring") gives {"id":"f1","title":"Spring"}. A null title
        // leaves the key out, because JSONObject.put with a null value removes the name.
        json.put("id", folio.getId());
        json.put("title", folio.getTitle());
        return json;
    }

    /**
     * Send the JSON of a watched folio that changed.
     */
    protected abstract void sendFolioUpdate(JSONObject json, Folio folio) throws JSONException;
}
