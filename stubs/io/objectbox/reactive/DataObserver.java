// Stand-in for ObjectBox's DataObserver (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
package io.objectbox.reactive;

public interface DataObserver<T> {
    void onData(T data);
}
