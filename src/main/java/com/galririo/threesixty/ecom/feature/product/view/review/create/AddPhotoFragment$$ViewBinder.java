/*
 * Fills the photo fragment's five view fields from the layout. castView converts each found view
 * to the type of its field, and layoutImage also gets a debouncing click listener that calls
 * onAddImage. unbind sets all five fields back to null, so once it has run, code that touches
 * those fields gets a NullPointerException until bind runs again.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class AddPhotoFragment$$ViewBinder<T extends AddPhotoFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto'");
        target.imgPhoto = finder.castView(view, R.id.imgPhoto, "field 'imgPhoto'");
        view = finder.findRequiredView(source, R.id.edtCaption, "field 'edtCaption'");
        target.edtCaption = finder.castView(view, R.id.edtCaption, "field 'edtCaption'");
        // The same found view both becomes the layoutImage field and gets the listener below,
        // because view still holds it when setOnClickListener is called.
        view = finder.findRequiredView(source, R.id.layoutImage, "field 'layoutImage' " +
                "and method 'onAddImage'");
        target.layoutImage = finder.castView(view, R.id.layoutImage, "field 'layoutImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddImage();
            }
        });
        view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
        target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
        view = finder.findRequiredView(source, R.id.tvHintAddPhoto, "field 'tvHintAddPhoto'");
        target.tvHintAddPhoto = finder.castView(view, R.id.tvHintAddPhoto, "field 'tvHintAddPhoto'");
    }

    @Override
    public void unbind(T target) {
        target.imgPhoto = null;
        target.edtCaption = null;
        target.layoutImage = null;
        target.viewProcessing = null;
        target.tvHintAddPhoto = null;
    }
}
