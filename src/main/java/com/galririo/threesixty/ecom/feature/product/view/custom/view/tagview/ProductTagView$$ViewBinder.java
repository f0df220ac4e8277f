/*
 * Binds ProductTagView's root layout, label and icon fields to the views with matching ids when
 * ButterKnife binds the view, and clears all three on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ProductTagView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // All three ids are required, and a missing one stops binding with the quoted field name.
        // castView casts each view to its field's type: LinearLayout, TextView and AppImageView.
        view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
        target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
        view = finder.findRequiredView(source, R.id.tvTag, "field 'tvTag'");
        target.tvTag = finder.castView(view, R.id.tvTag, "field 'tvTag'");
        view = finder.findRequiredView(source, R.id.imvTag, "field 'imvTag'");
        target.imvTag = finder.castView(view, R.id.imvTag, "field 'imvTag'");
    }

    @Override
    public void unbind(T target) {
        // After these lines ProductTagView.build would dereference null fields.
        target.viewRoot = null;
        target.tvTag = null;
        target.imvTag = null;
    }
}
