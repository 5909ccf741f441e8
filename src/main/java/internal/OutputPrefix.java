/*
 * An output prefix enum whose only value is DEFAULT.
 */
package internal;

public enum OutputPrefix {
    DEFAULT
}
