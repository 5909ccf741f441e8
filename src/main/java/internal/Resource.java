package internal;

/**
 * Something that is started and later closed; both are kept, so a caller can see a release.
 */
public final class Resource {
    /**
     * Neither flag is ever reset, and close does not need start first.
     */
    public boolean started;
    public boolean closed;

    public void start() {
        started = true;
    }

    public void close() {
        closed = true;
    }
}
