/*
 * Supplies the SharedPreferences file called name from the given context, opened with MODE_PRIVATE
 * so other apps cannot read it.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

@dagger.Module
public class PreferencesModule {
    private Context context;
    private String name;

    public PreferencesModule(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Provides
    @BaseApplicationScopeInterface
    SharedPreferences providePreferences() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
