/*
 * Builds AnswerPagePresenter instances for Dagger. The constructor or create() only stores six
 * providers. Each get() call first pulls a model and a view to construct the presenter. It then
 * pulls the error handler, Application, ImageLoader and AppManager and passes them to the static
 * setters of AnswerPagePresenterMembersInjector. Construction and field injection happen in one
 * call, so a presenter returned by get() already has all four fields set.
 */
package app.ui.callback2;

import android.app.Application;

import app.mvp.contract.AnswerPageContract;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerPagePresenterFactory implements Factory<AnswerPagePresenter> {
  /**
   * Supplies the value passed as the model argument of newInstance.
   */
  public final Provider<AnswerPageContract.AnswerPagePresenter2> modelProvider;

  public final Provider<AnswerPageContract.AnswerPageView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AnswerPagePresenterFactory(
      Provider<AnswerPageContract.AnswerPagePresenter2> modelProvider,
      Provider<AnswerPageContract.AnswerPageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor; neither one calls any provider, so no dependency is
   * resolved until get() runs.
   */
  public static AnswerPagePresenterFactory create(
      javax.inject.Provider<AnswerPageContract.AnswerPagePresenter2> modelProvider, 
      javax.inject.Provider<AnswerPageContract.AnswerPageView> viewProvider, 
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, 
      javax.inject.Provider<Application> applicationProvider, 
      javax.inject.Provider<ImageLoader> imageLoaderProvider, 
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AnswerPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only runs the two-argument constructor; the four injected fields stay unset until the caller
   * assigns them, as get() does.
   */
  public static AnswerPagePresenter newInstance(AnswerPageContract.AnswerPagePresenter2 model, AnswerPageContract.AnswerPageView view) {
    return new AnswerPagePresenter(model, view);
  }

  @Override
  public AnswerPagePresenter get() {
    // The presenter must exist before its fields can be assigned, so the two constructor providers
    // are read first. Each provider is queried once per get() call.
    AnswerPagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AnswerPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AnswerPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AnswerPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AnswerPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
