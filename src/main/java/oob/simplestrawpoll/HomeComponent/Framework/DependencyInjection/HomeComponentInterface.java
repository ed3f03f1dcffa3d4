/*
 * Declares the home-screen component, scoped with HomeComponentScopeInterface, built from
 * HomeComponentModule plus the application component, and able to inject a HomeActivity.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import dagger.Component;

import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.BaseApplicationComponentInterface;
import oob.simplestrawpoll.HomeComponent.Framework.HomeActivity;

@HomeComponentScopeInterface
@Component(modules = {HomeComponentModule.class}, dependencies = {BaseApplicationComponentInterface.class})
public interface HomeComponentInterface {
    void inject(HomeActivity homeActivity);
}
