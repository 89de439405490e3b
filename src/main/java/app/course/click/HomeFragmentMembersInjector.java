/*
 * Fills three fields of a HomeFragment from Dagger providers: UserSession into userInfoCache,
 * FpPermissionManager into functionPointUtil and ACache into aCache. create builds the injector
 * from the three providers. injectMembers pulls one value from each and hands it to the matching
 * static setter, which callers may also use directly.
 */
package app.course.click;

import app.data.FpPermissionManager;
import app.data.ACache;
import app.data.UserSession;
import dagger.MembersInjector;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    /**
     * Each injectMembers call invokes get() on these providers again, so any scoping of the values
     * is decided by the providers, not here.
     */
    public final Provider<UserSession> firstProvider;
    public final Provider<FpPermissionManager> secondProvider;
    public final Provider<ACache> thirdProvider;

    public HomeFragmentMembersInjector(
            Provider<UserSession> firstProvider,
            Provider<FpPermissionManager> secondProvider,
            Provider<ACache> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<UserSession> firstProvider,
            Provider<FpPermissionManager> secondProvider,
            Provider<ACache> thirdProvider) {
        return new HomeFragmentMembersInjector(
                firstProvider,
                secondProvider,
                thirdProvider);
    }

    /**
     * Fields are set strictly in order: session, permission manager, cache. If one get() throws,
     * the later fields stay as they were and the earlier ones keep the new values.
     */
    @Override
    public void injectMembers(HomeFragment instance) {
        injectFirstDependency(instance, firstProvider.get());
        injectSecondDependency(instance, secondProvider.get());
        injectThirdDependency(instance, thirdProvider.get());
    }

    public static void injectFirstDependency(HomeFragment instance,
                                             UserSession firstDependency) {
        // HomeFragment is in another package, so this field and the two below must be public for
        // the assignments to compile.
        instance.userInfoCache = firstDependency;
    }

    public static void injectSecondDependency(HomeFragment instance,
                                              FpPermissionManager secondDependency) {
        instance.functionPointUtil = secondDependency;
    }

    public static void injectThirdDependency(HomeFragment instance,
                                             ACache thirdDependency) {
        instance.aCache = thirdDependency;
    }
}
