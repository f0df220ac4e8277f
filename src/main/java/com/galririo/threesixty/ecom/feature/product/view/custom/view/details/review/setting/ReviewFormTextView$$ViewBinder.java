/*
 * Binds the three views of ReviewFormTextView after the base binder's fields: the edit box, the
 * counter label and the TextInputLayout that carries the hint and the error. On unbind, all three
 * are cleared after the base unbind runs.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ReviewFormTextView$$ViewBinder<T extends ReviewFormTextView> extends BaseReviewFormView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each id is required, so a layout missing edtContent, tvCount or tiContent makes
    // findRequiredView throw with that field's name.
    view = finder.findRequiredView(source, R.id.edtContent, "field 'edtContent'");
    target.edtContent = finder.<EditText>castView(view, R.id.edtContent, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.<TextView>castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tiContent, "field 'tiContent'");
    target.tiContent = finder.<TextInputLayout>castView(view, R.id.tiContent, "field 'tiContent'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.edtContent = null;
    target.tvCount = null;
    target.tiContent = null;
  }
}
