/*
 * Dagger members injector that fills three fields of a SeizeSixtyModel from providers. The session
 * goes into userInfoCache, the permission manager into functionPointUtil and the cache into
 * aCache. injectMembers calls get() on each provider once per injection and delegates to the
 * static inject methods, which can also set a single field alone.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import com.norvetec.baodian.mvp.model.SeizeSixtyModel;

import javax.inject.Provider;

public final class SeizeSixtyModelMembersInjector
        implements MembersInjector<SeizeSixtyModel> {
    public final Provider<UserSession> userInfoProvider;
    public final Provider<FpPermissionManager> helperProvider;
    public final Provider<ACache> prefsProvider;

    public SeizeSixtyModelMembersInjector(
            Provider<UserSession> userInfoProvider,
            Provider<FpPermissionManager> helperProvider,
            Provider<ACache> prefsProvider) {

        this.userInfoProvider = userInfoProvider;
        this.helperProvider = helperProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<SeizeSixtyModel> create(
            Provider<UserSession> userInfoProvider,
            Provider<FpPermissionManager> helperProvider,
            Provider<ACache> prefsProvider) {

        return new SeizeSixtyModelMembersInjector(
                userInfoProvider, helperProvider, prefsProvider);
    }

    @Override
    public void injectMembers(SeizeSixtyModel instance) {
        // SeizeSixtyModel lives in another package, so its three target fields must stay public
        // for these direct assignments to compile.
        injectUserInfo(instance, userInfoProvider.get());
        injectHelper(instance, helperProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectUserInfo(
            SeizeSixtyModel instance, UserSession userInfo) {
        instance.userInfoCache = userInfo;
    }

    public static void injectHelper(
            SeizeSixtyModel instance, FpPermissionManager helper) {
        instance.functionPointUtil = helper;
    }

    public static void injectPrefs(
            SeizeSixtyModel instance, ACache prefs) {
        instance.aCache = prefs;
    }
}
