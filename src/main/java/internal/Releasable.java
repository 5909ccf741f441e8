/*
 * One method, release, that takes a single object of any type.
 */
package internal;

public interface Releasable {
    void release(Object t);
}
