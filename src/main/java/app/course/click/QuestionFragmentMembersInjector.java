/*
 * Sets the single injected field of a QuestionFragment: the FpPermissionManager from its provider
 * goes into functionPointUtil. create wraps the provider. injectMembers reads it once per call and
 * passes the value to the static setter. Unlike the other fragment injectors, no session or cache
 * is injected.
 */
package app.course.click;

import app.data.FpPermissionManager;
import dagger.MembersInjector;
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment;

import javax.inject.Provider;

public final class QuestionFragmentMembersInjector implements MembersInjector<QuestionFragment> {
    public final Provider<FpPermissionManager> secondProvider;

    public QuestionFragmentMembersInjector(
            Provider<FpPermissionManager> secondProvider) {
        this.secondProvider = secondProvider;
    }

    public static MembersInjector<QuestionFragment> create(
            Provider<FpPermissionManager> secondProvider) {
        return new QuestionFragmentMembersInjector(
                secondProvider);
    }

    @Override
    public void injectMembers(QuestionFragment instance) {
        injectSecondDependency(instance, secondProvider.get());
    }

    public static void injectSecondDependency(QuestionFragment instance,
                                              FpPermissionManager secondDependency) {
        // QuestionFragment is in another package, so functionPointUtil must be public for this
        // assignment to compile.
        instance.functionPointUtil = secondDependency;
    }
}
