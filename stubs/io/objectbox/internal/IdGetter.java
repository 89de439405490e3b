// Stand-in for ObjectBox's id getter type (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
