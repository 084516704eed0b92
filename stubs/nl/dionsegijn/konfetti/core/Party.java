// Stand-in for Konfetti's Party: what one burst of confetti looks like (its colours; the stand-in
// draws no particles).
package nl.dionsegijn.konfetti.core;

import java.util.List;

public final class Party {
    public Party(List<Integer> colors) {
    }
}
