/*
 * Assigns four framework dependencies to the fields of an AnswerPagePresenter that is already
 * built. injectMembers reads each of its providers once and passes the result to a matching static
 * setter. AnswerPagePresenterFactory.get() calls the same setters directly, so both paths write
 * the fields in the same order: error handler, Application, ImageLoader, AppManager.
 */
package app.ui.callback2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnswerPagePresenterMembersInjector implements MembersInjector<AnswerPagePresenter> {

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public AnswerPagePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<AnswerPagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AnswerPagePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Does field injection only; the presenter must already be constructed, and any earlier values
   * in the four fields are overwritten.
   */
  @Override
  public void injectMembers(AnswerPagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Each static setter writes straight into a field of the presenter with no null check, so
   * passing null clears that field.
   */
  public static void injectErrorHandler(
      AnswerPagePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AnswerPagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AnswerPagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AnswerPagePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

}
