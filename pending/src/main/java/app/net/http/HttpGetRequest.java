/*
 * Builds an HTTPS GET request from a base url, query parameters and headers, sends it and reads
 * the whole body as text. execute appends the encoded query through appendQuery and buildQuery,
 * opens the connection with ten-second timeouts, copies in the headers added beforehand with
 * addHeader, and wraps the status code and body in an HttpResponse. Each call to execute opens and
 * disconnects its own connection.
 */
package app.net.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import app.logging.Logger;

public class HttpGetRequest {

    private final String baseUrl;
    // Query parameters to be appended to the url before the request
    private final Map queryParams;
    /**
     * Filled by addHeader and read by each execute; a later addHeader with the same key replaces
     * the earlier value.
     */
    private final Map headers;

    public HttpGetRequest(String baseUrl, Map queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;

        this.headers = new HashMap();
    }

    /**
     * Joins entries as key=value pairs separated by &, in the map's iteration order. Values are
     * URL-encoded as UTF-8 and must be Strings, a null value gives key=, and an empty map gives an
     * empty string; for example a mapped to "x y" and b mapped to null give a=x+y&b=.
     */
    private String buildQuery(final Map parameters) throws UnsupportedEncodingException {

        StringBuilder result = new StringBuilder();

        Set parametersEntries = parameters.entrySet();
        Iterator iter = parametersEntries.iterator();

        if (iter.hasNext()) {

            Map.Entry entry = (Map.Entry) iter.next();
            result.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue() == null ? "" : URLEncoder.encode((String) entry.getValue(),
                            "UTF-8"));

            while (iter.hasNext()) {

                entry = (Map.Entry) iter.next();
                result.append("&")
                        .append(entry.getKey())
                        .append("=")
                        .append(entry.getValue() == null ? "" : URLEncoder.encode((String) entry.getValue(),
                                "UTF-8"));
            }
        }

        return result.toString();
    }

    private String appendQuery(final String url, final Map parameters) throws UnsupportedEncodingException {

        String query = buildQuery(parameters);

        if (query.isEmpty()) {
            return url;
        }

        StringBuilder result = new StringBuilder(url);

        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                result.append("&");
            }
        } else {
            result.append("?");
        }

        return result.append(query)
                .toString();
    }

    private String readStream(InputStream is) throws IOException {
        // Decodes the body as UTF-8 in chunks of up to 8,192 chars until read returns -1.
        Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        char[] rawBuffer = new char[8_192];
        StringBuilder buffer = new StringBuilder();
        int readSize;

        while ((readSize = reader.read(rawBuffer)) != -1) {
            buffer.append(rawBuffer, 0, readSize);
        }

        return buffer.toString();
    }

    public HttpResponse execute() throws IOException {

        HttpsURLConnection connection = null;
        InputStream is = null;
        int responseCode;
        String responseBody = null;

        try {
            String targetURL = this.appendQuery(this.baseUrl, this.queryParams);
            Logger.getLogger().i("GET Request URL: " + targetURL);

            URL url = new URL(targetURL);
            // The cast needs an https url; an http one fails here with ClassCastException.
            connection = (HttpsURLConnection) url.openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            Iterator iter = this.headers.entrySet().iterator();

            while (iter.hasNext()) {

                Map.Entry entry = (Map.Entry) iter.next();
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }

            connection.connect();

            // For error statuses the following getInputStream throws IOException, so execute
            // propagates it instead of returning a response.
            responseCode = connection.getResponseCode();
            is = connection.getInputStream();

            if (is != null) {
                responseBody = readStream(is);
            }

        } finally {
            // Closes the stream before disconnecting; both steps run even when a step above
            // throws.
            if (is != null) {
                is.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return new HttpResponse(responseCode, responseBody);
    }

    public HttpGetRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }
}
