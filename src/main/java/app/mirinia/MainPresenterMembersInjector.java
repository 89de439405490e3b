/*
 * Dagger members injector for MainPresenter. It holds one Provider each for the session,
 * permission-manager and cache types, and injectMembers wraps each in DoubleCheck.lazy before
 * assigning the matching field. The Lazy wrapper defers the provider call until the first get()
 * and returns that same object afterwards. The static inject methods each assign one field, so the
 * three assignments can also be made separately.
 */
package app.mirinia;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
    public final Provider<UserSession> dataProvider;

    public final Provider<FpPermissionManager> repoProvider;
    /**
     * Holds the provider passed in as settingsProvider.
     */
    public final Provider<ACache> cacheProvider;

    public MainPresenterMembersInjector(
            Provider<UserSession> dataProvider,
            Provider<FpPermissionManager> repoProvider,
            Provider<ACache> settingsProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
        this.cacheProvider = settingsProvider;
    }

    public static MembersInjector<MainPresenter> create(
            Provider<UserSession> dataProvider,
            Provider<FpPermissionManager> repoProvider,
            Provider<ACache> settingsProvider) {
        return new MainPresenterMembersInjector(dataProvider, repoProvider, settingsProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        injectDataRepo(instance, DoubleCheck.lazy(dataProvider));
        // Field names differ across the two classes: repoProvider fills cacheRepo, and
        // cacheProvider fills settingRepo on the next line.
        injectCacheRepo(instance, DoubleCheck.lazy(repoProvider));
        injectSettingRepo(instance, DoubleCheck.lazy(cacheProvider));
    }

    public static void injectDataRepo(
            MainPresenter instance, Lazy<UserSession> sessionRepo) {
        instance.dataRepo = sessionRepo;
    }

    public static void injectCacheRepo(
            MainPresenter instance, Lazy<FpPermissionManager> permissionsRepo) {
        instance.cacheRepo = permissionsRepo;
    }

    public static void injectSettingRepo(
            MainPresenter instance, Lazy<ACache> settingsRepo) {
        instance.settingRepo = settingsRepo;
    }
}
