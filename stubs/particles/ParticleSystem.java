// Stand-in for Konfetti's ParticleSystem: one running burst, until it is disabled.
package particles;

import nl.dionsegijn.konfetti.core.Party;

public final class ParticleSystem {
    public boolean enabled = true;

    public ParticleSystem(Party party) {
    }
}
