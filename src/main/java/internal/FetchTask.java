/*
 * Runs one HTTP exchange on a new thread started by the constructor, so the request is under way
 * as soon as the task exists. The caller gets the FetchResult by taking from resultQueue, which
 * blocks until that thread adds it. fetch posts the body as UTF-8 when given one and reads the
 * reply body or the error body. It turns any IOException into a no-answer result. reportEvent
 * appends to the shared FetchStats event list.
 */
package internal;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Sends one HTTP request on its own thread (a POST of the body when there is one, else a GET)
 * and puts its one result on resultQueue.
 */
public final class FetchTask {
    public final int requestId;
    public final FetchStats stats;
    public final BlockingQueue<FetchResult> resultQueue = new LinkedBlockingQueue<>();

    public FetchTask(Context context, int requestId, String url, String body, FetchStats stats) {
        this.requestId = requestId;
        this.stats = stats;
        new Thread(() -> resultQueue.add(fetch(url, body))).start();
    }

    private static FetchResult fetch(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int statusCode = connection.getResponseCode();
            // Codes 400 and up carry their body on the error stream, which may be null, giving an
            // empty string.
            InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            String data = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            connection.disconnect();
            return new FetchResult(data, statusCode, 0);
        } catch (IOException e) {
            return new FetchResult(null, 1, 1);
        }
    }

    public void reportEvent(int event, int requestId, Exception e) {
        stats.events.add(event);
    }
}
