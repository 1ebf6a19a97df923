/*
 * Robolectric tests for DirectEntitlementService and DirectEntitlementParser against a local
 * SignInServer. One case uses the shipped settings and the graph-built service. The rest build the
 * service through serviceWith, with a chosen endpoint and protocol version and an HttpUtils that
 * counts connections. These check successful sign-in, protocol version 1, wrong passwords,
 * unsuccessful statuses, and that missing input sends nothing. A last case checks payload escaping
 * and that a response without its status code is rejected.
 */
package net.obritro.ekoland.entitlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import dagger.ObjectGraph;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.obritro.ekoland.MainApplication;
import net.obritro.ekoland.configuration.SettingsService;
import net.obritro.ekoland.signal.SignalFactory;
import net.obritro.ekoland.utils.DeviceUtils;
import net.obritro.ekoland.utils.HttpUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signin.SignInServer;

@RunWith(RobolectricTestRunner.class)
public class DirectEntitlementServiceTest {
    private static final String READER = "reader@example.com";
    private static final String READER_PASSWORD = "open sesame";
    private static final String EDITOR = "editor@example.com";
    /**
     * This password holds &, < and >, so both the XML payload and the URL query must escape it
     * correctly for the server to accept it.
     */
    private static final String EDITOR_PASSWORD = "<b>&co</b>";

    private ObjectGraph _graph;
    private SignInServer _server;
    /**
     * Counts createConnection calls made by services built in serviceWith. JUnit makes a new test
     * instance per test, so the count starts at 0 each time.
     */
    private int _connections = 0;

    @Before
    public void setUp() throws Exception {
        _graph = MainApplication.getApplication().getApplicationGraph();
    }

    @After
    public void tearDown() {
        // Only tests that started a server have one to stop.
        if (_server != null) {
            _server.stop();
        }
    }

    @Test
    public void signsInWithTheShippedSettings() throws Exception {
        DirectEntitlementService service = _graph.get(DirectEntitlementService.class);
        SettingsService settings = _graph.get(SettingsService.class);
        // The shipped settings must select protocol version 2. The server listens on the port
        // taken from the shipped endpoint URL, so the unmodified service reaches it.
        assertEquals(2, settings.getInteger("Endpoints/DirectEntitlementVersion"));
        _server = SignInServer.start(Uri.parse(settings.getString("Endpoints/DirectEntitlement")).getPort());

        DirectEntitlementResponse reader = service.getToken(READER, READER_PASSWORD);
        DirectEntitlementResponse editor = service.getToken(EDITOR, EDITOR_PASSWORD);

        assertEquals(200, reader.httpResponseCode);
        assertEquals(200, editor.httpResponseCode);
        assertNotNull(reader.token);
        assertNotNull(editor.token);
        // Each account receives its own distinct token.
        assertNotEquals(reader.token, editor.token);
    }

    @Test
    public void versionOneSendsTheCredentialsInTheQuery() throws Exception {
        // Version 1 puts the credentials in the query string, where the editor's markup characters
        // must survive URL encoding.
        DirectEntitlementResponse response = serviceWith(startServer(), "1").getToken(EDITOR, EDITOR_PASSWORD);

        assertEquals(200, response.httpResponseCode);
        assertNotNull(response.token);
    }

    @Test
    public void wrongPasswordGivesTheServersCodeAndNoToken() throws Exception {
        DirectEntitlementResponse response = serviceWith(startServer(), "2").getToken(READER, "wrong");

        // The server's status and error code are passed through, and no token is set on failure.
        assertEquals(401, response.httpResponseCode);
        assertEquals("InvalidCredentials", response.errorCode);
        assertNull(response.token);
    }

    @Test
    public void unsuccessfulStatusIsKeptWithoutToken() throws Exception {
        // Another version sends no credentials, which the server can't read.
        DirectEntitlementResponse response = serviceWith(startServer(), "3").getToken(READER, READER_PASSWORD);

        // The 400 status is kept as the response code, and it still yields no token.
        assertEquals(400, response.httpResponseCode);
        assertNull(response.token);
    }

    @Test
    public void missingCredentialsOrEndpointMakeNoRequest() throws Exception {
        // A server is running, so any request that did go out would be answered; the zero count
        // below is what proves none was made.
        String endpoint = startServer();
        DirectEntitlementService service = serviceWith(endpoint, "2");
        DirectEntitlementResponse[] responses = {
            service.getToken("", READER_PASSWORD),
            service.getToken(READER, null),
            serviceWith("", "2").getToken(READER, READER_PASSWORD)
        };

        for (DirectEntitlementResponse response : responses) {
            // A response code of -1 marks a response for which no request was sent.
            assertEquals(-1, response.httpResponseCode);
            assertNull(response.token);
        }
        // The count covers all three services, including the one with the empty endpoint.
        assertEquals(0, _connections);
    }

    @Test
    public void payloadIsEscapedAndResponseNeedsItsCode() throws Exception {
        DirectEntitlementParser parser = _graph.get(DirectEntitlementParser.class);

        // &, < and > are escaped as XML entities inside the credentials element.
        assertEquals("<credentials><emailAddress>a&amp;b</emailAddress><password>&lt;p&gt;</password></credentials>",
                parser.createCredentialsPayload("a&b", "<p>"));
        try {
            parser.parseSignInResponse(new ByteArrayInputStream(
                    "<result errorCode=\"x\"><authToken>t</authToken></result>".getBytes(StandardCharsets.UTF_8)));
            // AssertionError is not a DirectEntitlementParserException, so it escapes the catch
            // and fails the test.
            throw new AssertionError("a result without httpResponseCode was accepted");
        } catch (DirectEntitlementParserException e) {
            // The missing httpResponseCode surfaces as a NumberFormatException wrapped in the
            // parser's own exception.
            assertTrue(e.getCause() instanceof NumberFormatException);
        }
    }

    private String startServer() throws Exception {
        // Port 0 lets the server take any free port, which is read back to build the endpoint URL.
        _server = SignInServer.start(0);
        return "http://localhost:" + _server.getPort() + "/api/";
    }

    /**
     * The service with the app's other parts, its own endpoint and version settings, and an
     * HttpUtils that counts the connections it opens.
     */
    private DirectEntitlementService serviceWith(final String endpoint, final String version) {
        SettingsService settings = new SettingsService(MainApplication.getApplication().getResources()) {
            @Override
            public String getString(String key) {
                // Only the endpoint and version keys are replaced; every other key still reads the
                // real resources.
                return key.equals("Endpoints/DirectEntitlement") ? endpoint
                        : key.equals("Endpoints/DirectEntitlementVersion") ? version : super.getString(key);
            }
        };
        HttpUtils httpUtils = new HttpUtils() {
            @Override
            public HttpURLConnection createConnection(String url, List<NameValuePair> params, String postContent,
                    List<Header> headers, String contentType, String httpMethod, long ifModifiedSince) {
                // The call is counted before delegating, so an attempt counts even if the
                // connection then fails to open.
                _connections++;
                return super.createConnection(url, params, postContent, headers, contentType, httpMethod, ifModifiedSince);
            }
        };
        // The remaining collaborators come unchanged from the application graph.
        return new DirectEntitlementService(_graph.get(SignalFactory.class), httpUtils, settings,
                _graph.get(DeviceUtils.class), _graph.get(DirectEntitlementParser.class));
    }
}
