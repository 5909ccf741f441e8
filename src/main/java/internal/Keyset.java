/*
 * Final fields hold a converted keyset: its output prefix, its entry list and the primary key id,
 * which is null when there is no primary.
 */
package internal;

import java.util.List;

public final class Keyset {
    public final OutputPrefix prefix;
    public final List<KeysetEntry> entries;
    public final Integer primaryKeyId;

    public Keyset(OutputPrefix prefix, List<KeysetEntry> entries, Integer primaryKeyId) {
        this.prefix = prefix;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }
}
