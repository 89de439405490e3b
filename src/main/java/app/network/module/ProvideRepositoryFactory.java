/*
 * Dagger factory that returns WebModule.userSession() on each get(); DaggerWebComponent caches it
 * through DoubleCheck, so the activity and the view model share one UserSession.
 */
package app.network.module;

import app.data.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<UserSession> {
  public final WebModule module;

  public ProvideRepositoryFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public UserSession get() {
    return provideRepository(module);
  }

  public static ProvideRepositoryFactory create(WebModule module) {
    return new ProvideRepositoryFactory(module);
  }

  public static UserSession provideRepository(WebModule instance) {
    // A null session throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.userSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
