package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

/**
 * Whether an about-us action menu is fanned out or folded onto its button.
 */
public enum State {
    EXPANDED,
    COLLAPSED
}
