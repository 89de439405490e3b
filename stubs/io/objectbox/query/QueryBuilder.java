// Stand-in for ObjectBox's QueryBuilder (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
package io.objectbox.query;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.LongPredicate;
import java.util.function.Predicate;

import io.objectbox.Box;
import io.objectbox.Property;

public class QueryBuilder<T> {
    public enum StringOrder { CASE_INSENSITIVE, CASE_SENSITIVE }

    private final Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();
    private Comparator<T> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        conditions.add(e -> {
            Object v = value(property, e);
            return v != null && (order == StringOrder.CASE_SENSITIVE ? v.equals(value) : ((String) v).equalsIgnoreCase(value));
        });
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return number(property, v -> v == value);
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return number(property, v -> v != value);
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return number(property, v -> v < value);
    }

    public QueryBuilder<T> startsWith(Property<T> property, String value, StringOrder order) {
        conditions.add(e -> {
            Object v = value(property, e);
            return v != null && (order == StringOrder.CASE_SENSITIVE ? ((String) v).startsWith(value)
                    : ((String) v).toLowerCase().startsWith(value.toLowerCase()));
        });
        return this;
    }

    /** Ascending; strings ignore case, nulls come first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> order(Property<T> property) {
        Comparator<Comparable> values = Comparator.nullsFirst(Comparator.naturalOrder());
        Comparator<T> c = (a, b) -> values.compare(sortKey(value(property, a)), sortKey(value(property, b)));
        order = order == null ? c : order.thenComparing(c);
        return this;
    }

    /** A condition on a numeric property; rows without a number there never match. */
    private QueryBuilder<T> number(Property<T> property, LongPredicate test) {
        conditions.add(e -> {
            Object v = value(property, e);
            return v instanceof Number && test.test(((Number) v).longValue());
        });
        return this;
    }

    @SuppressWarnings("rawtypes")
    private static Comparable sortKey(Object v) {
        return v instanceof String ? ((String) v).toLowerCase() : (Comparable) v;
    }

    public Query<T> build() {
        Predicate<T> all = e -> conditions.stream().allMatch(p -> p.test(e));
        return new Query<>(box, all, order);
    }

    private Object value(Property<T> property, T entity) {
        try {
            // Each condition reads the field by reflection from every object that box.getAll()
            // returns, so each query scans the whole box in Java, unlike ObjectBox, which runs
            // conditions in its native core.
            return box.field(property).get(entity);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
