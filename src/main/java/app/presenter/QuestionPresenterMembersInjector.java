/*
 * Dagger members injector that fills three fields of a QuestionPresenter from providers. The
 * session goes into userInfoCache, the permission manager into functionPointUtil and the cache
 * into aCache. injectMembers calls get() on each provider once per injection and delegates to the
 * static inject methods, which can also set a single field on their own.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionPresenterMembersInjector
        implements MembersInjector<QuestionPresenter> {
    public final Provider<UserSession> userInfoProvider;
    public final Provider<FpPermissionManager> helperProvider;
    public final Provider<ACache> prefsProvider;

    public QuestionPresenterMembersInjector(
            Provider<UserSession> userInfoProvider,
            Provider<FpPermissionManager> helperProvider,
            Provider<ACache> prefsProvider) {

        this.userInfoProvider = userInfoProvider;
        this.helperProvider = helperProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<QuestionPresenter> create(
            Provider<UserSession> userInfoProvider,
            Provider<FpPermissionManager> helperProvider,
            Provider<ACache> prefsProvider) {

        return new QuestionPresenterMembersInjector(
                userInfoProvider, helperProvider, prefsProvider);
    }

    @Override
    public void injectMembers(QuestionPresenter instance) {
        // Each provider's get() runs here, once per injected instance. Whether instances are
        // shared between presenters is decided by each provider's binding, not by this class.
        injectUserInfo(instance, userInfoProvider.get());
        injectHelper(instance, helperProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectUserInfo(
            QuestionPresenter instance, UserSession userInfo) {
        instance.userInfoCache = userInfo;
    }

    public static void injectHelper(
            QuestionPresenter instance, FpPermissionManager helper) {
        instance.functionPointUtil = helper;
    }

    public static void injectPrefs(
            QuestionPresenter instance, ACache prefs) {
        instance.aCache = prefs;
    }
}
