package internal;

/**
 * The key material of one keyset entry, carried through unchanged.
 */
public final class KeyData {
}
