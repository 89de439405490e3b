package app.ui.callback2;

import app.data.FpPermissionManager;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;

import com.norvetec.baodian.mvp.presenter.WenGuZhiXinPresenter;

import javax.inject.Provider;

/**
 * Dagger members injector for WenGuZhiXinPresenter that fills the presenter's statisticsHelper
 * field from an FpPermissionManager provider. A component obtains an instance via create and calls
 * injectMembers on each presenter. injectMembers wraps the provider and passes the result to the
 * static injectDataManager, which does the plain field write.
 */
public final class DataManagerInjector implements MembersInjector<WenGuZhiXinPresenter> {
    public final Provider<FpPermissionManager> dataManagerProvider;

    public DataManagerInjector(Provider<FpPermissionManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<WenGuZhiXinPresenter> create(Provider<FpPermissionManager> dataManagerProvider) {
        return new DataManagerInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(WenGuZhiXinPresenter instance) {
        // The provider is passed through DoubleCheck.lazy before assignment. The field receives a Lazy, not
        // an FpPermissionManager.
        injectDataManager(instance, DoubleCheck.lazy(this.dataManagerProvider));
    }

    /**
     * Kept static so callers that already hold a Lazy can assign it directly, without a provider
     * or an injector instance.
     */
    public static void injectDataManager(WenGuZhiXinPresenter instance, Lazy<FpPermissionManager> dataManager) {
        instance.statisticsHelper = dataManager;
    }
}
