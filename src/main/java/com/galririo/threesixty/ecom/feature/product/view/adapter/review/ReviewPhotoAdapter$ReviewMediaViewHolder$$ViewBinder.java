/*
 * Connects the media holder of ReviewPhotoAdapter to its layout. bind looks up the media image,
 * the close icon and the play icon by resource id in the source and stores each on the target.
 * unbind sets all three fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewPhotoAdapter$ReviewMediaViewHolder$$ViewBinder<T extends ReviewPhotoAdapter.ReviewMediaViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imvMedia, "field 'imvMedia'");
        target.imvMedia = finder.castView(view, R.id.imvMedia, "field 'imvMedia'");
        view = finder.findRequiredView(source, R.id.imvClose, "field 'imvClose'");
        target.imvClose = finder.castView(view, R.id.imvClose, "field 'imvClose'");
        view = finder.findRequiredView(source, R.id.imvPlay, "field 'imvPlay'");
        target.imvPlay = finder.castView(view, R.id.imvPlay, "field 'imvPlay'");
    }

    /**
     * Releases the three image views that bind stored on the holder.
     */
    @Override public void unbind(T target) {
        target.imvMedia = null;
        target.imvClose = null;
        target.imvPlay = null;
    }
}
