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
        // Sends each OkHttp log line to Timber at info level: the request line and the response's
        // status line, without headers or bodies.
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                Timber.i(message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BASIC);
    }
}
