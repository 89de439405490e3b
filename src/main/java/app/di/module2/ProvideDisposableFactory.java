/*
 * Supplies CompositeDisposable by forwarding every get() to the stored UtilModule's
 * provideCompositeDisposable. Whether callers share one container or receive new ones is decided
 * by that module method, not by this factory.
 */
package app.di.module2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ProvideDisposableFactory implements Factory<CompositeDisposable> {
    public final UtilModule module;

    public ProvideDisposableFactory(UtilModule utilModule) {
        this.module = utilModule;
    }

    @Override
    public CompositeDisposable get() {
        return proxyProvideDisposable(this.module);
    }

    public static ProvideDisposableFactory create(UtilModule utilModule) {
        return new ProvideDisposableFactory(utilModule);
    }

    public static CompositeDisposable proxyProvideDisposable(UtilModule utilModule) {
        // A null container from the module is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(utilModule.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
