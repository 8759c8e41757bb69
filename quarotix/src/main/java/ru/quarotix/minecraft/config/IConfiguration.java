/*
 * Base for YAML settings files kept in a settings folder under the client's field_71412_D
 * directory. The constructor runs updateConfig, which works in order. It resolves the file and
 * creates it if it is missing, then parses it into configuration. It then hands off to the
 * subclass's loadBody and saves configuration back to the file. Exceptions from creating or saving
 * the file are swallowed.
 */
package ru.quarotix.minecraft.config;

import cpw.mods.fml.common.FMLLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import net.minecraft.client.Minecraft;

import ru.quarotix.minecraft.config.configuration.file.FileConfiguration;
import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public abstract class IConfiguration {

    protected String string;
    protected File settingsFolder = new File(Minecraft.func_71410_x().field_71412_D, "settings");
    protected File file;
    protected FileConfiguration configuration;

    /**
     * loadBody runs inside this constructor, before any subclass field initializers, so at that
     * point it can rely only on the fields declared here.
     */
    public IConfiguration(String s) {
        this.string = s;
        updateConfig();
    }

    public File getConfiguration(String string) {
        File file = new File(settingsFolder, string);
        file.getParentFile().mkdirs();
        return file;
    }

    public void reloadConfig() {
        file = getConfiguration(string);
        if (file.exists())
            FMLLog.info("Find existed file for configuration: %s, using him!", new Object[] { file.getName() });
        else
            try {
                // Copy the bundled default from the classpath, or create an empty file
                InputStream is = getClass().getClassLoader().getResourceAsStream(file.getName());
                // The lookup uses only the file's name, so a nested path still looks for the
                // resource at the classpath root. Any exception leaves the file uncreated, and the
                // failure is not logged.
                if (is == null)
                    file.createNewFile();
                else {
                    byte buffer[] = new byte[1024];
                    FileOutputStream fos = new FileOutputStream(file);
                    int read;
                    // Only the bytes actually read are written, so a final partial chunk of the
                    // 1024-byte buffer is copied exactly.
                    while ((read = is.read(buffer)) != -1)
                        fos.write(buffer, 0, read);
                    is.close();
                    fos.close();
                }
                FMLLog.info("File configuration: %s successful loaded!", new Object[] { file.getName() });
            } catch (Throwable e) {}
    }

    public void loadConfig() {
        configuration = YamlConfiguration.loadConfiguration(file);
        // A null result is only logged, and loadBody still runs, so it must cope with a null
        // configuration.
        if (configuration == null)
            FMLLog.warning("Error loaded configuration settings, view console!", new Object[0]);
        loadBody();
    }

    public void saveConfig() {
        try {
            configuration.save(file);
        } catch (Throwable e) {}
    }

    public void updateConfig() {
        reloadConfig();
        loadConfig();
        saveConfig();
    }

    public abstract void loadBody();
}
