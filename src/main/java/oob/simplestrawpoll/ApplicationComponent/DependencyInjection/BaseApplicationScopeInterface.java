/*
 * Marks bindings that are created once per component instance; it is kept in class files but not
 * at run time.
 */
package oob.simplestrawpoll.ApplicationComponent.DependencyInjection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface BaseApplicationScopeInterface {
}
