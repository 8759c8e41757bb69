/*
 * Serves ItemLoader config reads and writes either from the config/CustomStuff directory on disk
 * or, when itemloader.zip exists there, from that archive plus an in-memory map of generated
 * files. isZipMode picks the mode once, on first use, opening the zip and indexing its
 * non-directory entries as ROOT-prefixed paths, and every public method calls it first. In zip
 * mode exists, load and listFiles see both the zip entries and whatever save has put in memory,
 * with zip names matched regardless of case. All state is static and shared, and only isZipMode is
 * synchronized.
 */
package ru.quarotix.ItemLoader;

import cpw.mods.fml.common.FMLLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import ru.quarotix.minecraft.config.configuration.file.YamlConfiguration;

public final class ConfigStorage {
    public static final String ROOT = "config/CustomStuff/";
    public static final File ZIP = new File(ROOT + "itemloader.zip");

    /**
     * Once set, the mode is fixed for the life of the process, so an archive created or removed
     * later is not noticed.
     */
    private static Boolean zipMode; // null  === not checked
    private static ZipFile zip;
    private static final Set<String> zipNames = new HashSet<>();
    private static final Map<String, String> zipNamesByLowerCase = new HashMap<>();
    /**
     * Maps a full path to the YAML text saved while in zip mode; load and listFiles read it back.
     */
    private static final Map<String, String> generated = new HashMap<>();

    private ConfigStorage() {
    }

    public static synchronized boolean isZipMode() {
        if (zipMode == null) {
            zipMode = ZIP.isFile();
            if (zipMode) {
                try {
                    zip = new ZipFile(ZIP);
                    for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                        ZipEntry entry = e.nextElement();
                        if (entry.isDirectory()) continue;
                        // Entry names carry no ROOT prefix, so it is added here to let callers use
                        // the same paths in both modes.
                        String path = ROOT + entry.getName();
                        zipNames.add(path);
                        // If two entries differ only in case, the one enumerated last owns the
                        // lowercase key; exact lookups through zipNames still reach both.
                        zipNamesByLowerCase.put(path.toLowerCase(), path);
                    }
                    FMLLog.info("[ItemLoader] Reading content from %s (%d files)", ZIP.getPath(), zipNames.size());
                } catch (IOException ex) {
                    throw new RuntimeException("[ItemLoader] Cannot open " + ZIP.getPath(), ex);
                }
            }
        }
        return zipMode;
    }

    public static boolean exists(String path) {
        if (!isZipMode()) {
            return new File(path).exists();
        }
        // Generated paths match only exactly, while zip paths also match in any case through
        // resolve.
        return generated.containsKey(path) || resolve(path) != null;
    }

    private static String resolve(String path) {
        // An exact match is tried first so a correctly cased path never lands on a differently
        // cased twin.
        if (zipNames.contains(path)) return path;
        return zipNamesByLowerCase.get(path.toLowerCase());
    }

    public static List<String> listFiles(String dir) {
        if (!isZipMode()) {
            File directory = new File(dir);
            // A missing directory yields null rather than an empty list, as zip mode does when
            // nothing matches, so callers must treat null as no files.
            if (!directory.exists()) return null;
            List<String> out = new ArrayList<>();
            File[] files = Objects.requireNonNull(directory.listFiles());
            Arrays.sort(files, Comparator.comparing(File::getName));
            for (File f : files) {
                if (f.isFile()) out.add(f.getPath());
            }
            return out;
        }
        String prefix = dir.endsWith("/") ? dir : dir + "/";
        TreeMap<String, String> byName = new TreeMap<>(); // the file name -> full path (sorted, real paths used for loading)
        for (Set<String> source : Arrays.asList(zipNames, generated.keySet())) {
            for (String p : source) {
                // Only direct children count: another '/' after the prefix means a subdirectory.
                // The prefix matches in any case, as exists and load resolve paths.
                if (p.regionMatches(true, 0, prefix, 0, prefix.length()) && p.indexOf('/', prefix.length()) < 0) {
                    // For prefix config/CustomStuff/items/, the path
                    // config/CustomStuff/items/a.yml is keyed a.yml; generated paths come second
                    // and so replace a zip entry with the same name.
                    byName.put(p.substring(prefix.length()), p);
                }
            }
        }
        return byName.isEmpty() ? null : new ArrayList<>(byName.values());
    }

    public static YamlConfiguration load(String path) {
        if (!isZipMode()) return YamlConfiguration.loadConfiguration(new File(path));
        String text = generated.get(path);
        if (text != null) {
            return YamlConfiguration.loadConfiguration(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        }
        String actual = resolve(path);
        // In zip mode an unknown path gives an empty configuration instead of an error.
        if (actual == null) return new YamlConfiguration();
        try {
            InputStream in = zip.getInputStream(zip.getEntry(actual.substring(ROOT.length())));
            try {
                return YamlConfiguration.loadConfiguration(in);
            } finally {
                in.close();
            }
        } catch (IOException ex) {
            throw new RuntimeException("[ItemLoader] Cannot read " + path + " from " + ZIP.getPath(), ex);
        }
    }

    public static void save(YamlConfiguration config, String path) throws IOException {
        if (!isZipMode()) {
            config.save(new File(path));
            return;
        }
        // zip mode never writes to disk: auto-generated items live only in memory
        generated.put(path, config.saveToString());
        FMLLog.info("[ItemLoader] %s is not in %s, generated in memory from loader.yml", path, ZIP.getName());
    }
}
