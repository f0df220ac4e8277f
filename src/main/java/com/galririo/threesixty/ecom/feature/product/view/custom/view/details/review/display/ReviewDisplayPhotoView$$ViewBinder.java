/*
 * Binds the layout's view with id rvMedia into the target's rvMedia field on bind, with the finder
 * reporting it if that required view is absent, and sets the field back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewDisplayPhotoView$$ViewBinder<T extends ReviewDisplayPhotoView>
    implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvMedia, "field 'rvMedia'");
        target.rvMedia = finder.castView(view, R.id.rvMedia, "field 'rvMedia'");
    }

    @Override
    public void unbind(T target) {
        target.rvMedia = null;
    }
}
