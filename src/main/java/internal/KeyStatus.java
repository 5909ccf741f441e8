/*
 * The three states a converted keyset entry can carry.
 */
package internal;

public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
