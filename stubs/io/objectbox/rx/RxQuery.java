// Stand-in for ObjectBox's RxQuery (io.objectbox:objectbox-rxjava), built only where ObjectBox has no native library (Arm Linux).
package io.objectbox.rx;

import java.util.List;

import io.objectbox.query.Query;
import io.objectbox.reactive.DataSubscription;
import io.reactivex.Observable;

public abstract class RxQuery {
    /** Emits the query's results now and after each change to its box, until disposed. */
    public static <T> Observable<List<T>> observable(Query<T> query) {
        return Observable.create(emitter -> {
            DataSubscription subscription = query.subscribe().observer(data -> {
                if (!emitter.isDisposed()) emitter.onNext(data);
            });
            emitter.setCancellable(subscription::cancel);
        });
    }
}
