package ru.quarotix.ItemLoader;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.EventPriority;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import ru.quarotix.ItemLoader.objects.CustomShield;

public class EventManager {
    private final Minecraft mc = Minecraft.func_71410_x();

    public EventManager() {
        // Stops item use once the player is no longer blocking
        TickRegistry.registerTickHandler(new ITickHandler() {
            // Set whenever func_70632_aY() is true at either end of a tick, so the next tickStart
            // can detect the change to false.
            public boolean isBlocking;

            @Override
            public void tickStart(final EnumSet<TickType> type, final Object... tickData) {
                if (mc.func_71391_r() == null)
                    return;

                // This branch runs once per change to false: the flag is cleared first, so
                // func_71034_by and func_78766_c are not repeated on later ticks.
                if (isBlocking && !mc.field_71439_g.func_70632_aY()) {
                    isBlocking = false;

                    mc.field_71439_g.func_71034_by();
                    mc.field_71442_b.func_78766_c(Minecraft.func_71410_x().field_71439_g);
                } else if (mc.field_71439_g.func_70632_aY()) {
                    isBlocking = true;
                }
            }

            @Override
            public void tickEnd(final EnumSet<TickType> type, final Object... tickData) {
                if (mc.func_71391_r() == null)
                    return;

                if (mc.field_71439_g.func_70632_aY()) {
                    isBlocking = true;
                }
            }

            @Override
            public EnumSet<TickType> ticks() {
                return EnumSet.of(TickType.CLIENT);
            }

            @Override
            public String getLabel() {
                return "ShieldFix";
            }
        }, Side.CLIENT);
    }

    /**
     * HIGHEST priority lets the cancel happen before lower-priority handlers receive the event.
     */
    @ForgeSubscribe(priority = EventPriority.HIGHEST)
    public void interact(final PlayerInteractEvent event) {
        final ItemStack heldItem = mc.field_71439_g.func_70694_bm();

        if (heldItem != null && heldItem.func_77973_b() instanceof CustomShield) {
            if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
                // While a CustomShield is held, right-clicks on any block except
                // Block.field_82510_ck are cancelled.
                if (mc.field_71441_e.func_72798_a(event.x, event.y, event.z) != Block.field_82510_ck.field_71990_ca) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @ForgeSubscribe(priority = EventPriority.HIGHEST)
    public void openGui(final GuiOpenEvent guiOpenEvent) {
        if (guiOpenEvent.gui != null && !guiOpenEvent.gui.getClass().isInstance(GuiIngame.class)) {
            if (mc.func_71391_r() != null) {
                mc.field_71439_g.func_71034_by();
                mc.field_71442_b.func_78766_c(Minecraft.func_71410_x().field_71439_g);
            }
        }

    }

    // The shield absorbs damage with its durability; only the overflow reaches the player
    @ForgeSubscribe
    public void invoke(final LivingHurtEvent event) {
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

            // This sum is taken before func_77972_a runs, so it uses the earlier func_77960_j()
            // value. For example, 90 + 15 = 105 against a func_77958_k() of 100 lets 5 through.
            final float damage = item.func_77960_j() + event.ammount;
            // The cast truncates, so an amount of 2.7 passes 2 here while the sum above keeps 2.7.
            item.func_77972_a((int) event.ammount, player);
            if (damage > item.func_77958_k()) {
                event.ammount = damage - item.func_77958_k();
            } else {
                // With no overflow, the event is cancelled as well as zeroed.
                event.ammount = 0.0F;
                event.setCanceled(true);
            }
        }

    }
}
