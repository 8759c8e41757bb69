/*
 * Registers one key binding with FML's registry, named MENU with key code 54, and on each press
 * opens a new ModScreen on the client. Only client ticks are requested, and releasing the key does
 * nothing.
 */
package ru.quarotix.minecraft;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import ru.quarotix.PvPUI.gui.ModScreen;

public class KeyHandler extends KeyBindingRegistry.KeyHandler {

    public KeyHandler() {
        super(new KeyBinding[]{new KeyBinding("MENU", 54)}, new boolean[] {true});
    }

    public String getLabel() { return "PVP MOD"; }

    public void keyDown(EnumSet types, KeyBinding kb, boolean tickEnd, boolean isRepeat) {
        // One ModScreen a press: at the tick's end, and not again while the key is held.
        if (!tickEnd || isRepeat) return;
        Minecraft.func_71410_x().func_71373_a(new ModScreen());
    }

    public void keyUp(EnumSet types, KeyBinding kb, boolean tickEnd) {}

    public EnumSet ticks() { return EnumSet.of(TickType.CLIENT); }
}
