/*
 * Prepares an HttpURLConnection for one request without connecting it: it sets the method, both
 * timeouts in milliseconds and the headers that announce a gzipped JSON body.
 */
package com.ui.analytics.transport;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the HTTP connections that HttpPoster writes its gzipped JSON body to.
 */
class ConnectionFactory
{
    /**
     * @throws java.net.MalformedURLException if {@code endpoint} is not a URL
     * @throws java.net.ProtocolException if {@code method} is not an HTTP method
     */
    HttpURLConnection open(final String endpoint, final String method, final int connectTimeoutMillis,
            final int readTimeoutMillis) throws IOException
    {
        final HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
        // An unknown method such as FETCH throws here, before any connection is made.
        connection.setRequestMethod(method);
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        // Without this, the caller could not get an output stream for the body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // This only declares the encoding; the caller must gzip what it writes.
        connection.setRequestProperty("Content-Encoding", "gzip");
        return connection;
    }
}
