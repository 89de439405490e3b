/*
 * Builds AnswerPageModel instances for Dagger. get() constructs the model from the repository
 * manager, then fills its gson and application fields through the static setters of
 * AnswerPageModel_MembersInjector. Each call to get() asks every provider for a value, so whether
 * instances or dependencies are shared depends on the providers passed to create().
 */
package app.presenter;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import com.norvetec.baodian.mvp.model.AnswerPageModel;

import javax.inject.Provider;

public final class AnswerPageModel_Factory implements Factory<AnswerPageModel> {
    public final Provider<IRepositoryManager> repoProvider;
    public final Provider<Gson> prefsProvider;
    public final Provider<Application> appProvider;

    public AnswerPageModel_Factory(Provider<IRepositoryManager> repoProvider,
                                   Provider<Gson> prefsProvider,
                                   Provider<Application> appProvider) {
        this.repoProvider = repoProvider;
        this.prefsProvider = prefsProvider;
        this.appProvider = appProvider;
    }

    @Override
    public AnswerPageModel get() {
        // The constructor runs first so that the instance exists before field injection. The Gson
        // and Application fields are set only afterwards, so the AnswerPageModel constructor
        // cannot use them.
        AnswerPageModel instance = provideModel(repoProvider.get());
        AnswerPageModel_MembersInjector.injectPrefs(instance, prefsProvider.get());
        AnswerPageModel_MembersInjector.injectApp(instance, appProvider.get());
        return instance;
    }

    public static AnswerPageModel_Factory create(Provider<IRepositoryManager> repoProvider,
                                                 Provider<Gson> prefsProvider,
                                                 Provider<Application> appProvider) {
        return new AnswerPageModel_Factory(repoProvider, prefsProvider, appProvider);
    }

    /**
     * Static, so the construction step can be called without a factory instance. It takes only the
     * repository manager, the model's one constructor argument.
     */
    public static AnswerPageModel provideModel(IRepositoryManager repo) {
        return new AnswerPageModel(repo);
    }
}
