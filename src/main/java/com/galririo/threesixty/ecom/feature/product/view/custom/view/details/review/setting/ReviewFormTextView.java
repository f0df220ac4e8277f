/*
 * Shows a free-text review question in a TextInputLayout, whose hint holds the title and whose
 * error area holds the required message. renderInputField loads the saved text, or the first name
 * for the nickname code, and sets the length limit. Each edit then reaches afterTextChanged, which
 * tells the base form when the field turns non-empty or empty, saves the trimmed text and
 * refreshes the minimum-length counter.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

public class ReviewFormTextView extends BaseReviewFormView
        implements
        TextWatcher {

    public enum Mode {
        FIELD,
        AREA
    }

    @Bind(R.id.edtContent)
    EditText edtContent;

    @Bind(R.id.tvCount)
    TextView tvCount;

    @Bind(R.id.tiContent)
    TextInputLayout tiContent;

    /**
     * Length from the previous edit, so checkTextChanged can tell when the field crosses between
     * empty and non-empty.
     */
    private int lastLength = 0;

    public ReviewFormTextView(Context context) {
        super(context);
    }

    public ReviewFormTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewFormTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        edtContent.addTextChangedListener(this);
    }

    @Override
    public void highlightView() {
        // An empty box shows the required error. Otherwise the counter turns red when the length
        // is outside the limits, where a maxLength of 0 or less means no upper bound; minLength 10
        // with 4 characters, for example, gives red.
        String content = edtContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showError(getContext().getString(R.string.product_details_option_required));
        } else {
            int minLength = mReviewItemModel.getMinLength();
            int maxLength = mReviewItemModel.getMaxLength();
            if (content.length() < minLength || (maxLength > 0 && content.length() > maxLength)) {
                clearError();
                tvCount.setTextColor(Color.RED);
            } else {
                clearError();
                tvCount.setTextColor(Color.parseColor("#804A4A4A"));
            }
        }
    }

    @Override
    public void clearHighlightView() {
        clearError();
        edtContent.clearFocus();
        tvCount.setTextColor(Color.parseColor("#804A4A4A"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_input_text_view;
    }

    /**
     * FIELD keeps the box to one line, centred vertically; AREA lets text wrap, shows up to five
     * lines and anchors the text at the top.
     */
    public void setMode(Mode mode) {
        switch (mode) {
            case FIELD:
                edtContent.setSingleLine(true);
                edtContent.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case AREA:
                edtContent.setSingleLine(false);
                edtContent.setMaxLines(5);
                edtContent.setGravity(Gravity.TOP | Gravity.START);
                break;
        }
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String firstName) {
        showHint(reviewItem.getTitle(), reviewItem.isRequired());

        String selected = reviewItem.getSelected();

        // Stored before setText so that the afterTextChanged fired by setText reports to this
        // model rather than to the previous one or to null.
        mReviewItemModel = reviewItem;

        edtContent.setText(selected);

        // For the nickname question the first name replaces any saved value, which fires
        // afterTextChanged a second time.
        if ("nickname".equalsIgnoreCase(mReviewItemModel.getCode())) {
            edtContent.setText(firstName);
        }

        // let the text field scroll inside a scrolling parent until the touch is released
        edtContent.setOnTouchListener((View v, MotionEvent event) -> {
            if (v.getId() == R.id.edtContent) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }

            // Returning false leaves the touch to the EditText, so cursor placement and selection
            // still work.
            return false;
        });


        reviewItem.getMinLength();
        int maxLength = reviewItem.getMaxLength();

        // A maxLength of 0 hides the counter; any other value caps input with a LengthFilter and
        // refreshes the counter.
        if (maxLength != 0) {
            edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

            updateCountText();

        } else {
            tvCount.setVisibility(View.GONE);
        }
    }

    /**
     * The counter shows only while both limits are positive and the text is shorter than
     * minLength, as "typed/minimum". With minLength 20 and 7 characters it shows 7/20, and it
     * hides once the text reaches 20. A negative limit leaves its visibility unchanged.
     */
    private void updateCountText() {
        if (mReviewItemModel != null) {
            int maxLength = mReviewItemModel.getMaxLength();
            int minLength = mReviewItemModel.getMinLength();

            int textCount = edtContent.getText().toString().length();

            if (maxLength > 0) {
                if (minLength == 0) {
                    tvCount.setVisibility(View.GONE);
                } else if (minLength > 0) {
                    if (textCount >= minLength) {
                        tvCount.setVisibility(View.GONE);
                    } else {
                        tvCount.setVisibility(View.VISIBLE);
                        tvCount.setText(textCount + "/" + minLength);
                    }
                }
            } else if (maxLength == 0) {
                tvCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length counts spaces but the saved value is trimmed, so a field holding only spaces
        // counts as filled while saving an empty string.
        int textLength = s.length();
        checkTextChanged(textLength);
        // save text value
        onOptionValueChanged(mReviewItemModel, s.toString().trim());

        if (mReviewItemModel != null) {
            int maxLength = mReviewItemModel.getMaxLength();

            if (maxLength != 0) {
                updateCountText();
            }
        }
    }

    /**
     * Calls onAddOption only on the step from 0 to a positive length and onRemoveOption only on
     * the step back to 0. Typing "ab" and then deleting both letters gives one add and one remove.
     */
    private synchronized void checkTextChanged(int length) {
        if (length > 0) {
            if (lastLength == 0) {
                super.onAddOption(mReviewItemModel);
            }
        } else {
            if (lastLength > 0) {
                super.onRemoveOption(mReviewItemModel);
            }
        }
        lastLength = length;
    }

    /**
     * A required question gets "*" after its title, so "Title" becomes "Title*".
     */
    public void showHint(String hint, boolean isRequire) {
        String s = isRequire ? "*" : "";
        tiContent.setHint(hint + s);
    }

    public void showError(String error) {
        tiContent.setErrorEnabled(true);
        tiContent.setError(error);
    }

    public void clearError() {
        tiContent.setErrorEnabled(false);
        tiContent.setError(null);
        edtContent.setError(null);
    }
}
