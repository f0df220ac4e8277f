/*
 * Wires GalririoSocialThreeButton to its layout. Three image views each get a debounced click
 * listener that calls the target's matching handler, and only the PayPal image is also stored in a
 * field. Every id is required, so bind stops with an error at the first one the layout lacks.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GalririoSocialThreeButton$$ViewBinder<T extends GalririoSocialThreeButton>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The PayPal image is kept because the target styles its border in initUI; the other two
        // images are needed only as click sources.
        view = finder.findRequiredView(source, R.id.imvPaypal, "field 'imvPaypal' and method 'onClickPaypal'");
        target.imvPaypal = finder.castView(view, R.id.imvPaypal, "field 'imvPaypal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPaypal();
            }
        });
        view = finder.findRequiredView(source, R.id.imvTwitter, "method 'onClickTwitter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTwitter();
            }
        });
        view = finder.findRequiredView(source, R.id.imvFacebook, "method 'onClickFacebook'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFacebook();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.imvPaypal = null;
    }
}
