/*
 * Supplies the app's single OkHttp client. It builds the client from the logging interceptor and
 * response cache that the included modules provide, using the connect timeout passed to the
 * constructor.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module(includes = {LogModule.class, CacheModule.class})
public class AbstractClientModule {
    // Connect timeout in seconds, set once by the constructor.
    private int timeoutSeconds;

    public AbstractClientModule(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    @Provides
    @BaseApplicationScopeInterface
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Cache cache) {
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(this.timeoutSeconds, TimeUnit.SECONDS)
                .cache(cache)
                .build();
    }
}
