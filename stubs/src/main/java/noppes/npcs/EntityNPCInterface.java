// Stand-in for the NPC mod (noppes.npcs): the one member the project reads, not that mod's code.
package noppes.npcs;

import net.minecraft.entity.EntityLivingBase;

public class EntityNPCInterface extends EntityLivingBase {
    public final AI ai = new AI();

    /** The NPC's combat settings. */
    public static class AI {
        /** Percent chance that this NPC's hit gets past a shield. */
        public int chanceShieldDamage;
    }
}
