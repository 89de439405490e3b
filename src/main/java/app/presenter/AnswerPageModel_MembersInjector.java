/*
 * Sets the gson and application fields of an already constructed AnswerPageModel from two
 * providers. injectMembers applies both setters in turn. The static injectPrefs and injectApp are
 * also called directly by AnswerPageModel_Factory after it constructs a model.
 */
package app.presenter;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import com.norvetec.baodian.mvp.model.AnswerPageModel;

import javax.inject.Provider;

public final class AnswerPageModel_MembersInjector implements MembersInjector<AnswerPageModel> {
    public final Provider<Gson> prefsProvider;
    public final Provider<Application> appProvider;

    public AnswerPageModel_MembersInjector(Provider<Gson> prefsProvider, Provider<Application> appProvider) {
        this.prefsProvider = prefsProvider;
        this.appProvider = appProvider;
    }

    public static MembersInjector<AnswerPageModel> create(Provider<Gson> prefsProvider, Provider<Application> appProvider) {
        return new AnswerPageModel_MembersInjector(prefsProvider, appProvider);
    }


    @Override
    public void injectMembers(AnswerPageModel instance) {
        injectPrefs(instance, prefsProvider.get());
        injectApp(instance, appProvider.get());

    }

    /**
     * Assigns the field directly, so gson must be public, since AnswerPageModel lives in another
     * package. The parameter holds the Gson instance whatever its name says.
     */
    public static void injectPrefs(AnswerPageModel instance, Gson prefs) {
        instance.gson = prefs;
    }

    public static void injectApp(AnswerPageModel instance, Application app) {
        instance.application = app;
    }
}
