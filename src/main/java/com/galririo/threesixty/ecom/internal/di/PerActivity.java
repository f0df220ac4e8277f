package com.galririo.threesixty.ecom.internal.di;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of an activity component: a binding marked with it is created once per component, that
 * is once per activity that builds the component.
 */
@Scope
@Retention(RUNTIME)
public @interface PerActivity {
}
