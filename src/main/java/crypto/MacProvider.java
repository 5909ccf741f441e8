/*
 * Collects small static utilities and shared singletons. toJavaClass maps a Kotlin class reference
 * to its Java class, boxing primitives. errorCodeName turns numeric codes into names, with a
 * fallback name. Two null checks throw with fixed messages. createMac obtains a javax.crypto.Mac
 * from either the default providers or a given one. The int constructor is the one
 * KeysetConverter's static block calls.
 */
package crypto;

import internal.Codec;
import internal.MacFactory;
import internal.Parser;
import internal.Releasable;
import internal.Resource;
import internal.TypeFactory;
import internal.Validator;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

public final class MacProvider implements Releasable, MacFactory {

    public static final TypeFactory SHARED_TYPE_FACTORY = new TypeFactory(0);
    public static final MacProvider INSTANCE = new MacProvider();
    public static final Codec SHARED_CODEC = new Codec();
    public static final Validator SHARED_VALIDATOR = new Validator(1);
    public static final Parser SHARED_PARSER = new Parser(2);
    public static final int[] ATTR_STATE_SET_A = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] ATTR_STATE_SET_B = {android.R.attr.name, android.R.attr.tag};

    public MacProvider() {
    }

    public MacProvider(int i) {
    }

    public static Class<?> toJavaClass(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // The cast requires a ClassReference; any other KClass implementation throws
        // ClassCastException.
        Class<?> jClass = ((ClassReference) kClass).getJClass();
        if (!jClass.isPrimitive()) {
            return jClass;
        }
        String name = jClass.getName();
        // The switch on hashCode narrows the match and equals confirms it, guarding against hash
        // collisions. For example, "int" hashes to 105*961 + 110*31 + 116 = 104431.
        switch (name.hashCode()) {
            case -1325958191:
                if (name.equals("double")) {
                    return Double.class;
                }
                return jClass;
            case 104431:
                if (name.equals("int")) {
                    return Integer.class;
                }
                return jClass;
            case 3039496:
                if (name.equals("byte")) {
                    return Byte.class;
                }
                return jClass;
            case 3052374:
                if (name.equals("char")) {
                    return Character.class;
                }
                return jClass;
            case 3327612:
                if (name.equals("long")) {
                    return Long.class;
                }
                return jClass;
            case 3625364:
                if (name.equals("void")) {
                    return Void.class;
                }
                return jClass;
            case 64711720:
                if (name.equals("boolean")) {
                    return Boolean.class;
                }
                return jClass;
            case 97526364:
                if (name.equals("float")) {
                    return Float.class;
                }
                return jClass;
            case 109413500:
                if (name.equals("short")) {
                    return Short.class;
                }
                return jClass;
            default:
                // Primitive names with no case here are returned unboxed.
                return jClass;
        }
    }

    public static String errorCodeName(int i) {
        // Only 2 to 8 have their own names. Every other code, 0 and 1 included, gives
        // "WRONG_EXP_SETUP".
        switch (i) {
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    public static void requireNonNullProvided(Object obj) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static void checkFieldSet(Object obj, Class<?> cls) {
        if (obj == null) {
            // String.valueOf turns a null canonical name, as for anonymous classes, into the text
            // "null".
            throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
        }
    }

    @Override
    public Object createMac(String str, Provider provider) throws NoSuchAlgorithmException {
        // With no provider, the lookup takes the first installed provider that supports the
        // algorithm. Otherwise only the given provider is asked. An unsupported name throws
        // NoSuchAlgorithmException either way.
        if (provider == null) {
            return Mac.getInstance(str);
        }
        return Mac.getInstance(str, provider);
    }

    @Override
    public void release(Object obj) {
        ((Resource) obj).close();
    }
}
