/*
 * Looks up the six child views of the color-swatches attribute layout by id and assigns them to
 * the matching fields of SCColorSwatchesAttributeView, then nulls all six on unbind. Every id is
 * required, so a layout lacking any of them makes binding throw. viewRoot and boxPrice are typed
 * as plain View and skip the cast.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SCColorSwatchesAttributeView$$ViewBinder<T extends SCColorSwatchesAttributeView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
        target.viewRoot = view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rvOption, "field 'rvOption'");
        target.rvOption = finder.castView(view, R.id.rvOption, "field 'rvOption'");
        view = finder.findRequiredView(source, R.id.boxPrice, "field 'boxPrice'");
        target.boxPrice = view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    }

    /**
     * Releases every bound view so the target keeps no references to the layout after unbinding; a
     * field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.viewRoot = null;
        target.tvTitle = null;
        target.rvOption = null;
        target.boxPrice = null;
        target.tvName = null;
        target.tvPrice = null;
    }
}
