/*
 * Connects the three view fields of MagentoBundleOptionItemView to the views with matching ids in
 * its inflated layout. bind fetches each required view from source through the finder and casts it
 * to the field's type; unbind sets the same fields back to null so the views can be released.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoBundleOptionItemView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoBundleOptionItemView> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent, so the layout must contain productTitle,
     * layoutOption and layoutBundleOption.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.productTitle, "field 'productTitle'");
        target.productTitle = finder.castView(view, R.id.productTitle, "field 'productTitle'");
        view = finder.findRequiredView(source, R.id.layoutOption, "field 'layoutOption'");
        target.layoutOption = finder.castView(view, R.id.layoutOption, "field 'layoutOption'");
        view = finder.findRequiredView(source, R.id.layoutBundleOption, "field 'layoutBundleOption'");
        target.layoutBundleOption = finder.castView(view, R.id.layoutBundleOption, "field 'layoutBundleOption'");
    }

    @Override public void unbind(T target) {
        target.productTitle = null;
        target.layoutOption = null;
        target.layoutBundleOption = null;
    }
}
