package ru.quarotix.ItemLoader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.minecraft.item.Item;

import org.junit.jupiter.api.Test;

/** ConfigStorage decides zip or disk once a run: this class runs in a JVM of its own. */
class ConfigStorageZipTest {

    @Test
    void perIdFilesComeFromTheArchiveOrAreGeneratedInMemory() throws Exception {
        Game.reset();
        Game.writeLoaderYml();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ConfigStorage.ZIP))) {
            zip.putNextEntry(new ZipEntry("items/item/500.YML"));
            zip.write("id: 500\nmaxStackSize: 3\ntexture: zipruby\ncreativetab: stuff\n".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("Items/Bow/951.yml"));
            zip.write("id: 951\nduration: 50\ntexture: zipbow\ncreativetab: stuff\nname: Bow\n".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("tabs/stuff.yml"));
            zip.write("tabname: stuff\nname: Zip Tab\niconid: 42\n".getBytes(StandardCharsets.UTF_8));
        }
        Game.start(Side.SERVER);

        Item ruby = Item.field_77698_e[500];
        assertEquals(3, ruby.maxStackSize);
        assertEquals("ItemLoaderResourcePack:zipruby", ruby.textureName);
        assertEquals("Zip Tab", LanguageRegistry.instance().localizations.get("itemGroup.stuff"));
        // Folders of another case are listed, as exists and load resolve them.
        assertEquals("ItemLoaderResourcePack:zipbow", Item.field_77698_e[951].textureName);
        assertEquals(42, Main.INSTANCE.getCustomTabFromName("stuff").func_78012_e());
        // The ids the archive lacks were generated from loader.yml and built, in memory only.
        assertEquals("ItemLoaderResourcePack:coin_2", Item.field_77698_e[502].textureName);
        assertEquals("ItemLoaderResourcePack:bow_1", Item.field_77698_e[950].textureName);
        // Generated text is read back as the UTF-8 it is written in, whatever the JVM's charset.
        assertEquals("Монета", LanguageRegistry.instance().names.get(Item.field_77698_e[502]));
        assertFalse(new File("config/CustomStuff/items").exists());
        assertFalse(new File("config/CustomStuff/tabs").exists());
    }
}
