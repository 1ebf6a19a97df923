/*
 * Reads the action name and the destination service out of a JS message. optString gives an empty
 * string for a missing field and the text form of a non-string value, so neither field is ever
 * null.
 */
package net.obritro.ekoland.jsapi;

import org.json.JSONObject;

/**
 * An action sent by the JS code: what to do, and the service it is for.
 */
public class JsApiAction {
    public final String action;
    private final String _destination;

    public JsApiAction(JSONObject json) {
        action = json.optString("action");
        _destination = json.optString("destination");
    }

    public String getDestination() {
        return _destination;
    }
}
