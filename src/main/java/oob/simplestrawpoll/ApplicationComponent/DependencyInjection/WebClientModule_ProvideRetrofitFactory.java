/*
 * Supplies Retrofit: each get takes an OkHttpClient from okHttpClientProvider and passes it to
 * WebClientModule.provideRetrofit. Every call builds a new Retrofit unless the caller keeps the
 * result. create wraps the constructor.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WebClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final WebClientModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public WebClientModule_ProvideRetrofitFactory(
      WebClientModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A null from the module fails here with NullPointerException rather than later where it is
    // used.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      WebClientModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new WebClientModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }
}
