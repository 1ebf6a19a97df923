/*
 * Shared pull-parser helpers: a subclass opens a parser on a stream and then walks it, pulling
 * element text or jumping over whole elements it does not need. The helpers are built to start on
 * an element's start tag and end on its end tag, so they can be chained inside a subclass's own
 * loop.
 */
package net.obritro.ekoland.utils;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Base of the app's pull parsers.
 */
public class BaseXmlParser {

    /**
     * @return a parser on the stream, at START_DOCUMENT
     */
    protected XmlPullParser createParser(InputStream stream) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        // With namespace processing off, element names are reported as written in the document,
        // prefixes included.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        // A null encoding lets the parser detect the encoding from the stream's declaration or
        // byte order.
        parser.setInput(stream, null);
        return parser;
    }

    /**
     * Read the text of the element whose start tag the parser is on; an empty element gives "".
     * The parser is left on the element's end tag.
     */
    protected String readXmlTextNoFail(XmlPullParser parser) throws IOException, XmlPullParserException {
        String text = "";
        // An empty element goes straight to END_TAG, so the text stays empty and the parser is
        // already on the end tag.
        if (parser.next() == XmlPullParser.TEXT) {
            text = parser.getText();
            // Moves past the text onto the element's end tag.
            parser.nextTag();
        }
        return text;
    }

    /**
     * Skip the element whose start tag the parser is on, with its children. The parser is left on
     * the element's end tag.
     */
    protected void skipTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        // Depth counts the open elements. For <a><b/><c>x</c></a>, starting on a, depth goes 2, 1,
        // 2, 1, 0 and stops on a's end tag.
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }
}
