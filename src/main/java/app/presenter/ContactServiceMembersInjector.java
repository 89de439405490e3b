/*
 * Dagger MembersInjector that fills the three Lazy fields of ContactServiceListPresenter from
 * providers. injectMembers wraps each Provider with DoubleCheck.lazy, so each field calls its
 * provider at most once, on the first get(), and reuses that value afterwards. The static inject
 * methods can also set one field on their own.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ContactServiceMembersInjector implements MembersInjector<ContactServiceListPresenter> {
    public final Provider<UserSession> userInfoProvider;
    public final Provider<FpPermissionManager> appInfoProvider;
    public final Provider<ACache> cacheProvider;

    public ContactServiceMembersInjector(Provider<UserSession> userInfoProvider, Provider<FpPermissionManager> appInfoProvider, Provider<ACache> cacheProvider) {
        this.userInfoProvider = userInfoProvider;
        this.appInfoProvider = appInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<ContactServiceListPresenter> create(Provider<UserSession> userInfoProvider, Provider<FpPermissionManager> appInfoProvider, Provider<ACache> cacheProvider) {
        return new ContactServiceMembersInjector(userInfoProvider, appInfoProvider, cacheProvider);
    }

    @Override
    public void injectMembers(ContactServiceListPresenter instance) {
        // A new Lazy is made on each injectMembers call, so two presenters never share a cached
        // value through this step, though the provider itself may still hand out a shared object.
        injectUserInfo(instance, DoubleCheck.lazy(userInfoProvider));
        injectAppInfo(instance, DoubleCheck.lazy(appInfoProvider));
        injectCache(instance, DoubleCheck.lazy(cacheProvider));
    }

    /**
     * Each static method assigns the presenter field of the same name.
     */
    public static void injectAppInfo(ContactServiceListPresenter instance, Lazy<FpPermissionManager> appInfoProvider) {
        instance.appInfoProvider = appInfoProvider;
    }

    public static void injectUserInfo(ContactServiceListPresenter instance, Lazy<UserSession> userInfoProvider) {
        instance.userInfoProvider = userInfoProvider;
    }

    public static void injectCache(ContactServiceListPresenter instance, Lazy<ACache> cacheProvider) {
        instance.cacheProvider = cacheProvider;
    }
}
