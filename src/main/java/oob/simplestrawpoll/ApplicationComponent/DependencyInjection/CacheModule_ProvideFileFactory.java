/*
 * Wraps CacheModule's file method as a Dagger Factory and rejects a null File with
 * NullPointerException. The static proxy calls the method directly.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class CacheModule_ProvideFileFactory implements Factory<File> {
  private final CacheModule module;

  public CacheModule_ProvideFileFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    // Calls the module on each get(); the component wraps this factory in DoubleCheck, so the file
    // is made only once.
    return Preconditions.checkNotNull(
        module.provideFile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(CacheModule module) {
    return new CacheModule_ProvideFileFactory(module);
  }

  /** Proxies {@link CacheModule#provideFile()}. */
  public static File proxyProvideFile(CacheModule instance) {
    return instance.provideFile();
  }
}
