/*
 * Binds DialogPhotoShower's image pager and indicator box to their views, and wires the close icon
 * to onCloseClicked.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class DialogPhotoShower$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.details.DialogPhotoShower>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vpImage, "field 'vpImage'");
        target.vpImage = finder.castView(view, R.id.vpImage, "field 'vpImage'");
        view = finder.findRequiredView(source, R.id.boxPager, "field 'boxPager'");
        target.boxPager = finder.castView(view, R.id.boxPager, "field 'boxPager'");
        // imvClose is looked up only so the listener can be attached. No field holds it, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.imvClose, "method 'onCloseClicked'");
        // ButterKnife's debouncing listener drops repeat clicks that come in quick succession, so
        // one burst of taps calls onCloseClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared. The click listener stays attached to imvClose.
        target.vpImage = null;
        target.boxPager = null;
    }
}
