/*
 * Declares the Dagger component that fills an AddPollActivity's injected fields, using
 * AddPollComponentModule plus what BaseApplicationComponentInterface exposes, such as the web
 * client.
 */
package oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection;

import dagger.Component;

import oob.simplestrawpoll.AddPollComponent.Framework.AddPollActivity;
import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.BaseApplicationComponentInterface;

@Component(
    modules = {AddPollComponentModule.class},
    dependencies = {BaseApplicationComponentInterface.class}
)
@AddPollComponentScopeInterface
public interface AddPollComponentInterface {
    void inject(AddPollActivity addPollActivity);
}
