/*
 * Binds GalririoSocialTwoButton. Each of the three provider containers is stored in a field whose
 * name differs from its layout id. Each is also given a debounced listener that calls the matching
 * handler. Because field and click source are the same view, hiding a container in build also
 * removes its tap target.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GalririoSocialTwoButton$$ViewBinder<T extends GalririoSocialTwoButton>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id boxTwitterLayout fills the field boxTwitter, so renaming either side means
        // changing the lookup id, the cast id and the message strings used in the failure text.
        view = finder
                .findRequiredView(source, R.id.boxTwitterLayout, "field 'boxTwitter' and method 'onClickTwitter'");
        target.boxTwitter = finder
                .castView(view, R.id.boxTwitterLayout, "field 'boxTwitter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTwitter();
            }
        });
        view = finder
                .findRequiredView(source, R.id.boxFacebookLayout, "field 'boxFacebook' and method 'onClickFacebook'");
        target.boxFacebook = finder
                .castView(view, R.id.boxFacebookLayout, "field 'boxFacebook'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFacebook();
            }
        });
        view = finder
                .findRequiredView(source, R.id.boxPaypalLayout, "field 'boxPaypal' and method 'onClickPaypal'");
        target.boxPaypal = finder.castView(view, R.id.boxPaypalLayout, "field 'boxPaypal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPaypal();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the three fields leaves the target without references to its containers after
        // unbind.
        target.boxTwitter = null;
        target.boxFacebook = null;
        target.boxPaypal = null;
    }
}
