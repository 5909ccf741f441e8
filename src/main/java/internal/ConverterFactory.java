/*
 * A final class whose one constructor takes an int and ignores it.
 */
package internal;

public final class ConverterFactory {
    public ConverterFactory(int i) {
    }
}
