/*
 * Lets a CustomShield absorb hits on a player. When the player passes func_70632_aY, holds the
 * shield, and the source fails both func_76363_c and func_76347_k, the damage wears the shield
 * first. An EntityNPCInterface attacker may bypass the shield through its chanceShieldDamage roll
 * in isRandom.
 */
package ru.quarotix.ItemLoader.side;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import noppes.npcs.EntityNPCInterface;

import ru.quarotix.ItemLoader.objects.CustomShield;

public class ServerEvent {

    public static Random RANDOM = new Random();

    @ForgeSubscribe
    public void invoke(LivingHurtEvent event) {
        if (event.entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entityLiving;
            boolean bufbool = false;

            if (event.source.func_76363_c() || event.source.func_76347_k()) {
                return;
            }
            if (!player.func_70632_aY()) {
                return;
            }

            ItemStack item = player.func_71045_bC();

            if (item == null || !(item.func_77973_b() instanceof CustomShield)) {
                return;
            }
            if (event.source.func_76364_f() instanceof EntityNPCInterface) {
                EntityNPCInterface entityNPCInterface = (EntityNPCInterface) event.source.func_76364_f();
                int chance = entityNPCInterface.ai.chanceShieldDamage;
                System.out.println(chance);
                // A chance of 0 skips the roll, because isRandom(0) still returns true one time in
                // 100.
                if (chance == 0) {
                } else {
                    if (isRandom(chance)) {
                        bufbool = true;
                    }
                }
            }

            if (!bufbool) {
                // bufdamage uses the damage from before this hit: with damage at 90 of max 100, a
                // hit of 15 leaves 5 for the player, and a hit of 6 cancels the event.
                float bufdamage = (float) item.func_77960_j() + event.ammount;
                item.func_77972_a((int) event.ammount, player);
                // A shield worn past its maximum breaks and is taken from the hand.
                if (item.field_77994_a <= 0) {
                    player.func_71028_bD();
                }
                if (bufdamage > item.func_77958_k()) {
                    event.ammount = bufdamage - item.func_77958_k();
                } else {
                    event.ammount = 0;
                    event.setCanceled(true);
                }
            }
        }
    }

    // roughly an i-percent chance of returning true
    public static boolean isRandom(int i) {
        // nextInt minus nextDouble lands in (k-1, k], so isRandom(50) is true for k from 0 to 50,
        // which is 51 of 100 outcomes.
        if (i >= (RANDOM.nextInt(100) - RANDOM.nextDouble())) {
            return true;
        } else {
            return false;
        }
    }

}
