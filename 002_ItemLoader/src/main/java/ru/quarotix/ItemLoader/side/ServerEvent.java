package ru.quarotix.ItemLoader.side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import ru.quarotix.ItemLoader.objects.CustomShield;

public class ServerEvent {
    // The shield absorbs damage with its durability; only the overflow reaches the player
    @ForgeSubscribe
    public void invoke(LivingHurtEvent event) {
        if (event.entityLiving instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) event.entityLiving;
            if (event.source.func_76363_c() || event.source.func_76347_k()) {
                return;
            }
            if (!player.func_70632_aY()) {
                return;
            }

            final ItemStack item = player.func_71045_bC();
            if (item == null || !(item.func_77973_b() instanceof CustomShield))
                return;

            // Read before func_77972_a. For example, 90 + 15 against a func_77958_k() of 100
            // leaves 5 as ammount.
            final float damage = item.func_77960_j() + event.ammount;
            // The int cast drops fractions, unlike the float sum above.
            item.func_77972_a((int)event.ammount, player);
            if (damage > item.func_77958_k()) {
                event.ammount = damage - item.func_77958_k();
            } else {
                event.ammount = 0.0f;
                event.setCanceled(true);
            }

        }
    }
}
