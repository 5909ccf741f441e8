/*
 * A final class whose single constructor accepts an int and ignores it.
 */
package internal;

public final class Validator {
    public Validator(int i) {
    }
}
