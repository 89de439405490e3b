/*
 * Dagger members injector that fills an AnswerPageActivity's fields from five providers. The
 * constructor and create only keep the providers, and nothing is fetched until injectMembers runs.
 * That method sets the presenter through the base activity injector, then three Lazy handles, then
 * the disposable container. Each static inject method writes one field and can be called on its
 * own.
 */
package app.ui.listener2;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AnswerPageActivityInjector implements MembersInjector<AnswerPageActivity> {

    public final Provider<AnswerPagePresenter> presenterProvider;
    public final Provider<UserSession> firstDependencyProvider;
    public final Provider<FpPermissionManager> secondDependencyProvider;
    public final Provider<ACache> thirdDependencyProvider;
    public final Provider<CompositeDisposable> disposablesProvider;
  public AnswerPageActivityInjector(Provider<AnswerPagePresenter> presenterProvider, Provider<UserSession> firstDependencyProvider, Provider<FpPermissionManager> secondDependencyProvider, Provider<ACache> thirdDependencyProvider, Provider<CompositeDisposable> disposablesProvider) {

    this.presenterProvider = presenterProvider;
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
    this.thirdDependencyProvider = thirdDependencyProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static MembersInjector<AnswerPageActivity> create(Provider<AnswerPagePresenter> presenterProvider, Provider<UserSession> firstDependencyProvider, Provider<FpPermissionManager> secondDependencyProvider, Provider<ACache> thirdDependencyProvider, Provider<CompositeDisposable> disposablesProvider) {
    return new AnswerPageActivityInjector(presenterProvider, firstDependencyProvider, secondDependencyProvider, thirdDependencyProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(AnswerPageActivity instance) {
      // The presenter and the CompositeDisposable are fetched eagerly, once per injectMembers
      // call.
      BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
      // DoubleCheck.lazy defers the provider's get until the first Lazy.get and returns that same
      // instance afterwards, so the UserSession is never built if the activity never asks for it.
      injectFirstDependency(instance, DoubleCheck.lazy(this.firstDependencyProvider));
      injectSecondDependency(instance, DoubleCheck.lazy(secondDependencyProvider));
      injectThirdDependency(instance, DoubleCheck.lazy(thirdDependencyProvider));
      injectDisposables(instance, this.disposablesProvider.get());
  }

  public static void injectFirstDependency(AnswerPageActivity instance, Lazy<UserSession> firstDependency) {
      // The UserSession handle is stored in the activity field named bankProvider; the next two
      // setters likewise target userProvider and dataProvider.
      instance.bankProvider = firstDependency;
    }

    public static void injectSecondDependency(AnswerPageActivity instance, Lazy<FpPermissionManager> secondDependency) {
        instance.userProvider = secondDependency;
    }

    public static void injectThirdDependency(AnswerPageActivity instance, Lazy<ACache> thirdDependency) {
        instance.dataProvider = thirdDependency;
    }

    /**
     * Overwrites any container already on the activity; nothing here disposes the previous one.
     */
    public static void injectDisposables(AnswerPageActivity instance, CompositeDisposable disposables) {
      instance.compositeDisposable = disposables;
  }
}
