/*
 * Fills in a swatch row holder's imvColor and boxColor from its item view and nulls them on
 * unbind; both ids are required, so a missing id makes binding throw.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SCColorSwatchesAttributeAdapter$ViewHolder$$ViewBinder<T extends SCColorSwatchesAttributeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imvColor, "field 'imvColor'");
        target.imvColor = finder.castView(view, R.id.imvColor, "field 'imvColor'");
        // boxColor is declared as a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.boxColor, "field 'boxColor'");
        target.boxColor = view;
    }

    @Override
    public void unbind(T target) {
        target.imvColor = null;
        target.boxColor = null;
    }
}
