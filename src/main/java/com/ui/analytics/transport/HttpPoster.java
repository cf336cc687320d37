/*
 * Sends one HTTP request whose body is gzip-compressed UTF-8 text and returns the reply body as a
 * string. post opens the connection through the factory with the stored timeouts, writes the body,
 * then reads the reply, and it disconnects in finally whenever a connection was opened, even if a
 * step failed. Errors from a bad URL or method are rewrapped as AnalyticsException, and other IO
 * errors go to the caller unchanged.
 */
package com.ui.analytics.transport;

import com.ui.analytics.crash.AnalyticsException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

class HttpPoster
{
    private final ConnectionFactory connectionFactory;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;

    HttpPoster(final ConnectionFactory connectionFactory, final int connectTimeoutMillis,
            final int readTimeoutMillis)
    {
        this.connectionFactory = connectionFactory;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    /**
     * Sends the gzipped {@code body} to the provided {@code endpoint} using the given HTTP {@code method}.
     * <p>
     * The connection is disconnected after the response is read.
     *
     * @return the body of the response
     * @throws IOException in case of IO errors
     */
    public String post(final String endpoint, final String body, String method) throws IOException
    {
        HttpURLConnection connection = null;
        try
        {
            connection = connectionFactory.open(endpoint, method, connectTimeoutMillis, readTimeoutMillis);
            writeBody(body, connection);
            return readBody(connection);
        }
        catch (final ProtocolException | MalformedURLException e)
        {
            // Only these two exception types are converted; others, such as a refused connection
            // or a read timeout, reach the caller as plain IOException.
            throw new AnalyticsException("Invalid analytics URL or HTTP method", e);
        }
        finally
        {
            // Null here means open itself threw, so there is nothing to release.
            if (connection != null)
            {
                connection.disconnect();
            }
        }
    }

    private void writeBody(String body, HttpURLConnection connection) throws IOException
    {
        // Closing this stream at the end of the try block writes the gzip trailer, so the whole
        // compressed body is sent before readBody asks for the response.
        try (final DataOutputStream output = new DataOutputStream(new GZIPOutputStream(connection.getOutputStream())))
        {
            output.write(body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String readBody(HttpURLConnection connection) throws IOException
    {
        // The reader has no charset argument, so the reply bytes are decoded with the platform
        // default charset.
        try (final BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream())))
        {
            final StringBuilder response = new StringBuilder();
            String line;
            while ((line = rd.readLine()) != null)
            {
                response.append(line);
                // Each line ends with a carriage return in place of its original line ending, so
                // "a\nb\n" becomes "a\rb\r"; the JSON parser reads \r as whitespace.
                response.append('\r');
            }
            return response.toString();
        }
    }
}
