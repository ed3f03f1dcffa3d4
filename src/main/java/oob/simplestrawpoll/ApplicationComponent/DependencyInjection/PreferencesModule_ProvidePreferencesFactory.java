/*
 * Exposes PreferencesModule's preferences method as a Dagger Factory. get() calls the module anew
 * each time and throws NullPointerException on a null result, while the static proxy skips that
 * check.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvidePreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.providePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component wraps the returned factory in DoubleCheck, so preferences are fetched from the
   * module once per component.
   */
  public static Factory<SharedPreferences> create(PreferencesModule module) {
    return new PreferencesModule_ProvidePreferencesFactory(module);
  }

  /** Proxies {@link PreferencesModule#providePreferences()}. */
  public static SharedPreferences proxyProvidePreferences(PreferencesModule instance) {
    return instance.providePreferences();
  }
}
