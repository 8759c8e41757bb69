package ru.quarotix.minecraft.config.configuration.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ru.quarotix.minecraft.config.configuration.MapConfiguration;

/**
 * A configuration that is saved to and loaded from UTF-8 text; subclasses choose the text format.
 */
public abstract class FileConfiguration extends MapConfiguration {

    public void save(File file) throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        file.createNewFile();
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public abstract String saveToString();

    public abstract void loadFromString(String contents);

    public void load(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            load(in);
        }
    }

    /**
     * Reads the stream to its end but does not close it.
     */
    public void load(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        loadFromString(new String(out.toByteArray(), StandardCharsets.UTF_8));
    }
}
