package app.crypto.template;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered flags; the key template reads the list before it reads its flag.
 */
public final class FlagRegistry {
    public static final List<Object> flags = new ArrayList<>();
}
