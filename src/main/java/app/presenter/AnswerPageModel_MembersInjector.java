package app.presenter;

import android.app.Application;

import b.i.b.j_2;

import c.g_2;

import com.norvetec.baodian.mvp.model.AnswerPageModel;

import javax.inject.Provider;

public final class AnswerPageModel_MembersInjector implements g_2<AnswerPageModel> {
    public final Provider<j_2> prefsProvider;
    public final Provider<Application> appProvider;

    public AnswerPageModel_MembersInjector(Provider<j_2> prefsProvider, Provider<Application> appProvider) {
        this.prefsProvider = prefsProvider;
        this.appProvider = appProvider;
    }

    public static g_2<AnswerPageModel> create(Provider<j_2> prefsProvider, Provider<Application> appProvider) {
        return new AnswerPageModel_MembersInjector(prefsProvider, appProvider);
    }


    @Override
    public void injectMembers(AnswerPageModel instance) {
        injectPrefs(instance, prefsProvider.get());
        injectApp(instance, appProvider.get());

    }

    public static void injectPrefs(AnswerPageModel instance, j_2 prefs) {
        instance.gson = prefs;
    }

    public static void injectApp(AnswerPageModel instance, Application app) {
        instance.application = app;
    }
}
