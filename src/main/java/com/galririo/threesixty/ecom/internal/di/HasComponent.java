package com.galririo.threesixty.ecom.internal.di;

/**
 * Implemented by an activity that owns a Dagger component, so its fragments can look the
 * component up by type and inject themselves.
 */
public interface HasComponent<C> {

    C getComponent();
}
