/*
 * Tests MacProvider. Its INSTANCE builds working HmacSHA256 objects with or without a given
 * provider. toJavaClass boxes primitive classes, errorCodeName maps numbers to names, two null
 * checks throw with set messages, and release closes a resource.
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import internal.Resource;

import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.ClassReference;

import org.junit.Test;

public class MacProviderTest {

    /**
     * Keys the MAC with a fixed ASCII key, signs a fixed message and returns lowercase hex at two
     * digits per byte, so a 32-byte HmacSHA256 result becomes 64 characters.
     */
    private static String rfc4231Case2(Mac mac) throws Exception {
        mac.init(new SecretKeySpec("Jefe".getBytes(StandardCharsets.US_ASCII), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal("what do ya want for nothing?".getBytes(StandardCharsets.US_ASCII))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void createMacGivesAWorkingHmacWithOrWithoutAProvider() throws Exception {
        String expected = "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843";
        // A null provider lets the platform pick one; that provider is then passed back in
        // explicitly.
        Mac byDefault = (Mac) MacProvider.INSTANCE.createMac("HmacSHA256", null);
        assertEquals(expected, rfc4231Case2(byDefault));
        Provider provider = byDefault.getProvider();
        Mac byProvider = (Mac) MacProvider.INSTANCE.createMac("HmacSHA256", provider);
        assertEquals(provider, byProvider.getProvider());
        assertEquals(expected, rfc4231Case2(byProvider));
    }

    @Test
    public void toJavaClassWrapsPrimitivesOnly() {
        // int comes back as Integer, while String, not being primitive, is returned unchanged.
        assertEquals(Integer.class, MacProvider.toJavaClass(new ClassReference(int.class)));
        assertEquals(String.class, MacProvider.toJavaClass(new ClassReference(String.class)));
        assertThrows(NullPointerException.class, () -> MacProvider.toJavaClass(null));
    }

    @Test
    public void errorCodeNameNamesTwoToEightAndFallsBack() {
        String[] names = new String[10];
        for (int i = 0; i < 10; i++) {
            names[i] = MacProvider.errorCodeName(i);
        }
        // Codes 0, 1 and 9 fall back to WRONG_EXP_SETUP; 2 to 8 get their own names, with 8 named
        // UNKNOWN.
        assertEquals("[WRONG_EXP_SETUP, WRONG_EXP_SETUP, CONTEXT_NOT_AN_ACTIVITY, CONTEXT_NULL, CCT_NOT_SUPPORTED,"
                + " CCT_READY_TO_OPEN, ACTIVITY_NOT_FOUND, EMPTY_URL, UNKNOWN, WRONG_EXP_SETUP]", Arrays.toString(names));
    }

    @Test
    public void nullChecksThrowWithTheirMessages() {
        // Non-null values pass without throwing.
        MacProvider.requireNonNullProvided("set");
        MacProvider.checkFieldSet("set", String.class);
        assertEquals("Cannot return null from a non-@Nullable @Provides method",
                assertThrows(NullPointerException.class, () -> MacProvider.requireNonNullProvided(null)).getMessage());
        // The message is built from the class's full name.
        assertEquals("java.lang.String must be set",
                assertThrows(IllegalStateException.class, () -> MacProvider.checkFieldSet(null, String.class)).getMessage());
    }

    @Test
    public void releaseClosesTheResource() {
        Resource resource = new Resource();
        MacProvider.INSTANCE.release(resource);
        assertTrue(resource.closed);
    }
}
