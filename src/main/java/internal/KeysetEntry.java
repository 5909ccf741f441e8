/*
 * One converted keyset entry: its status, numeric id and key material, each set once.
 */
package internal;

public final class KeysetEntry {
    public final KeyStatus status;
    public final int keyId;
    public final KeyData keyData;

    public KeysetEntry(KeyStatus status, int keyId, KeyData keyData) {
        this.status = status;
        this.keyId = keyId;
        this.keyData = keyData;
    }
}
