/*
 * Dagger members injector that gives a RegisterExamDataPresenter lazy handles to a UserSession, an
 * FpPermissionManager and an ACache. It stores them in the presenter's userManagerProvider,
 * appInfoProvider and cacheProvider fields.
 */
package app.presenter;

import app.data.FpPermissionManager;
import app.data.ACache;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<RegisterExamDataPresenter> {
    public final Provider<UserSession> userProvider;
    public final Provider<FpPermissionManager> configProvider;
    public final Provider<ACache> prefsProvider;

    public PresenterMembersInjector(Provider<UserSession> userProvider, Provider<FpPermissionManager> configProvider, Provider<ACache> prefsProvider) {
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<RegisterExamDataPresenter> create(Provider<UserSession> userProvider, Provider<FpPermissionManager> configProvider, Provider<ACache> prefsProvider) {
        return new PresenterMembersInjector(userProvider, configProvider, prefsProvider);
    }

    @Override
    public void injectMembers(RegisterExamDataPresenter instance) {
        // DoubleCheck.lazy wraps each provider, so the value is fetched on the first get() and the
        // same instance is returned after that. Nothing is created during injection itself.
        injectUser(instance, DoubleCheck.lazy(userProvider));
        injectConfig(instance, DoubleCheck.lazy(configProvider));
        injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    }

    /**
     * The static setters let generated code inject each field on its own. They only assign, so a
     * null Lazy is stored as is.
     */
    public static void injectUser(RegisterExamDataPresenter instance, Lazy<UserSession> user) {
        instance.userManagerProvider = user;
    }

    public static void injectConfig(RegisterExamDataPresenter instance, Lazy<FpPermissionManager> appInfo) {
        instance.appInfoProvider = appInfo;
    }

    public static void injectPrefs(RegisterExamDataPresenter instance, Lazy<ACache> cache) {
        instance.cacheProvider = cache;
    }
}
