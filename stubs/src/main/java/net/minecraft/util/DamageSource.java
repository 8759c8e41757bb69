// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final String damageType;
    public boolean unblockable;
    public boolean fireDamage;
    /** The entity that dealt the damage, if any. */
    public Entity entity;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    public boolean func_76363_c() {
        return unblockable;
    }

    public boolean func_76347_k() {
        return fireDamage;
    }

    public Entity func_76364_f() {
        return entity;
    }
}
