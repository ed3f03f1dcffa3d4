/*
 * Declares a Dagger scope: bindings marked with it get one instance per component carrying the
 * scope.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface HomeComponentScopeInterface {
}
