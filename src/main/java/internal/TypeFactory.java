/*
 * A final class with one constructor that takes an int and does nothing.
 */
package internal;

public final class TypeFactory {
    public TypeFactory(int i) {
    }
}
