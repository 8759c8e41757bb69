package ru.quarotix.example;

import cpw.mods.fml.common.TickType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.quarotix.ItemLoader.ZipNameIndex;
import ru.quarotix.minecraft.CustomInventory;
import ru.quarotix.minecraft.FontR;
import ru.quarotix.minecraft.GUIManager;
import ru.quarotix.minecraft.KeyHandler;
import ru.quarotix.minecraft.config.IConfiguration;

/**
 * The library's short example, run in the game folder (working directory) on the client.
 */
public class LibraryExample {

    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(new File("").getAbsoluteFile());

        // A settings file: copied from the classpath on the first run, then counted up each run.
        new IConfiguration("example.yml") {
            @Override
            public void loadBody() {
                int runs = configuration.getInt("runs") + 1;
                configuration.set("runs", runs);
                System.out.println("Settings " + file + ": \"" + configuration.getString("greeting") + "\", run " + runs);
            }
        };

        // An inventory of 4 + 1 slots: 70 items capped at 64, 10 taken, saved to NBT and loaded back.
        CustomInventory inventory = new CustomInventory("backpack", 4);
        inventory.func_70299_a(0, new ItemStack(new Item(1), 70, 0));
        ItemStack taken = inventory.func_70298_a(0, 10);
        NBTTagCompound nbt = new NBTTagCompound();
        inventory.saveNBTData(nbt);
        CustomInventory loaded = new CustomInventory("backpack", 4);
        loaded.loadNBTData(nbt);
        System.out.println("Inventory: " + loaded.func_70302_i_() + " slots, took " + taken.field_77994_a + ", slot 0 holds " + loaded.func_70301_a(0).field_77994_a + " after NBT");

        System.out.println("GUIManager.isCollide of a 20x20 box at 10,10: (30,15) " + GUIManager.isCollide(10, 10, 20, 20, 30, 15) + ", (31,15) " + GUIManager.isCollide(10, 10, 20, 20, 31, 15));

        FontR.drawCenteredString(mc.field_71466_p, "Menu", 100, 10, 0xFFFFFF);
        FontR.drawString("Plain", 5, 5, 0xFFFFFF);
        System.out.println("FontR drew: " + mc.field_71466_p.drawn);

        KeyHandler keys = new KeyHandler();
        // A press, as the game reports it: at the start and at the end of the tick.
        keys.keyDown(EnumSet.of(TickType.CLIENT), keys.keyBindings[0], false, false);
        keys.keyDown(EnumSet.of(TickType.CLIENT), keys.keyBindings[0], true, false);
        System.out.println("Key " + keys.keyBindings[0].keyDescription + " (" + keys.keyBindings[0].keyCode + ") opened " + mc.field_71462_r.getClass().getSimpleName());

        File zip = new File("example.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("textures/Stone.png"));
        }
        ZipNameIndex index = new ZipNameIndex(zip);
        System.out.println("ZipNameIndex: Textures/stone.PNG -> " + index.resolve("Textures/stone.PNG") + ", textures/Stone.png -> " + index.resolve("textures/Stone.png"));
    }
}
