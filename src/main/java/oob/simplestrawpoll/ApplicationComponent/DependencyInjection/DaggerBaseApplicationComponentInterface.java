/*
 * Implements the component by wiring a chain of providers once, at construction: the logging
 * interceptor and cache file feed the cache, those feed the OkHttp client, and the client feeds
 * Retrofit, while preferences stand apart. Each provider is wrapped in DoubleCheck, so every
 * object is built on first request and then reused for the life of this component instance. The
 * Builder collects the modules and must be given all of them except the log module before build().
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerBaseApplicationComponentInterface implements BaseApplicationComponentInterface {
  /**
   * Memoizing providers, one per binding, all filled in by initialize().
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<File> provideFileProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedPreferences> providePreferencesProvider;

  private DaggerBaseApplicationComponentInterface(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must be assigned before a factory that depends on it
   * captures it, or that factory would hold null. For example, the Retrofit factory takes
   * provideOkHttpClientProvider, which in turn takes the interceptor and cache providers.
   */
  private void initialize(final Builder builder) {
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            LogModule_ProvideHttpLoggingInterceptorFactory.create(builder.logModule));
    this.provideFileProvider =
        DoubleCheck.provider(CacheModule_ProvideFileFactory.create(builder.cacheModule));
    this.provideCacheProvider =
        DoubleCheck.provider(
            CacheModule_ProvideCacheFactory.create(builder.cacheModule, provideFileProvider));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            AbstractClientModule_ProvideOkHttpClientFactory.create(
                builder.abstractClientModule, provideHttpLoggingInterceptorProvider, provideCacheProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            WebClientModule_ProvideRetrofitFactory.create(
                builder.webClientModule, provideOkHttpClientProvider));
    this.providePreferencesProvider =
        DoubleCheck.provider(PreferencesModule_ProvidePreferencesFactory.create(builder.preferencesModule));
  }

  @Override
  public Retrofit getWebClient() {
    // The first call builds the whole chain down to the cache file; later calls return the same
    // Retrofit instance.
    return provideRetrofitProvider.get();
  }

  @Override
  public SharedPreferences getPreferences() {
    return providePreferencesProvider.get();
  }

  public static final class Builder {
    private LogModule logModule;

    private CacheModule cacheModule;

    private AbstractClientModule abstractClientModule;

    private WebClientModule webClientModule;

    private PreferencesModule preferencesModule;

    private Builder() {
    }

    /**
     * Only the log module is created here if absent. Each of the other four must be set, or
     * build() throws IllegalStateException naming the missing class.
     */
    public BaseApplicationComponentInterface build() {
      if (logModule == null) {
        this.logModule = new LogModule();
      }
      if (cacheModule == null) {
        throw new IllegalStateException(CacheModule.class.getCanonicalName() + " must be set");
      }
      if (abstractClientModule == null) {
        throw new IllegalStateException(AbstractClientModule.class.getCanonicalName() + " must be set");
      }
      if (webClientModule == null) {
        throw new IllegalStateException(WebClientModule.class.getCanonicalName() + " must be set");
      }
      if (preferencesModule == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseApplicationComponentInterface(this);
    }

    public Builder webClientModule(WebClientModule webClientModule) {
      // Each setter rejects null at once with NullPointerException and returns this for chaining;
      // a later call replaces the earlier module.
      this.webClientModule = Preconditions.checkNotNull(webClientModule);
      return this;
    }

    public Builder abstractClientModule(AbstractClientModule abstractClientModule) {
      this.abstractClientModule = Preconditions.checkNotNull(abstractClientModule);
      return this;
    }

    public Builder logModule(LogModule logModule) {
      this.logModule = Preconditions.checkNotNull(logModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }
  }
}
