/*
 * Base for a named service shared by mediators. activate registers a mediator and runs the
 * onActivate hook only for the first one. processAction dispatches 'add' and 'call' actions to
 * overridable no-ops. sendUpdate broadcasts a change to every registered mediator once the service
 * is active.
 */
package net.obritro.ekoland.jsapi;

import com.google.common.base.Strings;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.obritro.ekoland.debug.log.DpsLog;
import net.obritro.ekoland.debug.log.DpsLogCategory;

import org.json.JSONObject;

public abstract class JsApiService {
    protected boolean _active = false;
    /**
     * The set ignores a mediator registered twice; copy-on-write lets sendUpdate iterate while
     * another thread adds.
     */
    protected Set<JsApiMediator> _mediators = new CopyOnWriteArraySet<JsApiMediator>();

    public abstract String getName();

    public JSONObject onActivate() {
        return getInitJson();
    }

    public JSONObject activate(JsApiMediator controller) {
        _mediators.add(controller);
        // Later mediators get only the init JSON, so hooks installed by onActivate run once per
        // service instance.
        if (!_active) {
            _active = true;
            return onActivate();
        } else {
            return getInitJson();
        }
    }

    public void processAction(JsApiAction action) {
        if (action.action.equals("add")) {
            add(action);
        } else if (action.action.equals("call")) {
            call(action);
        } else {
            DpsLog.w(DpsLogCategory.JS_BRIDGE, "Unknown JS action: %s", action.action);
        }
    }

    protected abstract JSONObject getInitJson();

    protected void add(JsApiAction action) {
    }

    protected void call(JsApiAction action) {
    }

    protected void sendUpdate(JSONObject json) {
        sendUpdate(json, null);
    }

    protected void sendUpdate(JSONObject json, String path) {
        // Name 'libraryService' with path 'folioMap' gives 'libraryService.folioMap'; a null or
        // empty path gives just the name.
        if (_active) {
            String fullpath = getName();
            if (!Strings.isNullOrEmpty(path)) {
                fullpath = fullpath + "." + path;
            }
            for (JsApiMediator mediator : _mediators) {
                mediator.sendJsonUpdate(json, fullpath);
            }
        }
    }

}
