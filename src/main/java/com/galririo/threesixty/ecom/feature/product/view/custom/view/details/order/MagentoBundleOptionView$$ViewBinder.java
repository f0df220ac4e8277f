/*
 * Connects the text and price fields of MagentoBundleOptionView to the views with ids tvBundleText
 * and tvBundlePrice, casting each found view to TextView. unbind clears both fields so the views
 * can be released.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoBundleOptionView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoBundleOptionView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvBundleText, "field 'bundleText'");
        target.bundleText = finder.castView(view, R.id.tvBundleText, "field 'bundleText'");
        view = finder.findRequiredView(source, R.id.tvBundlePrice, "field 'bundlePrice'");
        target.bundlePrice = finder.castView(view, R.id.tvBundlePrice, "field 'bundlePrice'");
    }

    @Override public void unbind(T target) {
        target.bundleText = null;
        target.bundlePrice = null;
    }
}
