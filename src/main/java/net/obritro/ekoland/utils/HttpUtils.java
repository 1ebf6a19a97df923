/*
 * Builds an HttpURLConnection from a URL, query parameters, headers, content type, method,
 * If-Modified-Since time and an optional body. Any body is written before the connection is handed
 * back, and callers then read the response from it. Every failure is logged and turned into a null
 * return, and isHttpSuccessful gives callers the 2xx test to apply to the response code.
 */
package net.obritro.ekoland.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.debug.log.DpsLog;
import net.obritro.ekoland.debug.log.DpsLogCategory;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

/**
 * Opens HTTP connections.
 */
@Singleton
public class HttpUtils {

    @Inject
    public HttpUtils() {
    }

    /**
     * Open a connection to the URL, with the parameters as its URL-encoded query, and write the post
     * content, if any, as the request body.
     *
     * @param ifModifiedSince the If-Modified-Since time in milliseconds, none at 0
     * @return the connection, or null when the URL can't be opened
     */
    public HttpURLConnection createConnection(String url, List<NameValuePair> params, String postContent,
            List<Header> headers, String contentType, String httpMethod, long ifModifiedSince) {
        try {
            StringBuilder target = new StringBuilder(url);
            char separator = url.contains("?") ? '&' : '?';
            // params and headers are iterated without null checks, so callers must pass empty
            // lists when they have none.
            for (NameValuePair param : params) {
                target.append(separator).append(URLEncoder.encode(param.getName(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
                separator = '&';
            }
            URLConnection connection = new URL(target.toString()).openConnection();
            // Schemes such as file: open a non-HTTP connection; these are logged and refused.
            if (!(connection instanceof HttpURLConnection)) {
                DpsLog.e(DpsLogCategory.ENTITLEMENT, "Not an HTTP URL: %s", url);
                return null;
            }
            HttpURLConnection conn = (HttpURLConnection) connection;
            // An unknown method name throws ProtocolException, which is an IOException, so it ends
            // in the null return below.
            conn.setRequestMethod(httpMethod);
            for (Header header : headers) {
                conn.setRequestProperty(header.getName(), header.getValue());
            }
            if (contentType != null) {
                // Set after the caller's headers, so it replaces any Content-Type among them.
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (ifModifiedSince != 0) {
                // A value of 0 means no If-Modified-Since header is sent.
                conn.setIfModifiedSince(ifModifiedSince);
            }
            if (postContent != null) {
                byte[] body = postContent.getBytes("UTF-8");
                conn.setDoOutput(true);
                // This must come before getOutputStream. It fixes Content-Length to the UTF-8 byte
                // count and streams the body instead of buffering it.
                conn.setFixedLengthStreamingMode(body.length);
                // Opening the output stream connects and sends the request. Without a body, the
                // connection stays unconnected until the caller first reads from it.
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            return conn;
        } catch (IOException e) {
            // Malformed URLs and failed body writes land here as well, since both are
            // IOExceptions.
            DpsLog.e(DpsLogCategory.ENTITLEMENT, "Can't open a connection to %s: %s", url, e);
            return null;
        }
    }

    public static boolean isHttpSuccessful(int responseCode) {
        // Only 2xx counts, so a 304 Not Modified or a redirect is reported as unsuccessful.
        return responseCode >= 200 && responseCode < 300;
    }
}
