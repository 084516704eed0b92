// Stand-in for Konfetti's Party: what one burst of confetti looks like.
package nl.dionsegijn.konfetti.core;

import java.util.List;

public final class Party {
    public final List<Integer> colors;

    public Party(List<Integer> colors) {
        this.colors = colors;
    }
}
