/*
 * Dagger factory that yields the FpPermissionManager returned by WebModule.fpPermissionManager();
 * DaggerWebComponent wraps it in DoubleCheck, so the module is asked only once per component.
 */
package app.network.module;

import app.data.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerFactory implements Factory<FpPermissionManager> {
  public final WebModule module;

  public HandlerFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public FpPermissionManager get() {
    return provideHandler(module);
  }

  public static HandlerFactory create(WebModule module) {
    return new HandlerFactory(module);
  }

  public static FpPermissionManager provideHandler(WebModule instance) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fpPermissionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
