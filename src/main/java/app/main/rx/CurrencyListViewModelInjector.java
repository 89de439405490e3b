/*
 * Dagger members injector for CurrencyListViewModel: create wraps a UserSession provider, and
 * injectMembers takes one value from that provider and assigns it to the view model's repository
 * field.
 */
package app.main.rx;

import app.data.UserSession;

import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencyListViewModelInjector implements MembersInjector<CurrencyListViewModel> {
    public final Provider<UserSession> repositoryProvider;


    public CurrencyListViewModelInjector(Provider<UserSession> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;

    }

    public static MembersInjector<CurrencyListViewModel> create(Provider<UserSession> repositoryProvider) {
        return new CurrencyListViewModelInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(CurrencyListViewModel instance) {
        // A fresh get() is made on each injection, so whether instances share one UserSession
        // depends on how the provider is scoped.
        injectRepository(instance, this.repositoryProvider.get());


    }

    public static void injectRepository(CurrencyListViewModel instance, UserSession repository) {
        instance.repository = repository;

    }

}
