/*
 * Looks up the four child containers of a GalririoLoginSocialView by resource id, stores each in
 * the matching field of the target, and clears those fields again on unbind. Each lookup uses
 * findRequiredView, so bind fails on a layout that lacks any of the ids instead of leaving a field
 * null. castView also fails if a view is not of the field's declared type.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the four containers of GalririoLoginSocialView by id.
 */
public class GalririoLoginSocialView$$ViewBinder<T extends GalririoLoginSocialView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.boxThreeButton, "field 'boxThreeButton'");
        target.boxThreeButton = finder.castView(view, R.id.boxThreeButton, "field 'boxThreeButton'");
        view = finder.findRequiredView(source, R.id.boxTwoButton, "field 'boxTwoButton'");
        target.boxTwoButton = finder.castView(view, R.id.boxTwoButton, "field 'boxTwoButton'");
        view = finder.findRequiredView(source, R.id.boxOneButton, "field 'boxOneButton'");
        target.boxOneButton = finder.castView(view, R.id.boxOneButton, "field 'boxOneButton'");
        view = finder.findRequiredView(source, R.id.boxSocialButton, "field 'boxSocialButton'");
        target.boxSocialButton = finder
                .castView(view, R.id.boxSocialButton, "field 'boxSocialButton'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all four fields drops the target's references to its child views once it is
        // unbound.
        target.boxThreeButton = null;
        target.boxTwoButton = null;
        target.boxOneButton = null;
        target.boxSocialButton = null;
    }
}
