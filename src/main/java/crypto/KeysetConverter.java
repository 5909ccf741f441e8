/*
 * Holds unrelated static helpers plus pass-through implementations of three interfaces. toKeyset
 * turns a raw keyset into an immutable Keyset and checks that the primary key id is among its
 * entries. readPcrTimestamp validates a byte header at a given position and extracts a 33-bit
 * value. toKeyStatusCode maps small codes, and awaitRemoteResponse blocks for a fetch result with
 * a timeout. Class loading also creates a MacProvider, which initializes that class's static
 * fields.
 */
package crypto;

import android.content.Context;

import internal.ByteReader;
import internal.ConverterFactory;
import internal.FetchResult;
import internal.FetchStats;
import internal.FetchTask;
import internal.JsonParser;
import internal.JsonSerializer;
import internal.KeyData;
import internal.KeyStatus;
import internal.Keyset;
import internal.KeysetEntry;
import internal.OutputPrefix;
import internal.RawKeyEntry;
import internal.RawKeyset;
import internal.Releasable;
import internal.Resource;
import internal.StatusMapper;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class KeysetConverter implements Releasable, JsonParser, JsonSerializer {
    public static final ConverterFactory SHARED_CONVERTER_FACTORY = new ConverterFactory(0);
    public static final KeysetConverter INSTANCE = new KeysetConverter();
    public static final StatusMapper SHARED_STATUS_MAPPER = new StatusMapper(0);

    static {
        // Creating an instance forces MacProvider's static fields to initialize when this class
        // loads. The instance itself is discarded.
        new MacProvider(0);
    }

    public static Keyset toKeyset(RawKeyset keyset) {
        ArrayList arrayList = new ArrayList();
        OutputPrefix outputPrefix = OutputPrefix.DEFAULT;
        // Entries are gathered from every list in the map, in the map's iteration order.
        for (List<RawKeyEntry> list : keyset.keys.values()) {
            for (RawKeyEntry keyEntry : list) {
                int index = keyEntry.keyId;
                KeyData keyData = keyEntry.keyData;
                KeyStatus keyStatus;
                // The status is offset by 2, so 3 maps to ENABLED, 4 to DISABLED and 5 to
                // DESTROYED. For example, 4 minus 2 is 2, which gives DISABLED. Any other value
                // throws.
                switch (keyEntry.status
                        - 2) {
                    case 1:
                        keyStatus = KeyStatus.ENABLED;
                        break;
                    case 2:
                        keyStatus = KeyStatus.DISABLED;
                        break;
                    case 3:
                        keyStatus = KeyStatus.DESTROYED;
                        break;
                    default:
                        throw new IllegalStateException("Unknown key status");
                }

                arrayList.add(new KeysetEntry(keyStatus, index, keyData));
            }
        }
        final RawKeyEntry primaryKey = keyset.primaryKey;
        try {
            // A null primary key yields a null id, which skips the presence check.
            Integer primaryKeyId = primaryKey != null ? primaryKey.keyId : null;
            if (primaryKeyId != null) {
                // The primary key must be one of the collected entries
                boolean found = false;
                for (Object entry : arrayList) {
                    if (((KeysetEntry) entry).keyId == primaryKeyId) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw new GeneralSecurityException("primary key ID is not present in entries");
                }
            }
            // The entry list is wrapped unmodifiable before it goes into the Keyset.
            return new Keyset(keyset.prefix, Collections.unmodifiableList(arrayList), primaryKeyId);
        } catch (GeneralSecurityException e) {
            // The checked exception is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public static long readPcrTimestamp(ByteReader byteReader, int position, int pid) {
        byteReader.setPosition(position);
        // Needs at least 5 bytes: the 4-byte header int plus the length byte read next. Every
        // rejection returns Long.MIN_VALUE + 1.
        if (byteReader.limit - byteReader.position < 5) {
            return -9223372036854775807L;
        }
        int readInt = byteReader.readInt();
        // Rejects the packet when bit 23 is set, when the 13-bit id in bits 8..20 differs from pid,
        // or when bit 5 is clear.
        if ((8388608 & readInt) != 0 || ((readInt >> 8) & 8191) != pid || (readInt & 32) == 0) {
            return -9223372036854775807L;
        }
        // The next byte must be at least 7, then at least 7 bytes must remain, and the byte after
        // must have bit 4 set.
        if (byteReader.readUnsignedByte() < 7
                || byteReader.limit - byteReader.position < 7
                || (byteReader.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] array = new byte[6];
        byteReader.read(array, 0, 6);

        // Builds a 33-bit value: bytes 0 to 3 fill bits 32 down to 1, and the top bit of byte 4
        // becomes bit 0. For example, bytes 00 00 00 01 80 give (1 << 1) | 1 = 3.
        return ((255 & ((long) array[0])) << 25) | ((255 & ((long) array[1])) << 17) | ((255 & ((long) array[2])) << 9) | ((255 & ((long) array[3])) << 1) | ((255 & ((long) array[4])) >> 7);
    }

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3 and 3 to 4. Every other input, negatives included, returns 0.
     */
    public static int toKeyStatusCode(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        return 4;
                    }
                } else {
                    return 3;
                }
            } else {
                return 2;
            }
        } else {
            return 1;
        }
        return 0;
    }

    public static FetchResult awaitRemoteResponse(Context context, int requestId, String url, String body, FetchStats fetchStats) {
        FetchTask fetchTask = new FetchTask(context, requestId, url, body, fetchStats);
        FetchResult result;
        try {
            // Waits at most 50,000 ms (50 s). A timeout yields null just as an interrupt does.
            result = fetchTask.resultQueue.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            fetchTask.reportEvent(2009, fetchTask.requestId, e);
            result = null;
        }
        // This event is reported on every path, whether or not a result arrived.
        fetchTask.reportEvent(3004, fetchTask.requestId, null);
        if (result != null) {
            // The static lastSource is updated only when a result exists: 3 for status code 7,
            // otherwise 2.
            if (result.statusCode == 7) {
                FetchStats.lastSource = 3;
            } else {
                FetchStats.lastSource = 2;
            }
        }
        if (result == null) {
            // A missing result is replaced by a fixed FetchResult, so this method never returns
            // null.
            return new FetchResult(null, 1, 1);
        }
        return result;
    }

    @Override
    public JSONObject serialize(Object t) {
        // A plain cast: a non-JSONObject argument throws ClassCastException.
        return (JSONObject) t;
    }

    @Override
    public Object parse(JSONObject json) {
        return json;
    }

    @Override
    public void release(Object t) {
        ((Resource) t).close();
    }
}
