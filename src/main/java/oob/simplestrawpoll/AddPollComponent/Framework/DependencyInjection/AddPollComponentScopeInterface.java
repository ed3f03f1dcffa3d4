/*
 * Scope annotation marking bindings that exist once per add-poll component instance.
 */
package oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface AddPollComponentScopeInterface {}
