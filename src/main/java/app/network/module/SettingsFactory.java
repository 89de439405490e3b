/*
 * Dagger factory that returns WebModule.aCache() on each get(); DaggerWebComponent caches it via
 * DoubleCheck for the life of the component.
 */
package app.network.module;

import app.data.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<ACache> {
  public final WebModule module;

  public SettingsFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public ACache get() {
    return provideSettings(module);
  }

  public static SettingsFactory create(WebModule module) {
    return new SettingsFactory(module);
  }

  public static ACache provideSettings(WebModule instance) {
    // Null from aCache() raises NullPointerException here, so injected activities never receive a
    // null cache.
    return Preconditions.checkNotNull(instance.aCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
