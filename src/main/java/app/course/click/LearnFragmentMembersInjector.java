/*
 * Fills three fields of a LearnFragment from Dagger providers: UserSession into userInfoCache,
 * FpPermissionManager into functionPointUtil and ACache into aCache. create builds the injector.
 * injectMembers reads each provider once and passes the result to the corresponding static setter.
 * The setters can also be used on their own to set one field.
 */
package app.course.click;

import app.data.FpPermissionManager;
import app.data.ACache;
import app.data.UserSession;
import dagger.MembersInjector;
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment;

import javax.inject.Provider;

public final class LearnFragmentMembersInjector implements MembersInjector<LearnFragment> {
    /**
     * These providers are not read until injectMembers runs, and they are read again on every
     * call.
     */
    public final Provider<UserSession> firstProvider;
    public final Provider<FpPermissionManager> secondProvider;
    public final Provider<ACache> thirdProvider;

    public LearnFragmentMembersInjector(
            Provider<UserSession> firstProvider,
            Provider<FpPermissionManager> secondProvider,
            Provider<ACache> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static MembersInjector<LearnFragment> create(
            Provider<UserSession> firstProvider,
            Provider<FpPermissionManager> secondProvider,
            Provider<ACache> thirdProvider) {
        return new LearnFragmentMembersInjector(
                firstProvider,
                secondProvider,
                thirdProvider);
    }

    /**
     * The three fields are filled in a set order. A throwing get() leaves the fields after it
     * untouched, while earlier assignments remain.
     */
    @Override
    public void injectMembers(LearnFragment instance) {
        injectFirstDependency(instance, firstProvider.get());
        injectSecondDependency(instance, secondProvider.get());
        injectThirdDependency(instance, thirdProvider.get());
    }

    public static void injectFirstDependency(LearnFragment instance,
                                             UserSession firstDependency) {
        // LearnFragment is outside this package, so this field and the two below must be public
        // for the writes to compile.
        instance.userInfoCache = firstDependency;
    }

    public static void injectSecondDependency(LearnFragment instance,
                                              FpPermissionManager secondDependency) {
        instance.functionPointUtil = secondDependency;
    }

    public static void injectThirdDependency(LearnFragment instance,
                                             ACache thirdDependency) {
        instance.aCache = thirdDependency;
    }
}
