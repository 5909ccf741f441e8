/*
 * An unconverted keyset: its entries grouped in named lists, its primary entry, which may be null,
 * and its output prefix.
 */
package internal;

import java.util.List;
import java.util.Map;

public final class RawKeyset {
    public final Map<String, List<RawKeyEntry>> keys;
    public final RawKeyEntry primaryKey;
    public final OutputPrefix prefix;

    public RawKeyset(Map<String, List<RawKeyEntry>> keys, RawKeyEntry primaryKey, OutputPrefix prefix) {
        this.keys = keys;
        this.primaryKey = primaryKey;
        this.prefix = prefix;
    }
}
