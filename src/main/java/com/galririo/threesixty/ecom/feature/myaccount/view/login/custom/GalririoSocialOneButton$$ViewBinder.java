/*
 * Binds GalririoSocialOneButton. Each of the three provider containers is stored in a field and
 * also made clickable, calling the target's matching onClick method. Three text views are stored
 * for the labels. Every lookup is required, so the layout must contain all six ids or bind fails
 * at the first one missing.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GalririoSocialOneButton$$ViewBinder<T extends GalririoSocialOneButton>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same view serves as field and click source, so the tap area is the whole container.
        // The listener is debounced, so a second tap arriving before the re-enable step has run is
        // dropped.
        view = finder
                .findRequiredView(source, R.id.twitterLayout, "field 'twitterLayout' and method 'onClickTwitter'");
        target.twitterLayout = finder.castView(view, R.id.twitterLayout, "field 'twitterLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTwitter();
            }
        });
        view = finder
                .findRequiredView(source, R.id.facebookLayout, "field 'facebookLayout' and method 'onClickFacebook'");
        target.facebookLayout = finder
                .castView(view, R.id.facebookLayout, "field 'facebookLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFacebook();
            }
        });
        view = finder
                .findRequiredView(source, R.id.paypalLayout, "field 'paypalLayout' and method 'onClickPaypal'");
        target.paypalLayout = finder
                .castView(view, R.id.paypalLayout, "field 'paypalLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPaypal();
            }
        });
        // The text views are stored but not made clickable. The target's label methods write to
        // them, so binding must be done before those methods run.
        view = finder.findRequiredView(source, R.id.tvFacebook, "field 'tvFacebook'");
        target.tvFacebook = finder.castView(view, R.id.tvFacebook, "field 'tvFacebook'");
        view = finder.findRequiredView(source, R.id.tvTwitter, "field 'tvTwitter'");
        target.tvTwitter = finder.castView(view, R.id.tvTwitter, "field 'tvTwitter'");
        view = finder.findRequiredView(source, R.id.tvPayPal, "field 'tvPayPal'");
        target.tvPayPal = finder.castView(view, R.id.tvPayPal, "field 'tvPayPal'");
    }

    @Override
    public void unbind(T target) {
        // Nulls all six stored fields so the target no longer holds the views.
        target.twitterLayout = null;
        target.facebookLayout = null;
        target.paypalLayout = null;
        target.tvFacebook = null;
        target.tvTwitter = null;
        target.tvPayPal = null;
    }
}
