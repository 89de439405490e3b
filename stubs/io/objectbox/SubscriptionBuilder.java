// Stand-in for ObjectBox's query subscription builder (io.objectbox:objectbox-java), built only where ObjectBox has no
// native library (Arm Linux). The observer gets the results at once, then again after each change, on the store's thread.
package io.objectbox;

import java.util.function.Supplier;

import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataSubscription;

public class SubscriptionBuilder<T> {
    private final Supplier<T> results;
    private final Box<?> box;

    public SubscriptionBuilder(Supplier<T> results, Box<?> box) {
        this.results = results;
        this.box = box;
    }

    public DataSubscription observer(DataObserver<T> observer) {
        BoxStore store = box.store;
        DataSubscription subscription = new DataSubscription() {
            volatile boolean canceled;
            final Runnable deliver = () -> { if (!canceled) observer.onData(results.get()); };

            { store.addListener(deliver); store.observerThread.execute(deliver); }

            @Override
            public void cancel() {
                canceled = true;
                store.removeListener(deliver);
            }

            @Override
            public boolean isCanceled() {
                return canceled;
            }
        };
        return subscription;
    }
}
