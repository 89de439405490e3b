/*
 * Dagger MembersInjector that gives TypeJobPresenter Lazy handles on UserSession,
 * FpPermissionManager and ACache. Each Provider is wrapped with DoubleCheck.lazy, so its get()
 * runs on first use and the result is reused afterwards.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProvidedMembersInjector implements MembersInjector<TypeJobPresenter> {
    public final Provider<UserSession> userInfoProvider;
    public final Provider<FpPermissionManager> appInfoProvider;
    public final Provider<ACache> cacheProvider;

    public ProvidedMembersInjector(Provider<UserSession> userInfoProvider, Provider<FpPermissionManager> appInfoProvider, Provider<ACache> cacheProvider) {
        this.userInfoProvider = userInfoProvider;
        this.appInfoProvider = appInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<TypeJobPresenter> create(Provider<UserSession> userInfoProvider, Provider<FpPermissionManager> appInfoProvider, Provider<ACache> cacheProvider) {
        return new ProvidedMembersInjector(userInfoProvider, appInfoProvider, cacheProvider);
    }

    @Override
    public void injectMembers(TypeJobPresenter instance) {
        // Injection runs in the order user, app, cache; each call only assigns a field, so the
        // order does not change the outcome.
        injectUserInfo(instance, DoubleCheck.lazy(userInfoProvider));
        injectAppInfo(instance, DoubleCheck.lazy(appInfoProvider));
        injectCache(instance, DoubleCheck.lazy(cacheProvider));
    }

    public static void injectUserInfo(TypeJobPresenter instance, Lazy<UserSession> userInfoProvider) {
        instance.userInfoProvider = userInfoProvider;
    }

    /**
     * The ACache handle lands in dataProvider.
     */
    public static void injectCache(TypeJobPresenter instance, Lazy<ACache> dataProvider) {
        instance.dataProvider = dataProvider;
    }

    /**
     * The FpPermissionManager handle lands in configProvider.
     */
    public static void injectAppInfo(TypeJobPresenter instance, Lazy<FpPermissionManager> configProvider) {
        instance.configProvider = configProvider;
    }
}
