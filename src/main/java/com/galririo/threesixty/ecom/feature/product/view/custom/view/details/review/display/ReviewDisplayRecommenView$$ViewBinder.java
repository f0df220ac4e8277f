/*
 * Binds the layout's tvTitle text view and imvYesNo image view into the target's fields of the
 * same names on bind, each found as a required view through the finder, and sets both back to null
 * on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplayRecommenView$$ViewBinder<T extends ReviewDisplayRecommenView>
    implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.imvYesNo, "field 'imvYesNo'");
        target.imvYesNo = finder.castView(view, R.id.imvYesNo, "field 'imvYesNo'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.imvYesNo = null;
    }
}
