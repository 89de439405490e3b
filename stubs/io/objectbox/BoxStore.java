// Stand-in for ObjectBox's BoxStore (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
// Rows (property id -> value) are kept per entity and written to data.ser in the store's folder after each change;
// observers of a box hear of each change on the store's own thread, as ObjectBox's do.
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BoxStore {
    private final File file;
    private final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    final ExecutorService observerThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ObjectBox-observers");
        t.setDaemon(true);
        return t;
    });
    /** entity id -> (object id -> row); key 0 of each entity's map holds the last id given out. */
    private HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>> data = new HashMap<>();

    @SuppressWarnings("unchecked")
    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entities) infos.put(info.getEntityClass(), info);
        File dir = builder.directory != null ? builder.directory : new File("objectbox");
        dir.mkdirs();
        file = new File(dir, "data.ser");
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                data = (HashMap<Integer, TreeMap<Long, HashMap<Integer, Object>>>) in.readObject();
            } catch (Exception e) {
                throw new RuntimeException("Cannot open the store in " + dir, e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) infos.get(entityClass);
            if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    synchronized TreeMap<Long, HashMap<Integer, Object>> table(EntityInfo<?> info) {
        return data.computeIfAbsent(info.getEntityId(), k -> new TreeMap<>());
    }

    /** Stores a row under key, or under a new id when key is 0; returns the id. */
    synchronized long write(EntityInfo<?> info, long key, Map<Integer, Object> row) {
        TreeMap<Long, HashMap<Integer, Object>> table = table(info);
        long last = table.containsKey(0L) ? (Long) table.get(0L).get(0) : 0L;
        if (key == 0) key = last + 1;
        if (key > last) {
            HashMap<Integer, Object> counter = new HashMap<>();
            counter.put(0, key);
            table.put(0L, counter);
        }
        table.put(key, new HashMap<>(row));
        return key;
    }

    synchronized boolean delete(EntityInfo<?> info, long key) {
        return key != 0 && table(info).remove(key) != null;
    }

    synchronized List<Long> ids(EntityInfo<?> info) {
        List<Long> ids = new ArrayList<>(table(info).keySet());
        ids.remove(0L);
        return ids;
    }

    synchronized HashMap<Integer, Object> row(EntityInfo<?> info, long key) {
        return key == 0 ? null : table(info).get(key);
    }

    /** Saves the data, then tells every observer. */
    void changed() {
        synchronized (this) {
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(data);
            } catch (Exception e) {
                throw new RuntimeException("Cannot write the store", e);
            }
        }
        for (Runnable l : listeners) observerThread.execute(l);
    }

    void addListener(Runnable l) { listeners.add(l); }

    void removeListener(Runnable l) { listeners.remove(l); }
}
