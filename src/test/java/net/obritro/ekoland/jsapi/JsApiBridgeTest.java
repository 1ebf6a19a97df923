/*
 * Robolectric tests that act as the page for LibraryApiMediator and ReadingApiMediator: they feed
 * JSON event strings into out() and read back what each mediator sends by way of a WebView that
 * records URLs instead of loading them. Every test first sends the BridgeInitialized event and
 * then an APIReady event. Only after that does a mediator answer with one _initialize call,
 * followed by one _update call per model change. The models come from the application's Dagger
 * graph, so changes made to them in a test reach the mediator under test. sent() unwraps each
 * recorded javascript: URL back into its message array.
 */
package net.obritro.ekoland.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

import net.obritro.ekoland.MainApplication;
import net.obritro.ekoland.folioview.model.FolioViewModel;
import net.obritro.ekoland.library.model.LibraryModel;
import net.obritro.ekoland.model.Folio;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The library and reading bridges, driven as the page drives them through the mediator's out().
 */
@RunWith(RobolectricTestRunner.class)
public class JsApiBridgeTest {
    /**
     * Names window.page as where the bridge lives; sent() expects every answer to be a call to
     * window.page.input(, so this location and that prefix must change together.
     */
    private static final String BRIDGE = "{\"event\":{\"type\":\"BridgeInitialized\",\"bridgeLocation\":\"window.page\"}}";

    /**
     * The application-wide graph; the tests rely on the mediators seeing the same LibraryModel and
     * FolioViewModel instances that get() returns here.
     */
    private ObjectGraph _graph;
    /**
     * A new recorder for every test, so URL counts start at zero in each one.
     */
    private RecordingWebView _webView;

    /** A web view that keeps the URLs it is asked to load. */
    static class RecordingWebView extends WebView {
        final List<String> urls = new ArrayList<String>();

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void loadUrl(String url) {
            urls.add(url);
        }
    }

    @Before
    public void setUp() {
        _graph = MainApplication.getApplication().getApplicationGraph();
        _webView = new RecordingWebView(MainApplication.getAppContext());
    }

    @Test
    public void libraryBridgeInitializesEveryService() throws Exception {
        LibraryModel library = _graph.get(LibraryModel.class);
        library.getFolios().put("a", folio("a", "Alpha"));
        library.getFolios().put("b", folio("b", "Beta"));

        JsApiMediator mediator = new LibraryApiMediator(_webView);
        // BridgeInitialized must come first; on its own it is expected to send nothing, which is
        // why only one URL is counted after both events.
        mediator.out(BRIDGE);
        mediator.out("{\"event\":{\"type\":\"LibraryAPIReady\",\"version\":\"1.0\",\"id\":\"lib\"}}");

        assertEquals(1, _webView.urls.size());
        // One _initialize call carries one entry per service, in the fixed order checked below;
        // index 1 is libraryService.
        JSONArray services = sent(0, "_initialize");
        String[] names = { "authenticationService", "libraryService", "transactionService", "dialogService",
            "deviceService", "configurationService", "analyticsService", "settingsService" };
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], services.getJSONObject(i).getString("path"));
        }
        // authenticationService is expected to start with an empty update object, with no keys at
        // all.
        assertEquals(0, services.getJSONObject(0).getJSONObject("update").length());
        JSONArray folioMap = services.getJSONObject(1).getJSONObject("update").getJSONArray("folioMap");
        assertEquals(2, folioMap.length());
        // The id given in the ready event is expected to become the mediator's id.
        assertEquals("lib", mediator.getId());
    }

    @Test
    public void libraryChangesAreSentAsUpdates() throws Exception {
        LibraryModel library = _graph.get(LibraryModel.class);
        Folio alpha = folio("a", "Alpha");
        Folio beta = folio("b", "Beta");
        library.getFolios().put("a", alpha);
        library.getFolios().put("b", beta);
        // After this, URL 0 is the _initialize call, so the changes below are expected at URLs 1
        // to 3.
        readyLibrary();

        library.getFolios().put("c", folio("c", "Gamma"));
        // A removal is expected to send only the removed key, "a", under remove, while an addition
        // sends the whole folio under add.
        library.getFolios().remove("a");
        beta.setTitle("Beta 2");
        // Alpha has already left the map, so its title change is expected to send nothing; this is
        // why the count is 4 and not 5.
        alpha.setTitle("Alpha 2");

        assertEquals(4, _webView.urls.size());
        JSONObject added = sent(1, "_update").getJSONObject(0);
        assertEquals("libraryService.folioMap", added.getString("path"));
        assertEquals("Gamma", added.getJSONArray("add").getJSONObject(0).getString("title"));
        JSONObject removed = sent(2, "_update").getJSONObject(0);
        assertEquals("libraryService.folioMap", removed.getString("path"));
        assertEquals("a", removed.getJSONArray("remove").getString(0));
        JSONObject changed = sent(3, "_update").getJSONObject(0);
        // A change to a folio still in the map is addressed by its key, folioMap['b'], and carries
        // only the changed object under update.
        assertEquals("libraryService.folioMap['b']", changed.getString("path"));
        assertEquals("Beta 2", changed.getJSONObject("update").getString("title"));
    }

    @Test
    public void actionsReachTheirServicesAndBadMessagesAreLogged() {
        JsApiMediator mediator = readyLibrary();
        // Clears the log so that only lines written after the ready event are counted.
        ShadowLog.clear();

        // Four actions arrive in one event. The test expects exactly two "Unknown JS action: open"
        // lines from them, and no other line under the tag.
        mediator.out("{\"event\":{\"type\":\"LibraryAPIActions\",\"actions\":["
                + "{\"action\":\"open\",\"destination\":\"libraryService\"},"
                + "{\"action\":\"open\",\"destination\":\"deviceService\"},"
                + "{\"action\":\"open\",\"destination\":\"nowhere\"},"
                + "{\"action\":\"call\",\"destination\":\"libraryService\"}]}}");
        // Malformed input is expected to be logged rather than thrown, because a throw here would
        // fail the test.
        mediator.out("{not json");

        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ekoland.JS_BRIDGE")) {
            messages.add(item.msg);
        }
        assertEquals(3, messages.size());
        assertEquals("Unknown JS action: open", messages.get(0));
        assertEquals("Unknown JS action: open", messages.get(1));
        assertTrue(messages.get(2).startsWith("Can't parse JSON data from bridge"));
        // Neither the actions nor the bad message may send anything, so only the _initialize URL
        // remains.
        assertEquals(1, _webView.urls.size());
    }

    @Test
    public void readingBridgeFollowsTheCurrentFolio() throws Exception {
        FolioViewModel viewModel = _graph.get(FolioViewModel.class);
        Folio first = folio("1", "One");
        Folio second = folio("2", "Two");
        // The current folio is set before the mediator exists so that it is expected inside the
        // _initialize update.
        viewModel.setCurrentFolio(first);

        JsApiMediator mediator = new ReadingApiMediator(_webView);
        mediator.out(BRIDGE);
        mediator.out("{\"event\":{\"type\":\"ReadingAPIReady\",\"version\":\"1.0\",\"id\":\"reader\"}}");
        // Switching folios is expected to resend the whole readingService entry, with the new
        // currentFolio.
        viewModel.setCurrentFolio(second);
        // "One" is no longer current, so its change is expected to send nothing. The change to
        // "Two" goes out at readingService.currentFolio, which gives 3 URLs in all.
        first.setTitle("One 2");
        second.setTitle("Two 2");

        assertEquals(3, _webView.urls.size());
        JSONObject init = sent(0, "_initialize").getJSONObject(0);
        assertEquals("readingService", init.getString("path"));
        assertEquals("1", init.getJSONObject("update").getJSONObject("currentFolio").getString("id"));
        JSONObject switched = sent(1, "_update").getJSONObject(0);
        assertEquals("readingService", switched.getString("path"));
        assertEquals("2", switched.getJSONObject("update").getJSONObject("currentFolio").getString("id"));
        JSONObject changed = sent(2, "_update").getJSONObject(0);
        assertEquals("readingService.currentFolio", changed.getString("path"));
        assertEquals("Two 2", changed.getJSONObject("update").getString("title"));
    }

    /**
     * Leaves exactly one recorded URL, the _initialize call, for the tests that go on to count
     * further messages.
     */
    private JsApiMediator readyLibrary() {
        JsApiMediator mediator = new LibraryApiMediator(_webView);
        mediator.out(BRIDGE);
        mediator.out("{\"event\":{\"type\":\"LibraryAPIReady\",\"version\":\"1.0\",\"id\":\"lib\"}}");
        return mediator;
    }

    /** A folio made ready as ModelObjectCache makes one that comes out of the database. */
    private Folio folio(String id, String title) {
        // ObjectGraph.inject fills the folio's injected members and returns the same instance, so
        // postConstruct runs with those members in place.
        Folio folio = _graph.inject(new Folio(id, title));
        folio.postConstruct();
        return folio;
    }

    /** The messages of the n-th URL, which must call the bridge with the target. */
    private JSONArray sent(int n, String target) throws Exception {
        String url = _webView.urls.get(n);
        String prefix = "javascript:window.page.input(";
        String suffix = ",'" + target + "')";
        assertTrue(url, url.startsWith(prefix) && url.endsWith(suffix));
        return new JSONArray(url.substring(prefix.length(), url.length() - suffix.length()));
    }
}
