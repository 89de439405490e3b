/*
 * Injects three fields of an existing AgreementPresenter: userInfoCache gets the UserSession,
 * functionPointUtil the FpPermissionManager, and aCache the ACache. injectMembers pulls one value
 * from each provider and sets the fields in that order. The static inject methods let callers set
 * a single field directly. Nothing is constructed here, so the presenter must already exist.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFetcher_Factory implements MembersInjector<AgreementPresenter> {


    /**
     * Supplies the value assigned to userInfoCache.
     */
    public final Provider<UserSession> dataProvider;

    /**
     * Supplies the value assigned to functionPointUtil.
     */
    public final Provider<FpPermissionManager> httpProvider;

    /**
     * Supplies the value assigned to aCache.
     */
    public final Provider<ACache> prefsProvider;

    public UserFetcher_Factory(Provider<UserSession> dataProvider,
                               Provider<FpPermissionManager> httpProvider,
                               Provider<ACache> prefsProvider) {
        this.dataProvider = dataProvider;
        this.httpProvider = httpProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<AgreementPresenter> create(Provider<UserSession> dataProvider, Provider<FpPermissionManager> httpProvider, Provider<ACache> prefsProvider) {
        return new UserFetcher_Factory(dataProvider, httpProvider, prefsProvider);
    }


    @Override
    public void injectMembers(AgreementPresenter instance) {
        injectDataSource(instance, dataProvider.get());
        injectHttp(instance, httpProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectDataSource(AgreementPresenter instance, UserSession dataSource) {
        instance.userInfoCache = dataSource;
    }

    public static void injectHttp(AgreementPresenter instance, FpPermissionManager http) {
        instance.functionPointUtil = http;
    }

    public static void injectPrefs(AgreementPresenter instance, ACache prefs) {
        instance.aCache = prefs;
    }
}
