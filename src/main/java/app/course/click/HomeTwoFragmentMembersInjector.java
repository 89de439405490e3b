/*
 * Fills three fields of a HomeTwoFragment from Dagger providers: UserSession into userInfoCache,
 * FpPermissionManager into functionPointUtil and ACache into aCache. create wraps the three
 * providers in a new injector. injectMembers takes one value from each provider and routes it
 * through the matching static setter. Each setter can also set its single field alone.
 */
package app.course.click;

import app.data.FpPermissionManager;
import app.data.ACache;
import app.data.UserSession;
import dagger.MembersInjector;
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment;

import javax.inject.Provider;

public final class HomeTwoFragmentMembersInjector implements MembersInjector<HomeTwoFragment> {
    /**
     * Each provider is read once per injectMembers call, and its result is assigned to the field
     * named in the matching setter.
     */
    public final Provider<UserSession> firstProvider;
    public final Provider<FpPermissionManager> secondProvider;
    public final Provider<ACache> thirdProvider;

    public HomeTwoFragmentMembersInjector(
            Provider<UserSession> firstProvider,
            Provider<FpPermissionManager> secondProvider,
            Provider<ACache> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static MembersInjector<HomeTwoFragment> create(
            Provider<UserSession> firstProvider,
            Provider<FpPermissionManager> secondProvider,
            Provider<ACache> thirdProvider) {
        return new HomeTwoFragmentMembersInjector(
                firstProvider,
                secondProvider,
                thirdProvider);
    }

    /**
     * Assignment order is fixed: session first, then permission manager, then cache. An exception
     * from any get() stops the sequence, leaving the later fields unset.
     */
    @Override
    public void injectMembers(HomeTwoFragment instance) {
        injectFirstDependency(instance, firstProvider.get());
        injectSecondDependency(instance, secondProvider.get());
        injectThirdDependency(instance, thirdProvider.get());
    }

    public static void injectFirstDependency(HomeTwoFragment instance,
                                             UserSession firstDependency) {
        // The target class sits in a different package, so userInfoCache and the other two
        // injected fields must be public.
        instance.userInfoCache = firstDependency;
    }

    public static void injectSecondDependency(HomeTwoFragment instance,
                                              FpPermissionManager secondDependency) {
        instance.functionPointUtil = secondDependency;
    }

    public static void injectThirdDependency(HomeTwoFragment instance,
                                             ACache thirdDependency) {
        instance.aCache = thirdDependency;
    }
}
