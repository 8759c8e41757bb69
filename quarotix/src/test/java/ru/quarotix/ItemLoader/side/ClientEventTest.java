/*
 * Exercises the client-side shield handlers against a stub client. The setup starts a client with
 * one shield at id 900, puts player, controller and world into the Minecraft singleton's fields,
 * and places the shield in the player's hand. The tests then drive the registered tick handler and
 * post interaction and screen-open events on the Forge bus. They read results from the
 * controller's stoppedUsing list and from the player's state.
 */
package ru.quarotix.ItemLoader.side;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.Action;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.quarotix.ItemLoader.Game;

/** The client in a world, its player holding a shield. */
class ClientEventTest {

    EntityPlayer player = new EntityPlayer();
    PlayerControllerMP controller = new PlayerControllerMP();
    World world = new World();
    ItemStack shield;

    @BeforeEach
    void inAWorldHoldingAShield() throws Exception {
        Game.reset();
        Game.writeLoader("SHIELD:\n  s: {type: default, id: 900, duration: 100, texture: s}");
        Game.start(Side.CLIENT);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = player;
        mc.field_71442_b = controller;
        mc.field_71441_e = world;
        mc.netHandler = new Object();
        shield = new ItemStack(Item.field_77698_e[900], 1, 0);
        player.heldItem = shield;
    }

    /**
     * Raises the shield the way these tests rely on: the held item's func_77659_a called with this
     * stack, world and player.
     */
    void block() {
        shield.func_77973_b().func_77659_a(shield, world, player);
    }

    @Test
    void theTickHandlerEndsItemUseOnceBlockingStops() {
        ITickHandler fix = TickRegistry.handlers.get(0);
        assertEquals("ShieldFix", fix.getLabel());
        EnumSet<TickType> ticks = fix.ticks();
        block();
        // While the shield is still raised, a full tick start and end stops nothing.
        fix.tickStart(ticks);
        fix.tickEnd(ticks);
        assertTrue(controller.stoppedUsing.isEmpty());
        // After func_71034_by, the next tick start stops item use. The second tick start adds
        // nothing, so the stop is recorded exactly once.
        player.func_71034_by();
        fix.tickStart(ticks);
        fix.tickStart(ticks);
        assertEquals(Arrays.asList(player), controller.stoppedUsing);
    }

    boolean click(Action action, int x) {
        // Posts a click at height 64 and z 0. The bus's boolean result is read as whether the
        // event was cancelled.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(action, x, 64, 0));
    }

    @Test
    void aRightClickOnABlockOtherThanAnAnvilIsCancelled() {
        world.blockIds.put(Arrays.asList(0, 64, 0), 1);
        world.blockIds.put(Arrays.asList(1, 64, 0), 145);
        // Only a right-click on a block with the shield held is cancelled. The block with id 145
        // at x 1 is exempt, a click on air passes, and so does a click with an empty hand.
        assertTrue(click(Action.RIGHT_CLICK_BLOCK, 0));
        assertFalse(click(Action.RIGHT_CLICK_BLOCK, 1));
        assertFalse(click(Action.RIGHT_CLICK_AIR, 0));
        player.heldItem = null;
        assertFalse(click(Action.RIGHT_CLICK_BLOCK, 0));
    }

    @Test
    void openingAScreenEndsItemUse() {
        block();
        // A null screen leaves the player blocking. Only a real screen ends use, and the
        // controller records the player once.
        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(null));
        assertTrue(player.func_70632_aY());
        MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new GuiScreen()));
        assertFalse(player.func_70632_aY());
        assertEquals(Arrays.asList(player), controller.stoppedUsing);
    }
}
