/*
 * Wires the media choice dialog's three views to its click methods. bind finds the camera image,
 * the gallery image and the top layout in the source, and gives each a debouncing listener that
 * calls onClickCamera, onClickGallery or onClickOutSide on the target. findRequiredView fails with
 * the quoted description if an id is absent from the layout.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ActionChoseMediaDialog$$ViewBinder<T extends ActionChoseMediaDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imvCamera, "method 'onClickCamera'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCamera();
            }
        });
        view = finder.findRequiredView(source, R.id.imvGallery, "method 'onClickGallery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGallery();
            }
        });
        view = finder.findRequiredView(source, R.id.layoutTop, "method 'onClickOutSide'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOutSide();
            }
        });
    }

    /**
     * Left empty because bind assigns no fields on the target; it only attaches listeners to the
     * views.
     */
    @Override
    public void unbind(T target) {

    }
}
