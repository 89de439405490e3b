// Stand-in for ObjectBox's Box (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
package io.objectbox;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.objectbox.query.QueryBuilder;

public class Box<T> {
    final BoxStore store;
    final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    /** Stores the entity through its generated cursor; an id of 0 gets a new id. */
    public long put(T entity) {
        long id = putOne(entity);
        store.changed();
        return id;
    }

    /**
     * Each entity is written separately and the store is saved once at the end, whereas ObjectBox
     * puts the whole collection in one transaction.
     */
    public void put(Collection<T> entities) {
        for (T e : entities) putOne(e);
        store.changed();
    }

    private long putOne(T entity) {
        Cursor<T> c = Cursor.open(store, info);
        try {
            return c.put(entity);
        } finally {
            c.close();
        }
    }

    public T get(long id) {
        Map<Integer, Object> row = store.row(info, id);
        return row == null ? null : read(id, row);
    }

    public boolean remove(long id) {
        boolean removed = store.delete(info, id);
        if (removed) store.changed();
        return removed;
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (long id : store.ids(info)) all.add(get(id));
        return all;
    }

    /** Builds the entity from a stored row: the id, then each stored property into its field. */
    private T read(long id, Map<Integer, Object> row) {
        try {
            // Entities are built only through a no-argument constructor and then filled field by
            // field, looked up by each property's name; ObjectBox can also build an entity through
            // a constructor that takes every property.
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> p : info.getAllProperties()) {
                Object v = p.isId ? Long.valueOf(id) : row.get(p.id);
                if (v == null) continue;
                Field f = field(p);
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) v = ((Number) v).intValue();
                else if (t == long.class || t == Long.class) v = ((Number) v).longValue();
                else if (t == boolean.class || t == Boolean.class) v = v instanceof Number ? ((Number) v).longValue() != 0 : v;
                f.set(entity, v);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public Field field(Property<T> p) throws NoSuchFieldException {
        Field f = info.getEntityClass().getDeclaredField(p.name);
        f.setAccessible(true);
        return f;
    }
}
