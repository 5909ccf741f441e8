package internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FetchStats {
    /**
     * Where the last awaited result came from.
     */
    public static int lastSource;

    /**
     * Copy-on-write list, so reading it while another thread adds never throws.
     */
    public final List<Integer> events = new CopyOnWriteArrayList<>();
}
