// Stand-in for ObjectBox's DataSubscription (io.objectbox:objectbox-java), built only where ObjectBox has no native library (Arm Linux).
package io.objectbox.reactive;

public interface DataSubscription {
    void cancel();

    boolean isCanceled();
}
