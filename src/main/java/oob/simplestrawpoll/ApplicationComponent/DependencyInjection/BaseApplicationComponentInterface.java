/*
 * Exposes the graph's two app-wide objects, a Retrofit web client and SharedPreferences, built
 * from the web client and preferences modules under one scope.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import android.content.SharedPreferences;

import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = {
        WebClientModule.class,
        PreferencesModule.class
})
@BaseApplicationScopeInterface
public interface BaseApplicationComponentInterface {

    Retrofit getWebClient();

    SharedPreferences getPreferences();
}
