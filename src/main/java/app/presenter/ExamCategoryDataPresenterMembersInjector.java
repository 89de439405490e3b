/*
 * Fills the three Lazy dependency fields of an ExamCategoryDataPresenter from Providers. create
 * builds the injector from the three Providers. injectMembers wraps each Provider with
 * DoubleCheck.lazy and hands it to a static setter, and each setter writes one presenter field.
 * The setters are public and static, so they can also be called on their own.
 */
package app.presenter;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the three Lazy fields of an ExamCategoryDataPresenter after it is constructed.
 */
public final class ExamCategoryDataPresenterMembersInjector implements MembersInjector<ExamCategoryDataPresenter> {

   /**
    * Supplies the UserSession that ends up behind the presenter's userInfoProvider.
    */
   public final Provider<UserSession> repositoryProvider;
   /**
    * Supplies the FpPermissionManager that ends up behind helperProvider.
    */
   public final Provider<FpPermissionManager> cacheProvider;
   /**
    * Supplies the ACache that ends up behind prefsProvider.
    */
   public final Provider<ACache> apiProvider;

   public ExamCategoryDataPresenterMembersInjector(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> apiProvider) {
      this.repositoryProvider = repositoryProvider;
      this.cacheProvider = cacheProvider;
      this.apiProvider = apiProvider;
   }

   public static MembersInjector<ExamCategoryDataPresenter> create(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> cacheProvider, Provider<ACache> apiProvider) {
      return new ExamCategoryDataPresenterMembersInjector(repositoryProvider, cacheProvider, apiProvider);
   }

   public static void setHelperProvider(ExamCategoryDataPresenter instance, Lazy<FpPermissionManager> helperProvider) {
      instance.helperProvider = helperProvider;
   }

   public static void setUserInfoProvider(ExamCategoryDataPresenter instance, Lazy<UserSession> userInfoProvider) {
      instance.userInfoProvider = userInfoProvider;
   }

   /**
    * DoubleCheck.lazy makes each Lazy call its Provider at most once and return that same instance
    * on every later get.
    */
   @Override
   public void injectMembers(ExamCategoryDataPresenter instance) {
      // Each Provider is passed through DoubleCheck.lazy to get the Lazy type the fields hold. The
      // pairing here must follow the type mapping above.
      setUserInfoProvider(instance, DoubleCheck.lazy(this.repositoryProvider));
      setHelperProvider(instance, DoubleCheck.lazy(this.cacheProvider));
      setPrefsProvider(instance, DoubleCheck.lazy(this.apiProvider));
   }

   public static void setPrefsProvider(ExamCategoryDataPresenter instance, Lazy<ACache> prefsProvider) {
      instance.prefsProvider = prefsProvider;
   }
}
