/*
 * Tests the server hurt handler that lets a raised shield absorb damage by wearing itself down.
 * The setup starts the server with one shield of duration 100 at id 900, puts a stack already worn
 * to 90 in the player's hand, and raises it. Each test posts LivingHurtEvents on the Forge bus. It
 * then reads the event's cancel flag and amount and the stack's wear.
 */
package ru.quarotix.ItemLoader.side;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import noppes.npcs.EntityNPCInterface;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.quarotix.ItemLoader.Game;

/** A player blocking with a shield of durability 100, worn to 90, is hurt. */
class ServerEventTest {

    EntityPlayer player = new EntityPlayer();
    ItemStack shield;

    @BeforeEach
    void blockWithAShield() throws Exception {
        Game.reset();
        Game.writeLoader("SHIELD:\n  s: {type: default, id: 900, duration: 100, texture: s}");
        Game.start(Side.SERVER);
        shield = new ItemStack(Item.field_77698_e[900], 1, 90);
        player.heldItem = shield;
        shield.func_77973_b().func_77659_a(shield, null, player);
    }

    LivingHurtEvent hurt(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(player, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * A passing hit keeps its full 8, is not cancelled, and leaves the wear at 90.
     */
    void assertPasses(DamageSource source) {
        LivingHurtEvent event = hurt(source, 8);
        assertEquals(8F, event.ammount);
        assertFalse(event.isCanceled());
        assertEquals(90, shield.func_77960_j());
    }

    @Test
    void theShieldTakesTheHitAndOnlyTheOverflowPasses() {
        // Worked trace: wear 90 plus 8 is 98, still within 100, so the whole hit is absorbed and
        // the event is cancelled with 0 left.
        LivingHurtEvent absorbed = hurt(new DamageSource("mob"), 8);
        assertTrue(absorbed.isCanceled());
        assertEquals(0F, absorbed.ammount);
        assertEquals(98, shield.func_77960_j());

        // Next, 98 plus 7.5 is 105.5, which is 5.5 past 100. That overflow is what reaches the
        // player, and the event is not cancelled.
        LivingHurtEvent overflow = hurt(new DamageSource("mob"), 7.5F);
        assertFalse(overflow.isCanceled());
        assertEquals(5.5F, overflow.ammount);
        // Worn past 100 the shield breaks and leaves the hand, so it blocks no more.
        assertEquals(0, shield.field_77994_a);
        assertNull(player.func_71045_bC());
        assertFalse(hurt(new DamageSource("mob"), 8).isCanceled());
    }

    @Test
    void unblockableAndFireDamagePass() {
        // Unblockable and fire damage bypass the shield. So does any hit taken after func_71034_by
        // lowers it.
        DamageSource unblockable = new DamageSource("outOfWorld");
        unblockable.unblockable = true;
        assertPasses(unblockable);
        DamageSource fire = new DamageSource("inFire");
        fire.fireDamage = true;
        assertPasses(fire);
        player.func_71034_by();
        assertPasses(new DamageSource("mob"));
    }

    @Test
    void anNpcAttackersChanceLetsItsHitPastTheShield() {
        EntityNPCInterface npc = new EntityNPCInterface();
        DamageSource source = new DamageSource("mob");
        source.entity = npc;
        // With chanceShieldDamage at 100, the NPC's hit passes untouched; at 0, the shield blocks
        // it.
        npc.ai.chanceShieldDamage = 100;
        assertPasses(source);
        npc.ai.chanceShieldDamage = 0;
        assertTrue(hurt(source, 8).isCanceled());
    }
}
