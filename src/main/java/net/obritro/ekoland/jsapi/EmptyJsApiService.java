/*
 * Gives JsApiService subclasses a fixed init message, {"path": name, "update": {}}, where the name
 * comes from each subclass's getName.
 */
package net.obritro.ekoland.jsapi;

import net.obritro.ekoland.debug.log.DpsLog;
import net.obritro.ekoland.debug.log.DpsLogCategory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JS API service whose initial state is empty: its init JSON is its path and an empty update.
 */
abstract class EmptyJsApiService extends JsApiService {

    @Override
    protected JSONObject getInitJson() {
        try {
            return new JSONObject().put("path", getName()).put("update", new JSONObject());
        } catch (JSONException e) {
            // A JSON failure is logged under JS_BRIDGE, and the method returns null instead of
            // throwing, so callers must accept a null init message.
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            return null;
        }
    }
}
