/*
 * Reads the settings XML resource once, at construction, into a flat map from slash-joined element
 * paths to trimmed text. Lookups are then answered from that map as text, integers or a flag. The
 * parser walks pull-parser events while keeping a stack of the open element names. Only
 * non-whitespace text inside an element below the root is stored. Any parse or read error aborts
 * construction with IllegalStateException, so a built instance always holds the whole file.
 */
package net.obritro.ekoland.configuration;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The application's settings, read from res/xml/settings.xml. A key is the path of element names
 * below the root, such as "Endpoints/DirectEntitlement".
 */
@Singleton
public class SettingsService {
    /**
     * Filled only by the constructor and never changed after it. If the same path appears twice,
     * the later text replaces the earlier.
     */
    private final Map<String, String> _settings = new HashMap<String, String>();

    @Inject
    public SettingsService(Resources resources) {
        XmlResourceParser parser = resources.getXml(R.xml.settings);
        try {
            // Stack of open element names, root first; its size is the current nesting depth.
            List<String> path = new ArrayList<String>();
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    // Pushed on every start tag, so the list always mirrors the elements that are
                    // still open.
                    path.add(parser.getName());
                } else if (event == XmlPullParser.END_TAG) {
                    // Pops the element just closed; the parser pairs every end tag with a start
                    // tag, so the list never underflows.
                    path.remove(path.size() - 1);
                } else if (event == XmlPullParser.TEXT && path.size() > 1 && !parser.isWhitespace()) {
                    // The root name is dropped from the key. For example, text " abc " in root >
                    // Endpoints > DirectEntitlement becomes key "Endpoints/DirectEntitlement" with
                    // value "abc". Text directly under the root is skipped by the size check.
                    _settings.put(TextUtils.join("/", path.subList(1, path.size())), parser.getText().trim());
                }
            }
        } catch (XmlPullParserException e) {
            // Both failures become unchecked, so injection fails outright instead of yielding a
            // half-read settings object.
            throw new IllegalStateException("Can't read the settings", e);
        } catch (IOException e) {
            throw new IllegalStateException("Can't read the settings", e);
        } finally {
            // Runs on success and on failure, releasing the resource parser in both cases.
            parser.close();
        }
    }

    /**
     * @return the setting's text, or null when it is not set
     */
    public String getString(String key) {
        return _settings.get(key);
    }

    /**
     * @return the setting's number, or 0 when it is not set
     * @throws NumberFormatException when the setting is not a number
     */
    public int getInteger(String key) {
        String value = getString(key);
        // A missing key gives 0, so an absent setting and an explicit "0" look the same. For
        // example, "42" yields 42, and " 42" cannot occur because values are trimmed when stored.
        return value == null ? 0 : Integer.parseInt(value);
    }

    /**
     * @return whether the app is a content viewer; false when the settings don't say
     */
    public boolean isAdobeContentViewer() {
        // Boolean.parseBoolean is true only for "true" in any case. "yes", "1" or a missing key
        // all give false.
        return Boolean.parseBoolean(getString("ContentViewer"));
    }
}
