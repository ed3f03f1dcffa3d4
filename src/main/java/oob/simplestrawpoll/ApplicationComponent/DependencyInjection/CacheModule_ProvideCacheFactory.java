/*
 * Supplies the OkHttp Cache: each get asks fileProvider for the cache folder and hands it to
 * CacheModule.provideCache. It throws NullPointerException if that returns null. create is a
 * static shortcut for the constructor.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheModule_ProvideCacheFactory implements Factory<Cache> {
  private final CacheModule module;

  private final Provider<File> fileProvider;

  public CacheModule_ProvideCacheFactory(CacheModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideCache(fileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(CacheModule module, Provider<File> fileProvider) {
    return new CacheModule_ProvideCacheFactory(module, fileProvider);
  }
}
