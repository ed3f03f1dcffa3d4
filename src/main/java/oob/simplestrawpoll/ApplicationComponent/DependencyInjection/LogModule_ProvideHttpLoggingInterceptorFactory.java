/*
 * Supplies the HttpLoggingInterceptor by calling LogModule.provideHttpLoggingInterceptor on every
 * get, and throws NullPointerException with the message below if the module returns null. create
 * wraps the constructor.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LogModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final LogModule module;

  public LogModule_ProvideHttpLoggingInterceptorFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(LogModule module) {
    return new LogModule_ProvideHttpLoggingInterceptorFactory(module);
  }
}
