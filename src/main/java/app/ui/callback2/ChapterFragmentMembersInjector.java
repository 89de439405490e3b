/*
 * Member injector for ChapterFragment: it holds three providers, and injectMembers wraps each one
 * with DoubleCheck.lazy and assigns the result to one of the fragment's Lazy fields (activity,
 * repository, aCache). Because the fragment receives Lazy wrappers, injection does not need the
 * underlying objects yet; each is fetched on its first get() and that same instance is returned
 * afterwards. The static inject methods set a single field each, so callers can assign fields
 * without building this class.
 */
package app.ui.callback2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChapterFragmentMembersInjector implements MembersInjector<ChapterFragment> {
    /**
     * Supplies the UserSession that injectData stores in the fragment's activity field.
     */
    public final Provider<UserSession> dataProvider;
    /**
     * Supplies the FpPermissionManager that injectSession stores in the fragment's repository
     * field.
     */
    public final Provider<FpPermissionManager> sessionProvider;
    public final Provider<ACache> configProvider;

    public ChapterFragmentMembersInjector(Provider<UserSession> dataProvider,
                                          Provider<FpPermissionManager> sessionProvider,
                                          Provider<ACache> configProvider) {
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<ChapterFragment> create(Provider<UserSession> dataProvider,
                                                          Provider<FpPermissionManager> sessionProvider,
                                                          Provider<ACache> configProvider) {
        return new ChapterFragmentMembersInjector(
                dataProvider, sessionProvider, configProvider);
    }

    public static void injectSession(ChapterFragment instance, Lazy<FpPermissionManager> repository) {
        instance.repository = repository;
    }

    public static void injectData(ChapterFragment instance, Lazy<UserSession> activity) {
        instance.activity = activity;
    }

    @Override
    public void injectMembers(ChapterFragment instance) {
        // Each provider is paired with the static method that takes its type, so UserSession lands
        // in activity, FpPermissionManager in repository and ACache in aCache.
        injectData(instance, DoubleCheck.lazy(dataProvider));
        injectSession(instance, DoubleCheck.lazy(sessionProvider));
        injectConfig(instance, DoubleCheck.lazy(configProvider));
    }

    public static void injectConfig(ChapterFragment instance, Lazy<ACache> appCache) {
        instance.aCache = appCache;
    }
}
