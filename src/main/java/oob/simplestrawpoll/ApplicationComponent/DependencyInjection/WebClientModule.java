package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Includes the client module that supplies this provider's OkHttp client.
 */
@dagger.Module(includes = AbstractClientModule.class)
public class WebClientModule {
    private String baseUrl;

    public WebClientModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @BaseApplicationScopeInterface
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Both poll services send and read JSON.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
