/*
 * Fills three fields of a MyFragment from Dagger providers: UserSession into userInfoCache,
 * FpPermissionManager into functionPointUtil and ACache into aCache. create wraps the providers.
 * injectMembers pulls one value from each and calls the matching static setter. Those setters can
 * also assign a single field directly.
 */
package app.course.click;

import app.data.FpPermissionManager;
import app.data.ACache;
import app.data.UserSession;
import dagger.MembersInjector;
import com.norvetec.baodian.mvp.ui.fragment.MyFragment;

import javax.inject.Provider;

public final class MyFragmentMembersInjector implements MembersInjector<MyFragment> {
    /**
     * Each is queried on every injectMembers call, not at construction.
     */
    public final Provider<UserSession> firstProvider;
    public final Provider<FpPermissionManager> secondProvider;
    public final Provider<ACache> thirdProvider;

    public MyFragmentMembersInjector(
            Provider<UserSession> firstProvider,
            Provider<FpPermissionManager> secondProvider,
            Provider<ACache> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static MembersInjector<MyFragment> create(
            Provider<UserSession> firstProvider,
            Provider<FpPermissionManager> secondProvider,
            Provider<ACache> thirdProvider) {
        return new MyFragmentMembersInjector(
                firstProvider,
                secondProvider,
                thirdProvider);
    }

    /**
     * Assignments run in order: session, permission manager, cache. If a provider throws, the
     * remaining fields keep their previous values.
     */
    @Override
    public void injectMembers(MyFragment instance) {
        injectFirstDependency(instance, firstProvider.get());
        injectSecondDependency(instance, secondProvider.get());
        injectThirdDependency(instance, thirdProvider.get());
    }

    public static void injectFirstDependency(MyFragment instance,
                                             UserSession firstDependency) {
        // MyFragment is in another package, so the three injected fields must be public.
        instance.userInfoCache = firstDependency;
    }

    public static void injectSecondDependency(MyFragment instance,
                                              FpPermissionManager secondDependency) {
        instance.functionPointUtil = secondDependency;
    }

    public static void injectThirdDependency(MyFragment instance,
                                             ACache thirdDependency) {
        instance.aCache = thirdDependency;
    }
}
