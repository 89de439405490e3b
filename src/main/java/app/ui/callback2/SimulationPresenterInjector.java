/*
 * Dagger members injector for SimulationExamPresenter. It keeps three providers, and injectMembers
 * wraps each in DoubleCheck.lazy and assigns it to a presenter field: UserSession to userProvider,
 * FpPermissionManager to testDataProvider and ACache to configProvider. Each Lazy asks its
 * provider only on the first get() and returns that same value afterwards. The static setters can
 * also be called on their own to assign one field.
 */
package app.ui.callback2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter;

import javax.inject.Provider;

public final class SimulationPresenterInjector implements MembersInjector<SimulationExamPresenter> {
    public final Provider<UserSession> dataProvider;
    public final Provider<FpPermissionManager> repoProvider;
    public final Provider<ACache> apiProvider;

    public SimulationPresenterInjector(Provider<UserSession> dataProvider, Provider<FpPermissionManager> repoProvider, Provider<ACache> apiProvider) {
        this.dataProvider = dataProvider;
        this.repoProvider = repoProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Static factory with the same argument order as the constructor: user session, permission
     * manager, cache.
     */
    public static MembersInjector<SimulationExamPresenter> create(Provider<UserSession> dataProvider, Provider<FpPermissionManager> repoProvider, Provider<ACache> apiProvider) {
        return new SimulationPresenterInjector(dataProvider, repoProvider, apiProvider);
    }

    @Override
    public void injectMembers(SimulationExamPresenter instance) {
        // Each call builds new Lazy wrappers, so two presenters injected by this object do not
        // share memoized values.
        setDataLazy(instance, DoubleCheck.lazy(dataProvider));
        setRepoLazy(instance, DoubleCheck.lazy(repoProvider));
        setApiLazy(instance, DoubleCheck.lazy(apiProvider));
    }

    /**
     * The setter names do not follow the field names; the permission manager goes into
     * testDataProvider.
     */
    public static void setRepoLazy(SimulationExamPresenter instance, Lazy<FpPermissionManager> repoLazy) {
        instance.testDataProvider = repoLazy;
    }

    public static void setDataLazy(SimulationExamPresenter instance, Lazy<UserSession> dataLazy) {
        instance.userProvider = dataLazy;
    }

    public static void setApiLazy(SimulationExamPresenter instance, Lazy<ACache> apiLazy) {
        instance.configProvider = apiLazy;
    }
}
