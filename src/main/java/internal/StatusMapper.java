/*
 * A final class with one constructor that ignores its int argument.
 */
package internal;

public final class StatusMapper {
    public StatusMapper(int i) {
    }
}
