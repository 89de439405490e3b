/*
 * Hands Dagger CompositeDisposable objects by forwarding to
 * AppProvidesModule.provideCompositeDisposable. The factory holds no state, so create() always
 * returns one shared instance, while each get() returns whatever the module method returns.
 */
package app.di.module2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CompositeDisposableFactory implements Factory<CompositeDisposable> {
    @Override
    public CompositeDisposable get() {
        return proxyProvideDisposable();
    }

    public static CompositeDisposableFactory create() {
        return CompositeDisposableFactoryHolder.getInstance();
    }

    public static CompositeDisposable proxyProvideDisposable() {
        // A null result throws a NullPointerException with this message instead of passing null
        // into the graph.
        return Preconditions.checkNotNull(AppProvidesModule.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * INSTANCE is built when this nested class is first loaded, on the first create() call, and
     * the JVM initializes the class only once.
     */
    private static final class CompositeDisposableFactoryHolder {
        public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

        public static CompositeDisposableFactory getInstance() {
            return INSTANCE;
        }
    }
}
