// Stand-in for the direct-entitlement sign-in server, which can't be had here. It answers
// <endpoint>/SignInWithCredentials on this machine: version 1 requests carry the credentials in the
// query, version 2 requests in an XML body. It checks them against its own small account list and
// answers <result httpResponseCode=".." errorCode=".."><authToken>..</authToken></result>, with a new
// token for every sign-in, or status 400 for a request it can't read.
//
// Start it with: java -cp target/classes signin.SignInServer [port]   (port 8642 by default)
package signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class SignInServer implements HttpHandler {
    private static final Map<String, String> ACCOUNTS = new HashMap<String, String>();

    static {
        ACCOUNTS.put("reader@example.com", "open sesame");
        ACCOUNTS.put("editor@example.com", "<b>&co</b>");
    }

    private final HttpServer _server;

    private SignInServer(int port) throws IOException {
        _server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        _server.createContext("/", this);
        _server.start();
    }

    public static SignInServer start(int port) throws IOException {
        return new SignInServer(port);
    }

    public int getPort() {
        return _server.getAddress().getPort();
    }

    public void stop() {
        _server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SignInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8642);
        System.out.println("Sign-in stand-in listening on http://localhost:" + server.getPort() + "/api/SignInWithCredentials");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().endsWith("/SignInWithCredentials")) {
                reply(exchange, 404, "");
                return;
            }
            Map<String, String> credentials = "POST".equals(exchange.getRequestMethod())
                    ? readBody(exchange.getRequestBody())
                    : readQuery(exchange.getRequestURI().getRawQuery());
            String emailAddress = credentials.get("emailAddress");
            String password = credentials.get("password");
            if (emailAddress == null || password == null) {
                reply(exchange, 400, "");
            } else if (password.equals(ACCOUNTS.get(emailAddress))) {
                reply(exchange, 200, "<result httpResponseCode=\"200\"><authToken>" + UUID.randomUUID() + "</authToken></result>");
            } else {
                reply(exchange, 200, "<result httpResponseCode=\"401\" errorCode=\"InvalidCredentials\"/>");
            }
        } catch (XMLStreamException e) {
            reply(exchange, 400, "");
        }
    }

    private static Map<String, String> readQuery(String query) {
        Map<String, String> values = new HashMap<String, String>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    /**
     * Read <credentials><emailAddress>..</emailAddress><password>..</password></credentials>.
     */
    private static Map<String, String> readBody(InputStream body) throws XMLStreamException {
        Map<String, String> values = new HashMap<String, String>();
        XMLStreamReader reader = XMLInputFactory.newFactory().createXMLStreamReader(body);
        while (reader.hasNext()) {
            if (reader.next() == XMLStreamReader.START_ELEMENT && reader.getLocalName().matches("emailAddress|password")) {
                values.put(reader.getLocalName(), reader.getElementText());
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
