/*
 * Dagger MembersInjector that sets the session, function-point and cache fields of
 * OneSimulationPresenter. Unlike the Lazy-based injectors beside it, injectMembers calls each
 * Provider's get() at once, so all three objects are obtained during injection.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelMembersInjector implements MembersInjector<OneSimulationPresenter> {
    public final Provider<UserSession> userInfoProvider;
    public final Provider<FpPermissionManager> appInfoProvider;
    public final Provider<ACache> cacheProvider;

    public ModelMembersInjector(Provider<UserSession> userInfoProvider, Provider<FpPermissionManager> appInfoProvider, Provider<ACache> cacheProvider) {
        this.userInfoProvider = userInfoProvider;
        this.appInfoProvider = appInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<OneSimulationPresenter> create(Provider<UserSession> userInfoProvider, Provider<FpPermissionManager> appInfoProvider, Provider<ACache> cacheProvider) {
        return new ModelMembersInjector(userInfoProvider, appInfoProvider, cacheProvider);
    }

    @Override
    public void injectMembers(OneSimulationPresenter instance) {
        // The field names differ from the parameter names: userInfoCache, functionPointUtil and
        // aCache receive the session, FpPermissionManager and ACache.
        injectUserInfo(instance, userInfoProvider.get());
        injectAppInfo(instance, appInfoProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    public static void injectUserInfo(OneSimulationPresenter instance, UserSession userInfoProvider) {
        instance.userInfoCache = userInfoProvider;
    }

    /**
     * The FpPermissionManager passed in lands in functionPointUtil.
     */
    public static void injectAppInfo(OneSimulationPresenter instance, FpPermissionManager configProvider) {
        instance.functionPointUtil = configProvider;
    }

    public static void injectCache(OneSimulationPresenter instance, ACache cacheProvider) {
        instance.aCache = cacheProvider;
    }
}
