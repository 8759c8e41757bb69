/*
 * Covers the shared client helpers one at a time against stubs and a temporary game folder. The
 * helpers are settings files through IConfiguration, CustomInventory's slot limits and NBT
 * storage, GUIManager's hit test, FontR's drawing, the menu key, and ZipNameIndex's lookup by
 * case-insensitive name. Tests that read files or draw text build a Minecraft on the temporary
 * folder first, and the files they check are found under that folder.
 */
package ru.quarotix.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.TickType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.quarotix.ItemLoader.ZipNameIndex;
import ru.quarotix.PvPUI.gui.ModScreen;
import ru.quarotix.minecraft.config.IConfiguration;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

/** The library's helpers on the client. */
class LibraryTest {

    @TempDir
    File gameDir;
    Minecraft mc;

    @Test
    void aSettingsFileIsCopiedFromTheClasspathLoadedAndSavedBack() {
        mc = new Minecraft(gameDir);
        new IConfiguration("test-settings.yml") {
            @Override
            public void loadBody() {
                // loadBody adds one to the value and the result is saved back. The copied file in
                // settings then holds 2, one more than the value loadBody read.
                configuration.set("value", configuration.getInt("value") + 1);
            }
        };
        assertEquals(2, YamlConfiguration.loadConfiguration(new File(gameDir, "settings/test-settings.yml")).getInt("value"));
        // A name with no classpath resource still ends up as a file in settings, and the
        // constructor does not fail.
        new IConfiguration("absent.yml") {
            @Override
            public void loadBody() {
            }
        };
        assertTrue(new File(gameDir, "settings/absent.yml").isFile());
    }

    @Test
    void anInventoryCapsTakesClearsAndRoundTripsThroughNbt() {
        CustomInventory inventory = new CustomInventory("bag", 2);
        // A bag built with 2 reports 3 slots.
        assertEquals(3, inventory.func_70302_i_());
        Item item = new Item(1);
        // A stack of 70 is stored capped at 64.
        inventory.func_70299_a(0, new ItemStack(item, 70, 0));
        assertEquals(64, inventory.func_70301_a(0).field_77994_a);
        // Taking 10 of 64 returns 10 and leaves 54. Asking for 60 returns only the 54 there and
        // empties the slot, and taking from an empty slot returns null.
        assertEquals(10, inventory.func_70298_a(0, 10).field_77994_a);
        assertEquals(54, inventory.func_70301_a(0).field_77994_a);
        assertEquals(54, inventory.func_70298_a(0, 60).field_77994_a);
        assertNull(inventory.func_70301_a(0));
        assertNull(inventory.func_70298_a(0, 1));
        // A stack of size 0 is not kept, so the slot reads as null.
        inventory.func_70299_a(1, new ItemStack(item, 0, 0));
        assertNull(inventory.func_70301_a(1));

        inventory.func_70299_a(2, new ItemStack(item, 5, 3));
        NBTTagCompound nbt = new NBTTagCompound();
        // Slot 2, holding 5 items of damage 3, survives a save and load under the same name, and
        // empty slot 0 stays null. A bag named other finds nothing in the same tag.
        inventory.saveNBTData(nbt);
        CustomInventory loaded = new CustomInventory("bag", 2);
        loaded.loadNBTData(nbt);
        assertEquals(5, loaded.func_70301_a(2).field_77994_a);
        assertEquals(3, loaded.func_70301_a(2).func_77960_j());
        assertNull(loaded.func_70301_a(0));
        CustomInventory other = new CustomInventory("other", 2);
        other.loadNBTData(nbt);
        assertNull(other.func_70301_a(2));
    }

    @Test
    void isCollideTakesAOnePixelMargin() {
        // For the bounds 10, 10, 20, 20, x is accepted from 9 through 30 and y from 9. So 9,9 and
        // 30,30 both hit, 31 on x misses, and 8 on y misses.
        assertTrue(GUIManager.isCollide(10, 10, 20, 20, 9, 9));
        assertTrue(GUIManager.isCollide(10, 10, 20, 20, 30, 30));
        assertFalse(GUIManager.isCollide(10, 10, 20, 20, 31, 15));
        assertFalse(GUIManager.isCollide(10, 10, 20, 20, 15, 8));
    }

    @Test
    void fontRDrawsPlainShadowedAndCentredText() {
        mc = new Minecraft(gameDir);
        // Centring abcd on 100 draws it at 88, half its width of 24 to the left, with a shadow.
        // The float x 5.7 is drawn at 5 without shadow, and drawStringWithShadow keeps its
        // coordinates.
        FontR.drawCenteredString(mc.field_71466_p, "abcd", 100, 10, 0);
        FontR.drawString("p", 5.7F, 5, 0);
        FontR.drawStringWithShadow("s", 1, 2, 0);
        assertEquals(Arrays.asList("abcd@88,10 shadow", "p@5,5", "s@1,2 shadow"), mc.field_71466_p.drawn);
    }

    @Test
    void theMenuKeyOpensModScreen() {
        mc = new Minecraft(gameDir);
        KeyHandler keys = new KeyHandler();
        // The handler's first binding is MENU on key code 54. Pressing it makes the current screen
        // a ModScreen.
        KeyBinding menu = keys.keyBindings[0];
        assertEquals("MENU", menu.keyDescription);
        assertEquals(54, menu.keyCode);
        keys.keyDown(EnumSet.of(TickType.CLIENT), menu, true, false);
        assertTrue(mc.field_71462_r instanceof ModScreen);
    }

    @Test
    void zipNameIndexGivesTheRealNameOnlyForACaseDifference() throws Exception {
        File zip = new File(gameDir, "a.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("textures/Stone.png"));
        }
        ZipNameIndex index = new ZipNameIndex(zip);
        // resolve returns the stored name only when the request matches it apart from case. An
        // exact match, an absent name and a missing zip all give null.
        assertEquals("textures/Stone.png", index.resolve("TEXTURES/stone.PNG"));
        assertNull(index.resolve("textures/Stone.png"));
        assertNull(index.resolve("textures/dirt.png"));
        assertNull(new ZipNameIndex(new File(gameDir, "missing.zip")).resolve("textures/Stone.png"));
    }
}
