/*
 * Connects the four fields of MagentoOrderItemOptionDetailView to views with matching ids in its
 * layout. The two layouts and the title are cast to their field types; unbind nulls all four so
 * the views can be released.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoOrderItemOptionDetailView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemOptionDetailView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.productTitle, "field 'productTitle'");
        target.productTitle = finder.castView(view, R.id.productTitle, "field 'productTitle'");
        view = finder.findRequiredView(source, R.id.layoutOption, "field 'layoutOption'");
        target.layoutOption = finder.castView(view, R.id.layoutOption, "field 'layoutOption'");
        view = finder.findRequiredView(source, R.id.layoutBundleOption, "field 'layoutBundleOption'");
        target.layoutBundleOption = finder.castView(view, R.id.layoutBundleOption, "field 'layoutBundleOption'");
        view = finder.findRequiredView(source, R.id.separatorView, "field 'separatorView'");
        // separatorView is declared as a plain View, so the found view is assigned directly
        // without a cast.
        target.separatorView = view;
    }

    @Override public void unbind(T target) {
        target.productTitle = null;
        target.layoutOption = null;
        target.layoutBundleOption = null;
        target.separatorView = null;
    }
}
