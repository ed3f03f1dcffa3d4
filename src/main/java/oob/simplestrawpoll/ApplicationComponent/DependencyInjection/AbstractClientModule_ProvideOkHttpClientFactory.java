/*
 * Adapts AbstractClientModule's client method to Dagger's Factory interface. Each get() pulls the
 * interceptor and cache from their providers, calls the module and rejects a null result; the
 * static proxy calls the module method directly, with no providers and no null check.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AbstractClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AbstractClientModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public AbstractClientModule_ProvideOkHttpClientFactory(
      AbstractClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, so any reuse of the interceptor or cache comes
    // from the providers passed in. A null client throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(httpLoggingInterceptorProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; the component wires the factory in through this method.
   */
  public static Factory<OkHttpClient> create(
      AbstractClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new AbstractClientModule_ProvideOkHttpClientFactory(
        module, httpLoggingInterceptorProvider, cacheProvider);
  }

  /** Proxies {@link AbstractClientModule#provideOkHttpClient(HttpLoggingInterceptor, Cache)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      AbstractClientModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      Cache cache) {
    return instance.provideOkHttpClient(loggingInterceptor, cache);
  }
}
