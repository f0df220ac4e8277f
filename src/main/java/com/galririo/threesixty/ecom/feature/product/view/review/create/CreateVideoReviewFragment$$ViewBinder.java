/*
 * Wires the layout's views into a CreateVideoReviewFragment. bind looks up each required view by
 * id, stores it in the matching fragment field and attaches the listeners, and unbind clears those
 * same fields. Text edits in the link field and debounced clicks on the preview box are forwarded
 * to the fragment's handlers, so the fragment never registers these listeners itself.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CreateVideoReviewFragment$$ViewBinder<T extends CreateVideoReviewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edtLink, "field 'mLinkText' and method 'onAfterTextChange'");
        target.mLinkText = finder.castView(view, R.id.edtLink, "field 'mLinkText'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onAfterTextChange(finder.<Editable>castParam(s, "onTextChanged", 0, "onAfterTextChange", 0));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view = finder.findRequiredView(source, R.id.edtCaption, "field 'edtCaption'");
        target.edtCaption = finder.castView(view, R.id.edtCaption, "field 'edtCaption'");
        view = finder.findRequiredView(source, R.id.imvThumbnail, "field 'mThumbnailImage'");
        target.mThumbnailImage = finder.castView(view, R.id.imvThumbnail, "field 'mThumbnailImage'");
        view = finder.findRequiredView(source, R.id.boxPreviewVideo, "field 'mPreviewVideoLayout' and method 'onPreviewVideoClick'");
        // No cast is needed because the field is declared as a plain View.
        target.mPreviewVideoLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreviewVideoClick();
            }
        });
        view = finder.findRequiredView(source, R.id.imvPlay, "field 'mPlayImage'");
        target.mPlayImage = finder.castView(view, R.id.imvPlay, "field 'mPlayImage'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind, so the fragment holds no views after unbinding.
        target.mLinkText = null;
        target.edtCaption = null;
        target.mThumbnailImage = null;
        target.mPreviewVideoLayout = null;
        target.mPlayImage = null;
    }
}
