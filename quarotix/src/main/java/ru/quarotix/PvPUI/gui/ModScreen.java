package ru.quarotix.PvPUI.gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * The mod's menu screen, opened by KeyHandler.
 */
public class ModScreen extends GuiScreen {
}
