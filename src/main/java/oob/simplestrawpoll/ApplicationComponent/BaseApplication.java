/*
 * Application entry point that sets up logging and the application-wide dependency graph, then
 * makes sure a persistent per-install device id exists. onCreate builds the base component from
 * resource-configured cache, client timeout, base URL and preferences settings. setUuid must run
 * after that, because it reads SharedPreferences through the component.
 */
package oob.simplestrawpoll.ApplicationComponent;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.AbstractClientModule;
import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.BaseApplicationComponentInterface;
import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.CacheModule;
import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.DaggerBaseApplicationComponentInterface;
import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.PreferencesModule;
import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.WebClientModule;
import oob.simplestrawpoll.R;

import timber.log.Timber;

public class BaseApplication extends Application {

  public static final String KEY_PREFERENCES_UUID = "uuid_device";

  BaseApplicationComponentInterface component;

  String uuid;

  @Override
  public void onCreate() {
    super.onCreate();

    Timber.plant(new Timber.DebugTree());

    // Integer.parseInt throws NumberFormatException if the timeout string resource is not a whole
    // number, which would stop the app at startup.
    component = DaggerBaseApplicationComponentInterface.builder()
      .cacheModule(new CacheModule(
        getCacheDir(),
        getResources().getString(R.string.cache_name),
        getResources().getInteger(R.integer.cache_size)
      ))
      .abstractClientModule(new AbstractClientModule(
        Integer.parseInt(getString(R.string.requests_timeout_seconds))
      ))
      .webClientModule(new WebClientModule(getString(R.string.base_url)))
      .preferencesModule(new PreferencesModule(this, getString(R.string.shared_preferences_name)))
      .build();

    setUuid();
  }

  // Loads the stored device id, generating and saving one on first run
  private void setUuid()
  {
    SharedPreferences preferences = component.getPreferences();
    // A null default separates a missing key from any stored value, so a new id is generated only
    // when none has been saved.
    uuid = preferences.getString(KEY_PREFERENCES_UUID, null);
    if (uuid == null)
    {
      uuid = UUID.randomUUID().toString();
      // apply writes asynchronously, but the uuid field is already set, so getUuid returns the new
      // id right away.
      preferences.edit()
        .putString(KEY_PREFERENCES_UUID, uuid)
        .apply();
    }
  }

  public String getUuid()
  {
    return uuid;
  }

  public BaseApplicationComponentInterface getComponent () {
    return component;
  }
}
