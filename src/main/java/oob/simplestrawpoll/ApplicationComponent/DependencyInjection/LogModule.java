package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import android.support.annotation.NonNull;

import dagger.Provides;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@dagger.Module
public class LogModule {

    @Provides
    @BaseApplicationScopeInterface
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // Sends each OkHttp log line to Timber at info level. The interceptor's logging level is
        // left at its default.
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                Timber.i(message);
            }
        });
    }
}
