// Stand-in for ObjectBox's Cursor (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
// The generated cursor hands each put over in collect* calls (flag 1 = first, 0 = more, 2 = complete); the slots with a
// non-zero property id make up the stored row, so a field that put does not pass is not stored.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> {
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong HANDLES = new AtomicLong();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;
    private Map<Integer, Object> pending = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    static <T> Cursor<T> open(BoxStore store, EntityInfo<T> info) {
        long handle = HANDLES.incrementAndGet();
        Cursor<T> c = info.getCursorFactory().createCursor(new Transaction(), handle, store);
        OPEN.put(handle, c);
        return c;
    }

    void close() {
        OPEN.remove(cursor);
    }

    private static long collect(long handle, long keyIfComplete, int flags, Object... idValuePairs) {
        Cursor<?> c = OPEN.get(handle);
        if ((flags & 1) != 0) c.pending = new HashMap<>();
        for (int i = 0; i < idValuePairs.length; i += 2) {
            int id = (Integer) idValuePairs[i];
            if (id != 0) c.pending.put(id, idValuePairs[i + 1]);
        }
        if ((flags & 2) == 0) return 0;
        // The row goes into the store's map as soon as the completing call arrives, and nothing
        // waits for a commit; ObjectBox writes it inside the cursor's transaction and keeps it
        // only when that transaction commits.
        long key = c.boxStore.write(c.entityInfo, keyIfComplete, c.pending);
        c.pending = new HashMap<>();
        return key;
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBA1, valueBA1,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idInt1, valueInt1, idInt2, valueInt2,
                idInt3, valueInt3, idFloat1, valueFloat1, idDouble1, valueDouble1);
    }
}
