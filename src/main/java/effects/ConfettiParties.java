/*
 * Builds one confetti Party for each outcome from a fixed colour list: four ARGB colours for a
 * correct answer, two for a wrong one.
 */
package effects;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nl.dionsegijn.konfetti.core.Party;

/**
 * The confetti bursts of the result dialog.
 */
public final class ConfettiParties {
    public static List<Party> correct() {
        return Collections.singletonList(new Party(Arrays.asList(0xFFFCE18A, 0xFFFF726D, 0xFFF4306D, 0xFFB48DEF)));
    }

    public static List<Party> wrong() {
        return Collections.singletonList(new Party(Arrays.asList(0xFF9E9E9E, 0xFF607D8B)));
    }
}
