package app.data;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Key/value cache on disk: one file per key under the app's files dir ("ACache"). Not under the cache dir,
 * whose whole contents the http clients' disk caches there delete when they find their journal corrupt.
 * A value put with a save time (seconds) is dropped once that time has passed.
 */
public class ACache {
    private static final Map<String, ACache> instances = new HashMap<>();
    private static final char SEPARATOR = ' ';

    public File cacheDir;

    public static ACache get() {
        return get(Utils.getApp());
    }

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getApplicationContext().getFilesDir(), "ACache");
        synchronized (instances) {
            ACache cache = instances.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                instances.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    public static ACache getInstance() {
        return get();
    }

    public static ACache from(Context ctx) {
        return get(ctx);
    }

    public static ACache a(Context ctx) {
        return get(ctx);
    }

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    private File fileOf(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        write(key, "0" + SEPARATOR + value);
    }

    /** saveTime in seconds */
    public void put(String key, String value, int saveTime) {
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        write(key, deadline + "" + SEPARATOR + value);
    }

    /** Other values (e.g. lists of ids) are kept as their text. */
    public void put(String key, Object value) {
        put(key, String.valueOf(value));
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    private synchronized void write(String key, String text) {
        cacheDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The value, or null when there is none or its save time has passed. */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        String text;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) break;
                n += r;
            }
            text = new String(bytes, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        int sep = text.indexOf(SEPARATOR);
        if (sep < 0) {
            return text;
        }
        long deadline = Long.parseLong(text.substring(0, sep));
        if (deadline != 0 && System.currentTimeMillis() > deadline) {
            remove(key);
            return null;
        }
        return text.substring(sep + 1);
    }

    public String getString(String key) {
        return getAsString(key);
    }

    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }

    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
