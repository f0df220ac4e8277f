/*
 * Connects a GalririoSocialButton to its layout. Three provider containers are stored in fields,
 * and three separate image views get click listeners that call the target's matching onClick
 * method. The containers are kept so build can hide them. Taps are taken only from the image
 * views, which are not stored.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GalririoSocialButton$$ViewBinder<T extends GalririoSocialButton>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.boxTwitter, "field 'twitterLayout'");
        target.twitterLayout = finder
                .castView(view, R.id.boxTwitter, "field 'twitterLayout'");
        view = finder.findRequiredView(source, R.id.boxFacebook, "field 'facebookLayout'");
        target.facebookLayout = finder
                .castView(view, R.id.boxFacebook, "field 'facebookLayout'");
        view = finder.findRequiredView(source, R.id.boxLoginPaypal, "field 'paypalLayout'");
        target.paypalLayout = finder
                .castView(view, R.id.boxLoginPaypal, "field 'paypalLayout'");
        // The image views are looked up only to attach listeners. A DebouncingOnClickListener
        // drops any further debounced click until the main thread has run the re-enable step it
        // posts after each handled click, so a quick double tap yields one callback.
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
        view = finder.findRequiredView(source, R.id.imvPaypal, "method 'onClickPaypal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPaypal();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three stored fields are cleared here, since the image views were never held in
        // fields.
        target.twitterLayout = null;
        target.facebookLayout = null;
        target.paypalLayout = null;
    }
}
