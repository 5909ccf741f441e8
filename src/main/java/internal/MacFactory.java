/*
 * Creates a MAC object from an algorithm name and a provider, or throws NoSuchAlgorithmException.
 */
package internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface MacFactory {
    Object createMac(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
