package internal;

/**
 * A remote reply: its body and HTTP status code, or, with no answer, a null body and the codes
 * 1 and 1.
 */
public final class FetchResult {
    public final String data;
    /**
     * The HTTP status code, or 1 when the request failed.
     */
    public final int statusCode;
    /**
     * 0 when a reply came back, 1 when it did not.
     */
    public final int resultCode;

    public FetchResult(String data, int statusCode, int resultCode) {
        this.data = data;
        this.statusCode = statusCode;
        this.resultCode = resultCode;
    }
}
