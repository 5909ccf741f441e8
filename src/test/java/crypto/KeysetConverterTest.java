/*
 * Tests the static helpers of KeysetConverter and its INSTANCE. It covers raw keyset conversion
 * with status mapping and primary-key checks, and the status-code table. It also covers reading a
 * 33-bit timestamp from a packet, a blocking remote request against a local HTTP server or a
 * closed port, and JSON pass-through and resource release.
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import internal.ByteReader;
import internal.FetchResult;
import internal.FetchStats;
import internal.KeyData;
import internal.KeyStatus;
import internal.Keyset;
import internal.OutputPrefix;
import internal.RawKeyEntry;
import internal.RawKeyset;
import internal.Resource;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class KeysetConverterTest {

    /**
     * Puts the first entry under "first" and the rest under "rest" in a LinkedHashMap, which keeps
     * insertion order; at least one entry is needed, or subList(0, 1) throws.
     */
    private static RawKeyset rawKeyset(RawKeyEntry primary, RawKeyEntry... entries) {
        Map<String, List<RawKeyEntry>> keys = new LinkedHashMap<>();
        keys.put("first", Arrays.asList(entries).subList(0, 1));
        keys.put("rest", Arrays.asList(entries).subList(1, entries.length));
        return new RawKeyset(keys, primary, OutputPrefix.DEFAULT);
    }

    @Test
    public void toKeysetMapsStatusesAndKeepsThePrimaryKey() {
        KeyData data = new KeyData();
        RawKeyEntry enabled = new RawKeyEntry(11, data, 3);
        Keyset keyset = KeysetConverter.toKeyset(rawKeyset(enabled, enabled,
                new RawKeyEntry(12, data, 4), new RawKeyEntry(13, data, 5)));

        assertEquals(Integer.valueOf(11), keyset.primaryKeyId);
        assertSame(OutputPrefix.DEFAULT, keyset.prefix);
        // Entries come out in map-then-list order, one per raw entry.
        assertEquals(Arrays.asList(KeyStatus.ENABLED, KeyStatus.DISABLED, KeyStatus.DESTROYED),
                Arrays.asList(keyset.entries.get(0).status, keyset.entries.get(1).status, keyset.entries.get(2).status));
        assertEquals(13, keyset.entries.get(2).keyId);
        assertSame(data, keyset.entries.get(2).keyData);
        // The converted entry list cannot be changed.
        assertThrows(UnsupportedOperationException.class, () -> keyset.entries.clear());

        // A null primary gives a null primaryKeyId, and the repeated id 11 is accepted.
        assertNull(KeysetConverter.toKeyset(rawKeyset(null, enabled, enabled)).primaryKeyId);
    }

    @Test
    public void toKeysetRejectsAnAbsentPrimaryKeyAndAnUnknownStatus() {
        RawKeyEntry entry = new RawKeyEntry(1, new KeyData(), 3);
        // The primary, id 2, is not among the entries, which all have id 1.
        assertThrows(IllegalStateException.class,
                () -> KeysetConverter.toKeyset(rawKeyset(new RawKeyEntry(2, null, 3), entry, entry)));
        // Status 6 is outside the known numbers.
        assertThrows(IllegalStateException.class,
                () -> KeysetConverter.toKeyset(rawKeyset(entry, entry, new RawKeyEntry(1, null, 6))));
    }

    @Test
    public void toKeyStatusCodeMapsZeroToThreeAndElseZero() {
        int[] codes = new int[6];
        for (int i = -1; i <= 4; i++) {
            codes[i + 1] = KeysetConverter.toKeyStatusCode(i);
        }
        // Inputs 0 to 3 map to one more than themselves; −1 and 4 fall back to 0.
        assertEquals("[0, 1, 2, 3, 4, 0]", Arrays.toString(codes));
    }

    @Test
    public void readPcrTimestampReadsThe33BitBase() {
        long base = 0x1_2345_6789L;
        // The base starts at the seventh byte: shifts of 25, 17, 9 and 1 place its top 32 bits, so
        // the first of these bytes is 0x91. Its lowest bit goes to the top of the next byte beside
        // 0x7E, giving 0xFE.
        byte[] packet = {0x47, 0x41, 0x00, 0x30, 7, 0x10,
                (byte) (base >> 25), (byte) (base >> 17), (byte) (base >> 9), (byte) (base >> 1),
                (byte) ((base & 1) << 7 | 0x7E), 0};
        assertEquals(base, KeysetConverter.readPcrTimestamp(new ByteReader(packet), 0, 0x100));

        // Each case below must return this value instead of a timestamp.
        long noValue = Long.MIN_VALUE + 1;
        // A third argument of 0x101 instead of 0x100 finds nothing.
        assertEquals(noValue, KeysetConverter.readPcrTimestamp(new ByteReader(packet), 0, 0x101));
        // Cutting the packet to 11 bytes also gives no timestamp.
        assertEquals(noValue, KeysetConverter.readPcrTimestamp(new ByteReader(Arrays.copyOf(packet, 11)), 0, 0x100));
        assertEquals(noValue, KeysetConverter.readPcrTimestamp(new ByteReader(packet), 8, 0x100));
    }

    @Test
    public void awaitRemoteResponseReturnsTheReplyAndReportsTheEvent() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler echoes the request method and body and answers 201, so the reply shows both
        // what was sent and the status.
        server.createContext("/", exchange -> {
            byte[] reply = (exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            FetchStats stats = new FetchStats();
            FetchResult posted = KeysetConverter.awaitRemoteResponse(null, 5, url, "hello", stats);
            assertEquals("POST hello", posted.data);
            assertEquals(201, posted.statusCode);
            // One call records exactly one event, 3004, and sets the static lastSource to 2.
            assertEquals(Arrays.asList(3004), stats.events);
            assertEquals(2, FetchStats.lastSource);

            // A null body sends a GET with an empty body, hence the trailing space.
            assertEquals("GET ", KeysetConverter.awaitRemoteResponse(null, 6, url, null, stats).data);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void awaitRemoteResponseGivesNoAnswerPromptlyWhenNothingListens() throws Exception {
        int port;
        // Binding port 0 gets a free port; closing the socket leaves nothing listening there.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        long start = System.nanoTime();
        FetchResult result = KeysetConverter.awaitRemoteResponse(null, 7, "http://127.0.0.1:" + port + "/", null, new FetchStats());
        // The refused connection must come back within ten seconds, as null data and status 1.
        assertTrue(System.nanoTime() - start < 10_000_000_000L);
        assertNull(result.data);
        assertEquals(1, result.statusCode);
    }

    @Test
    public void jsonPassesThroughAndReleaseClosesTheResource() throws Exception {
        JSONObject json = new JSONObject().put("a", 1);
        // parse and serialize hand back the same object.
        assertSame(json, KeysetConverter.INSTANCE.parse(json));
        assertSame(json, KeysetConverter.INSTANCE.serialize(json));

        Resource resource = new Resource();
        KeysetConverter.INSTANCE.release(resource);
        assertTrue(resource.closed);
        assertFalse(resource.started);
    }
}
