/*
 * Builds the answer page's object graph. The builder checks that both a view and an AppComponent
 * were given, and the constructor wires every provider once in initialize. inject then hands the
 * presenter and four cached objects to the activity's fields. App-wide objects are fetched through
 * small adapter classes that ask the AppComponent on every get and reject null. The view is held
 * as a fixed instance and never created.
 */
package app.main.core.di.component;

import android.app.Application;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.di.module2.CompositeDisposableFactory;
import app.di.module2.ConfigFactory;
import app.di.module2.DatabaseFactory;
import app.di.module2.RepositoryFactory;
import app.mvp.contract.AnswerPageContract;
import app.presenter.AnswerPageModel_Factory;
import app.ui.callback2.AnswerPagePresenterFactory;
import app.ui.listener2.AnswerPageActivityInjector;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One model, presenter and set of caches per component, so per answer page. The model is bound to
 * AnswerPagePresenter2 by AppProvidesModule.
 */
public final class DaggerAnswerPageComponent implements AnswerPageComponent {
  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * Holds what AnswerPageModel_Factory builds, cast through a raw Provider to the contract's
   * AnswerPagePresenter2 type; DoubleCheck keeps one instance per component.
   */
  public Provider<AnswerPageContract.AnswerPagePresenter2> provideAnswerPagePresenterProvider;

  /**
   * Always returns the view given to the builder.
   */
  public Provider<AnswerPageContract.AnswerPageView> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Memoized by DoubleCheck, so every inject on this component hands out the same presenter.
   */
  public Provider<AnswerPagePresenter> answerPagePresenterProvider;

  /**
   * These four come from no-argument factories and are memoized too, so each inject shares the
   * same UserSession, FpPermissionManager, ACache and CompositeDisposable.
   */
  public Provider<UserSession> provideLocalStoreProvider;

  public Provider<FpPermissionManager> provideRepositoryProvider;

  public Provider<ACache> provideConfigProvider;

  public Provider<CompositeDisposable> provideCompositeDisposableProvider;

  /**
   * Public, yet only build checks that both arguments are non-null before calling it.
   */
  public DaggerAnswerPageComponent(AppComponent appComponentParam,
      AnswerPageContract.AnswerPageView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AnswerPageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning covers the raw Provider cast of the model factory. Assignment order
   * matters: a provider must exist before it is passed to a factory, so the AppComponent adapters
   * come first, then the model, view and presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AnswerPageContract.AnswerPageView viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.provideAnswerPagePresenterProvider = DoubleCheck.provider((Provider) AnswerPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The arguments follow the factory's parameter order: model, view, error handler, application,
    // image loader, app manager.
    this.answerPagePresenterProvider = DoubleCheck.provider(AnswerPagePresenterFactory.create(provideAnswerPagePresenterProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // These depend on nothing else in the graph, so they can come last.
    this.provideLocalStoreProvider = DoubleCheck.provider(DatabaseFactory.create());
    this.provideRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create());
    this.provideConfigProvider = DoubleCheck.provider(ConfigFactory.create());
    this.provideCompositeDisposableProvider = DoubleCheck.provider(CompositeDisposableFactory.create());
  }

  @Override
  public void inject(AnswerPageActivity activity) {
    // A new injector is built on each call, but it reads the memoized providers, so repeated
    // injections still get one presenter and one set of caches.
    AnswerPageActivityInjector.create(answerPagePresenterProvider, provideLocalStoreProvider, provideRepositoryProvider, provideConfigProvider, provideCompositeDisposableProvider).injectMembers(activity);
  }

  /**
   * Each setter rejects null at once; build rejects a setter that was never called.
   */
  private static final class Builder implements AnswerPageComponent.Builder {
    private AnswerPageContract.AnswerPageView view;

    private AppComponent appComponent;

    @Override
    public Builder view(AnswerPageContract.AnswerPageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AnswerPageComponent build() {
      // Throws IllegalStateException naming the type whose setter was skipped.
      Preconditions.checkBuilderRequirement(view, AnswerPageContract.AnswerPageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAnswerPageComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent accessor into a Provider; the classes below repeat this for Gson,
   * Application, RxErrorHandler, ImageLoader and AppManager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The AppComponent is asked again on each get, with no caching here; a null result becomes a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson reaches only the model factory.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Used only by the presenter factory, as are the image loader and app manager.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
