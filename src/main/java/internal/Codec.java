/*
 * Declares an empty final class with no fields or methods.
 */
package internal;

public final class Codec {
}
