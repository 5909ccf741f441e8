/*
 * A final class whose only constructor takes an int and ignores it.
 */
package internal;

public final class Parser {
    public Parser(int i) {
    }
}
