/*
 * Client-side shield handling. A CLIENT tick handler remembers whether the player's func_70632_aY
 * check was true. On the first tick it turns false, the handler calls func_71034_by and
 * func_78766_c once. Two HIGHEST-priority @ForgeSubscribe methods cancel right-clicks on blocks
 * while a CustomShield is held and repeat that pair of calls whenever a GUI opens. All of them
 * share the Minecraft instance cached in mc.
 */
package ru.quarotix.ItemLoader.side;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.EventPriority;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import ru.quarotix.ItemLoader.objects.CustomShield;

public class ClientEvent {

    private Minecraft mc = Minecraft.func_71410_x();

    public ClientEvent() {
        TickRegistry.registerTickHandler(new ITickHandler() {

            // Set in either tick method while the check is true and cleared only in tickStart, so
            // the pair of calls runs once per drop: tick A (true) sets it, tick B (false) clears
            // it and makes the calls, and tick C does nothing.
            public boolean isBlocking;

            @Override
            public void tickStart(EnumSet<TickType> $type, Object... $tickData) {
                // Later steps dereference field_71439_g, so nothing runs while func_71391_r() is
                // null.
                if (mc.func_71391_r() == null) {
                    return;
                }
                if (isBlocking && !mc.field_71439_g.func_70632_aY()) {
                    isBlocking = false;
                    mc.field_71439_g.func_71034_by();
                    mc.field_71442_b.func_78766_c(Minecraft.func_71410_x().field_71439_g);
                    return;
                } else if (mc.field_71439_g.func_70632_aY()) {
                    isBlocking = true;
                }
            }

            @Override
            public void tickEnd(EnumSet<TickType> $type, Object... $tickData) {
                if (mc.func_71391_r() == null) {
                    return;
                }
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

    @ForgeSubscribe(priority = EventPriority.HIGHEST)
    public void interact(PlayerInteractEvent event) {
        ItemStack heldItem = mc.field_71439_g.func_70694_bm();
        if (heldItem == null || !(heldItem.func_77973_b() instanceof CustomShield)) {
            return;
        }
        // Only RIGHT_CLICK_BLOCK is cancelled, and never on the block whose id is
        // Block.field_82510_ck's; the held item checked is the client player's, not the event's.
        if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK && mc.field_71441_e.func_72798_a(event.x, event.y, event.z) != Block.field_82510_ck.field_71990_ca) {
            event.setCanceled(true);
        }
    }

    @ForgeSubscribe(priority = EventPriority.HIGHEST)
    public void openGui(GuiOpenEvent guiOpenEvent) {
        if (guiOpenEvent.gui == null || guiOpenEvent.gui.getClass().isInstance(GuiIngame.class)) {
            return;
        }
        if (mc.func_71391_r() != null) {
            mc.field_71439_g.func_71034_by();
            mc.field_71442_b.func_78766_c(Minecraft.func_71410_x().field_71439_g);
        }
    }
}
