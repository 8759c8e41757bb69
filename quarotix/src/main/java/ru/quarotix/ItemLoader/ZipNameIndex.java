package ru.quarotix.ItemLoader;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * In-memory, read-only index of entry names in a zip file - lowercase-name -> real-name
 */
public final class ZipNameIndex {

    private final Map<String, String> byLowerCase = new HashMap<>();

    public ZipNameIndex(File zipFile) {
        ZipFile zf = null;
        try {
            zf = new ZipFile(zipFile);
            for (Enumeration<? extends ZipEntry> e = zf.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement().getName();
                // Directory entries are indexed too. On case-only duplicates, the last entry wins.
                byLowerCase.put(name.toLowerCase(), name);
            }
        } catch (IOException e) {
            // unreadable/missing - no entries, every lookup just misses and resolves to nothing
        } finally {
            if (zf != null) try {
                // The archive is closed straight after indexing; only the names are kept.
                zf.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The real-cased entry name, but only when the requested name differs from it in case;
     * null when it's already correct or absent.
     */
    public String resolve(String name) {
        String actual = byLowerCase.get(name.toLowerCase());
        // E.g. a request for "Textures/A.png" with entry "textures/a.png" gives "textures/a.png";
        // a request for "textures/a.png" gives null.
        return name.equals(actual) ? null : actual;
    }
}
