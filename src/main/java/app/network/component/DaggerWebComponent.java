/*
 * Supplies a UserSession, an FpPermissionManager and an ACache from one WebModule to a
 * WebViewActivity, and only the UserSession to a WebViewViewModel. initialize wraps each WebModule
 * factory in a caching provider once. The inject methods read those providers and hand the values
 * to the matching members injectors' static setters, so both targets of one component see the same
 * UserSession instance. Build through the Builder or create(); an unset module is replaced by a
 * default WebModule.
 */
package app.network.component;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.web.injection.WebViewActivityMembersInjector;
import app.network.module.HandlerFactory;
import app.network.module.ProvideRepositoryFactory;
import app.network.module.SettingsFactory;
import app.network.module.WebModule;
import app.web.viewmodel.injection.WebViewViewModelMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel;

import javax.inject.Provider;

public final class DaggerWebComponent implements WebComponent {
  public Provider<UserSession> repositoryProvider;

  public Provider<FpPermissionManager> settingsProvider;

  public Provider<ACache> settingsCacheProvider;

  public DaggerWebComponent(WebModule webModuleParam) {
    initialize(webModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static WebComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WebModule webModuleParam) {
    // Each factory is wrapped in DoubleCheck, so each module method is called at most once per
    // component, on the first get(), and later gets return the cached value.
    this.repositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(webModuleParam));
    this.settingsProvider = DoubleCheck.provider(HandlerFactory.create(webModuleParam));
    this.settingsCacheProvider = DoubleCheck.provider(SettingsFactory.create(webModuleParam));
  }

  @Override
  public void injectActivity(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void injectViewModel(WebViewViewModel viewModel) {
    injectWebViewViewModel(viewModel);
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivityMembersInjector.injectRepository(instance, repositoryProvider.get());
    // Each get() here may be the first one and so trigger its module method; the three fields are
    // filled in this fixed order.
    WebViewActivityMembersInjector.injectSettings(instance, settingsProvider.get());
    WebViewActivityMembersInjector.injectSettingsCache(instance, settingsCacheProvider.get());
    return instance;
  }

  private WebViewViewModel injectWebViewViewModel(WebViewViewModel instance) {
    // The view model receives only the UserSession, not the permission manager or the cache.
    WebViewViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static final class Builder {
    public WebModule webModule;

    public Builder() {
    }

    public WebComponent build() {
      if (webModule == null) {
        this.webModule = new WebModule();
      }
      return new DaggerWebComponent(webModule);
    }

    public Builder setModule(WebModule module) {
      this.webModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
