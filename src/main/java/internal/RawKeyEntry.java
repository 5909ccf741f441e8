package internal;

/**
 * An unconverted entry; keyData may be null and passes through as is.
 */
public final class RawKeyEntry {
    public final int keyId;
    public final KeyData keyData;
    /**
     * The raw status number: 3, 4 and 5 stand for enabled, disabled and destroyed.
     */
    public final int status;

    public RawKeyEntry(int keyId, KeyData keyData, int status) {
        this.keyId = keyId;
        this.keyData = keyData;
        this.status = status;
    }
}
