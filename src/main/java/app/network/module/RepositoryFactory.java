/*
 * Dagger factory that returns NetModule.userSession() on each get(), calling the module afresh
 * every time because nothing here caches the result.
 */
package app.network.module;

import app.data.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<UserSession> {
  public final NetModule module;

  public RepositoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public UserSession get() {
    return provideRepository(module);
  }

  public static RepositoryFactory create(NetModule module) {
    return new RepositoryFactory(module);
  }

  public static UserSession provideRepository(NetModule instance) {
    // A null result from the module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.userSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
