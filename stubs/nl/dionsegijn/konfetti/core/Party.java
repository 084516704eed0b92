// Stand-in for Konfetti's Party: what one burst of confetti looks like; the stand-in keeps nothing
// of it and draws no particles.
package nl.dionsegijn.konfetti.core;

import java.util.List;

public final class Party {
    public Party(List<Integer> colors) {
    }
}
