/*
 * Sets three dependencies on an OfflineVideoPlayActivity as a Dagger members injector: a
 * UserSession, an FpPermissionManager and an ACache. create builds an injector from three
 * providers. injectMembers takes one value from each provider in that order and hands it to a
 * static setter that assigns the matching field on the activity.
 */
package app.ui.listener2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity;

import javax.inject.Provider;

public final class OfflineVideoPlayActivity_MembersInjector implements MembersInjector<OfflineVideoPlayActivity> {
    /**
     * Supplies the UserSession that injectNamerandmoney stores in the activity's userInfoCache
     * field.
     */
    public final Provider<UserSession> namerandmoneyProvider;
    public final Provider<FpPermissionManager> functionPointUtilProvider;
    public final Provider<ACache> aCacheProvider;

    public OfflineVideoPlayActivity_MembersInjector(Provider<UserSession> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
        this.namerandmoneyProvider = userInfoCacheProvider;
        this.functionPointUtilProvider = functionPointUtilProvider;
        this.aCacheProvider = aCacheProvider;
    }

    public static MembersInjector<OfflineVideoPlayActivity> create(Provider<UserSession> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
        return new OfflineVideoPlayActivity_MembersInjector(userInfoCacheProvider, functionPointUtilProvider, aCacheProvider);
    }

    @Override
    public void injectMembers(OfflineVideoPlayActivity instance) {
        // Each provider's get is called again on every injection, so whether instances are shared
        // across activities depends on the providers' scope.
        injectNamerandmoney(instance, namerandmoneyProvider.get());
        injectFunctionPointUtil(instance, functionPointUtilProvider.get());
        injectACache(instance, aCacheProvider.get());
    }

    /**
     * The static setters can also be called on their own to set one field without touching the
     * others.
     */
    public static void injectNamerandmoney(OfflineVideoPlayActivity instance, UserSession userInfoCache) {
        instance.userInfoCache = userInfoCache;
    }

    public static void injectFunctionPointUtil(OfflineVideoPlayActivity instance, FpPermissionManager functionPointUtil) {
        instance.functionPointUtil = functionPointUtil;
    }

    public static void injectACache(OfflineVideoPlayActivity instance, ACache aCache) {
        instance.aCache = aCache;
    }
}
