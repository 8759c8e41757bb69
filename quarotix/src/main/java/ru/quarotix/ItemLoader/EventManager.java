/*
 * Client-side shield handling on the Forge event bus and the client tick loop. A tick handler
 * tracks the local player's func_70632_aY(), and on the tick it turns false it calls
 * func_71034_by() on the player and func_78766_c() on field_71442_b; opening a screen issues the
 * same pair of calls. Block right-clicks are cancelled while a CustomShield is held, and when a
 * player holding one is hurt, the damage goes into the shield's wear first.
 */
package ru.quarotix.ItemLoader;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;
import java.util.Random;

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

import noppes.npcs.EntityNPCInterface;

import ru.quarotix.ItemLoader.objects.CustomShield;

public class EventManager {
    private final Minecraft mc;

    public EventManager(){
        this.mc = Minecraft.func_71410_x();
        TickRegistry.registerTickHandler(new ITickHandler() {
            // Remembers a true func_70632_aY() from earlier ticks, which lets tickStart catch the
            // tick where it drops to false.
            public boolean isBlocking;

            @Override
            public void tickStart(EnumSet<TickType> type, Object... tickData) {
                if (mc.func_71391_r() == null) return;
                // On that drop the flag is cleared before the pair of calls runs, so the calls
                // fire once per drop rather than on every tick.
                if (isBlocking && !mc.field_71439_g.func_70632_aY()) {
                    this.isBlocking = false;
                    mc.field_71439_g.func_71034_by();
                    mc.field_71442_b.func_78766_c(
                            Minecraft.func_71410_x().field_71439_g);
                } else if (mc.field_71439_g.func_70632_aY()) {
                    this.isBlocking = true;
                }
            }

            @Override
            public void tickEnd(EnumSet<TickType> type, Object... tickData) {
                if (mc.func_71391_r() == null) return;
                // Also records true after the tick, so the next tickStart can see the drop.
                if (mc.field_71439_g.func_70632_aY()) {
                    this.isBlocking = true;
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
     * HIGHEST priority runs this before normal-priority subscribers. While a CustomShield is held,
     * RIGHT_CLICK_BLOCK is cancelled unless the clicked block id equals
     * Block.field_82510_ck.field_71990_ca; other actions and an empty hand pass through untouched.
     */
    @ForgeSubscribe(priority = EventPriority.HIGHEST)
    public void interact(PlayerInteractEvent event) {
        ItemStack itemStack = mc.field_71439_g.func_70694_bm();
        if(itemStack!=null){
            if(itemStack.func_77973_b() instanceof CustomShield){
                if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK &&
                        this.mc.field_71441_e.func_72798_a(event.x, event.y, event.z) !=
                                Block.field_82510_ck.field_71990_ca)
                    event.setCanceled(true);
            }
        }
    }

    @ForgeSubscribe(priority = EventPriority.HIGHEST)
    public void openGui(GuiOpenEvent guiOpenEvent) {
        // A null gui returns early; otherwise, when func_71391_r() is non-null, this issues the
        // same pair of calls as the tick handler's drop.
        if(guiOpenEvent.gui==null || (guiOpenEvent.gui!=null && guiOpenEvent.gui.getClass().isInstance(GuiIngame.class)))
            return;
        if (mc.func_71391_r() != null) {
            mc.field_71439_g.func_71034_by();
            mc.field_71442_b.func_78766_c(
                    Minecraft.func_71410_x().field_71439_g);
        }
    }

    public static Random RANDOM = new Random();

    @ForgeSubscribe
    public void invoke(LivingHurtEvent event) {
        if (event.entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entityLiving;
            if (event.source.func_76363_c() || event.source.func_76347_k())
                return;
            if(!player.func_70632_aY())
                return;
            ItemStack item = player.func_71045_bC();
            if(item==null || !(item.func_77973_b() instanceof CustomShield))
                return;
            boolean skip = false;
            // An NPC source rolls its ai.chanceShieldDamage as a percent; a zero chance skips the
            // roll, since isRandom(0) still passes on a draw of 0. A passing roll leaves the event
            // as it is, so the full damage lands and the shield takes no wear.
            if (event.source.func_76364_f() instanceof EntityNPCInterface) {
                EntityNPCInterface entityNPCInterface = (EntityNPCInterface) event.source.func_76364_f();
                int chance = entityNPCInterface.ai.chanceShieldDamage;
                System.out.println(chance);
                if(chance!=0)
                    if(isRandom(chance)) {
                        skip = true;
                        System.out.println("SKIP");
                    }
            }
            if(!skip) {
                System.out.println("DAmAGE");
                // This is taken before func_77972_a applies wear. With func_77960_j 90, a hit of
                // 15 and func_77958_k 100, damage is 105 and 5 passes through; with func_77960_j
                // 20 the total of 35 fits, so the amount becomes 0 and the event is cancelled.
                float damage = item.func_77960_j() + event.ammount;
                item.func_77972_a((int)event.ammount, player);
                // A shield worn past its maximum breaks and is taken from the hand.
                if(item.field_77994_a <= 0)
                    player.func_71028_bD();
                if(damage>item.func_77958_k())
                    event.ammount=damage-item.func_77958_k();
                else {
                    event.ammount = 0;
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * nextInt(100) minus a fraction in [0,1) is at most percent exactly when the integer draw is
     * at most percent. So percent 30 passes on draws 0 through 30, and 100 or more always passes.
     */
    public static boolean isRandom(int percent){
        double temp = percent;
        return (temp>=RANDOM.nextInt(100)-RANDOM.nextDouble());
    }

}
