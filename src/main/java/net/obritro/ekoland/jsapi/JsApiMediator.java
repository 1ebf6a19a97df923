/*
 * Bridges a WebView's JavaScript to named JsApiService objects. JS passes packets to out(), and
 * processJson records the bridge location. On the subclass's ready event it stores version and id
 * and activates every service into one '_initialize' message. It also routes action events to
 * services by destination name. Services push changes back through sendJsonUpdate as '_update'
 * messages, and every outgoing message goes through sendToBridge.
 */
package net.obritro.ekoland.jsapi;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import net.obritro.ekoland.MainApplication;
import net.obritro.ekoland.debug.log.DpsLog;
import net.obritro.ekoland.debug.log.DpsLogCategory;
import net.obritro.ekoland.utils.Version;
import net.obritro.ekoland.utils.concurrent.ThreadUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Class to mediate JS API access to underlying APIs
 *
 */
public class JsApiMediator {

    /**
     * Size limit in characters (1,048,576), compared with the length of the serialized message.
     */
    public static int MESSAGE_CHUNK_SIZE = 1024 * 1024;
    @Inject
    ThreadUtils _threadUtils;
    /**
     * LinkedHashMap keeps insertion order, which is the order in which services are activated and
     * listed in '_initialize'.
     */
    protected Map<String, JsApiService> _services = new LinkedHashMap<String, JsApiService>();
    /**
     * JS object whose input() receives outgoing messages; null until a BridgeInitialized event
     * arrives.
     */
    private String _bridgeLocation = null;
    private Version _apiVersion = null;
    private String _apiId = null;
    private Boolean _canSendPartialInput = null;
    private WebView _webView = null;

    /**
     * Class constructor
     * @param webView The web view that handles the JS for this API mediator
     */
    public JsApiMediator(WebView webView) {
        _webView = webView;
        // Fills _threadUtils, and the injected fields of a subclass, before the constructor body
        // of any subclass runs.
        MainApplication.getApplication().getApplicationGraph().inject(this);
    }

    /**
     * Callback method invoked by JS code in the web pages
     *
     * @param json JSON data blob to be parsed
     */
    @JavascriptInterface
    @SuppressWarnings("unused") // Called from JS
    public void out(String json) {
        try {
            // A top-level array is a batch of packets and an object is one packet; any other JSON
            // value is ignored.
            Object nextValue = new JSONTokener(json).nextValue();
            if (nextValue instanceof JSONArray) {
                JSONArray array = (JSONArray) nextValue;
                final int n = array.length();
                // The catch sits outside the loop, so a malformed packet ends the batch: earlier
                // packets are already processed and later ones are skipped.
                for (int i = 0; i < n; ++i) {
                    final JSONObject packet = array.getJSONObject(i);
                    processJson(packet);
                }
            } else if (nextValue instanceof JSONObject) {
                JSONObject obj = (JSONObject) nextValue;
                processJson(obj);
            }
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, "Can't parse JSON data from bridge: %s", json);
        }

    }

    /**
     * Callback method to send an API update back to the JS code in the web pages
     *
     * @param json The update to send
     * @param path The path at which the update is to be applied
     */
    public void sendJsonUpdate(JSONObject json, String path) {
        try {
            // Modifies the caller's object; a service broadcasting to several mediators passes the
            // same object, and each call writes the same path.
            json.put("path", path);
            JSONArray array = new JSONArray();
            array.put(json);
            sendToBridge(array, "_update");
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
    }

    /**
     * Method invoked in a child class to identify the specific type of the events being sent
     *
     * @return The JS API event type, or an empty string if default
     */
    protected String getJsApiReadyEventType() {
        return "";
    }

    /**
     * Method invoked in a child class to identify the specific type of the actions being sent
     *
     * @return The JS API action event type, or an empty string if default
     */
    protected String getJsApiActionsEventType() {
        return "";
    }

    /**
     * Call the initialize method for all the JS APIs
     */
    private void initializeServices() {
        JSONArray array = new JSONArray();
        // A null from activate, such as after a JSON error, is left out; the message is sent even
        // when the array is empty.
        for (JsApiService service : _services.values()) {
            JSONObject json = service.activate(this);
            if (json != null) {
                array.put(json);
            }
        }
        sendToBridge(array, "_initialize");
    }

    /**
     * Process the JSON received from the JS code in the web pages
     *
     * @param json Data received from the bridge
     */
    private void processJson(JSONObject json) throws JSONException {
        JSONObject event = json.getJSONObject("event");
        String type = event.getString("type");
        if (type.equals("BridgeInitialized")) {
            // Needed before the ready event, because activating the services sends the first
            // message to this location.
            _bridgeLocation = event.getString("bridgeLocation");
        } else if (type.equals(getJsApiReadyEventType())) {
            // Stored before initializeServices runs, because its send reads _apiVersion through
            // canSendPartialInput.
            _apiVersion = Version.fromString(event.getString("version"));
            _apiId = event.getString("id");
            DpsLog.v(DpsLogCategory.JS_BRIDGE, "%s: version: %s id: %s", getJsApiReadyEventType(), _apiVersion, _apiId);
            initializeServices();
        } else if (type.equals(getJsApiActionsEventType())) {
            JSONArray actions = event.getJSONArray("actions");
            int n = actions.length();
            for (int i = 0; i < n; i++) {
                JsApiAction action = new JsApiAction(actions.getJSONObject(i));
                // Actions for a name with no registered service are dropped without a log entry.
                if (_services.containsKey(action.getDestination())) {
                    _services.get(action.getDestination()).processAction(action);
                }
            }
        }
    }

    /**
     * Check whether or not we can send partial input
     *
     * @return The sending status
     */
    private boolean canSendPartialInput() {
        if (_canSendPartialInput == null) {
            // Requires _apiVersion from the ready event. The version must be strictly greater than
            // 1.0: 1.1 gives true, 1.0 gives false. The result is cached, so a later ready event
            // with another version has no effect.
            _canSendPartialInput = _apiVersion.compareTo(new Version(1, 0)) > 0;
        }
        return _canSendPartialInput;
    }

    /**
     * Sends a message to the JS code for our application
     *
     * @param dataArray The message to send, in {@link org.json.JSONArray} form
     * @param target    The target for this message
     */
    private void sendToBridge(final JSONArray dataArray, final String target) {
        // Serialized on the calling thread; a JSON array is a valid JS literal, so the text is
        // embedded unquoted.
        final String messageString = dataArray.toString();
        if (canSendPartialInput() && messageString.length() > MESSAGE_CHUNK_SIZE) {
           // Large messages are still sent whole
        }
        // JavascriptInterface calls arrive on a background thread, but WebView must be used on the
        // UI thread.
        _threadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Location 'bridge' with target '_update' gives
                // javascript:bridge.input([...],'_update').
                _webView.loadUrl(String.format(Locale.US, "javascript:%s.input(%s,'%s')",
                        _bridgeLocation,
                        messageString,
                        target));
            }
        });
    }

    /**
     * Get the underlying ID
     * @return The ID for this JS API
     */
    public String getId() {
        return _apiId;
    }
}
