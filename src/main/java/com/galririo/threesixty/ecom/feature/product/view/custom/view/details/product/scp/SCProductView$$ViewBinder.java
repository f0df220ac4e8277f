/*
 * Links the two child views of SCProductView's inflated layout to its boxAttribute and
 * boxCustomOption fields, and clears them again on unbind. findRequiredView makes both ids
 * mandatory: ButterKnife throws if either id is missing from the layout, so renaming an id means
 * changing the layout too.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;

public class SCProductView$$ViewBinder<T extends SCProductView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.boxAttribute, "field 'boxAttribute'");
        target.boxAttribute = finder.castView(view, R.id.boxAttribute, "field 'boxAttribute'");
        view = finder.findRequiredView(source, R.id.boxCustomOption, "field 'boxCustomOption'");
        target.boxCustomOption = finder.castView(view, R.id.boxCustomOption, "field 'boxCustomOption'");
    }

    /**
     * Nulls both fields so the target keeps no references to the layout's views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.boxAttribute = null;
        target.boxCustomOption = null;
    }
}
