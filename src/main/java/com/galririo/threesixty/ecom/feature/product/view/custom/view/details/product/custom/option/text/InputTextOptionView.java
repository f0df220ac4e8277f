/*
 * Provides a product option view for free-text input, either single-line or multi-line as set by
 * setMode, with an optional remaining-character counter. renderOptions binds the last selection of
 * the option model, applies its character limit as an input filter and counter, and shows the
 * price when enabled. renderDefaultOptions seeds the field with a stored value. Text changes
 * arrive through an RxBinding observable debounced on the main thread. Each change updates the
 * counter, adds or removes the selection as text appears or is cleared, and reports the trimmed
 * text. lastLength is the state that decides between adding and removing.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.text;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.view.GravityCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class InputTextOptionView extends BaseCustomOptionView implements TextWatcher {

    @Bind(R.id.tvTitle)
    View tvTitle;

    @Bind(R.id.tvPrice)
    TextView tvPrice;

    @Bind(R.id.tvCount)
    TextView tvCount;

    @Bind(R.id.edtContent)
    EditText edtContent;

    /**
     * Length seen at the last check; 0 means the selection is not currently added.
     */
    private int lastLength = 0;

    /**
     * 0 means no limit, in which case the counter is never updated.
     */
    private int maxCharacter = 0;
    private String manyCharacterLeftFormat, noCharacterLeft;

    public InputTextOptionView(Context context) {
        super(context);
    }

    public InputTextOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputTextOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void highlightView() {
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }

    @Override
    protected
    @LayoutRes
    int getLayoutId() {
        return R.layout.cs_product_details_simple_option_input_text_view;
    }

    @Override
    protected void initUI() {
        viewRoot.setActivated(true);

        Observable<CharSequence> searchObservable = RxTextView.textChanges(edtContent);

        // Only text that stays unchanged for 500 ms is handled, and on the main thread, so typing
        // "abc" quickly leads to one call with "abc".
        searchObservable
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    onAfterTextChanged(charSequence);
                });

        // renderOptions formats the counter with this string, so it depends on initUI having run
        // first.
        manyCharacterLeftFormat = getResources().getString(R.string.product_simple_option_input_text_counting_many);
        noCharacterLeft = getResources().getString(R.string.product_simple_option_input_text_counting_zero);
    }

    @Override
    public void renderOptions(SimpleOptionModel simpleOptionModel) {
        mSimpleOptionModel = simpleOptionModel;

        // Set option title
        setTitle(simpleOptionModel.getTitle(), simpleOptionModel.isRequired());

        // Get selections list
        mSimpleSelectionList = mSimpleOptionModel.getSelections();
        if (mSimpleSelectionList != null && !mSimpleSelectionList.isEmpty()) {
            // The last selection in the list is the target for the entered text and the source of
            // its limit and price.
            mSelectedSelection = mSimpleSelectionList.get(mSimpleSelectionList.size() - 1);
        }

        if (mSelectedSelection != null) {
            // Get max character
            int maxLength = mSelectedSelection.getMaxCharacters();
            // A limit of 0 means unlimited, so no filter is set and the counter is hidden. A limit
            // of 200 caps the input at 200 and shows the format filled with "200".
            if (maxLength != 0) {
                edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

                // Show character counting
                maxCharacter = maxLength;
                tvCount.setText(String.format(manyCharacterLeftFormat, String.valueOf(maxCharacter)));
            } else {
                tvCount.setVisibility(GONE);
            }

            if (mPriceEnabled) {
                tvPrice.setText(mSelectedSelection.getDisplayPrice());
            } else {
                tvPrice.setText(null);
            }
        }
    }

    @Override
    public void renderDefaultOptions() {
        if (mSelectedSelection != null) {
            String inputText = mSelectedSelection.getInputValue();
            // Only stored text that is not blank is added and shown; whitespace alone is ignored.
            if (inputText != null && inputText.trim().length() > 0) {
                super.onAddOption(mSelectedSelection);
                edtContent.setText(inputText);
                onOptionValueChanged(mSelectedSelection, inputText);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Follows the same steps as onAfterTextChanged, applied to an Editable.
        final int length = editable.length();

        // Character counting
        if (maxCharacter > 0) {
            // For example, a limit of 10 and a length of 7 show the format with "3"; a length of
            // 10 shows the no-characters-left text instead.
            final int left = maxCharacter - length;
            if (left == 0) {
                tvCount.setText(noCharacterLeft);
            } else {
                tvCount.setText(String.format(manyCharacterLeftFormat, String.valueOf(left)));
            }
        }

        // Add the option when text appears, remove it when text is cleared
        checkTextChanged(length);
        onOptionValueChanged(mSelectedSelection, editable.toString().trim());
    }

    /**
     * The builder calls this right after construction: SINGLE is one line centered vertically, and
     * AREA wraps and is aligned to the top.
     */
    public void setMode(Mode mode) {
        switch (mode) {
            case SINGLE:
                edtContent.setSingleLine(true);
                edtContent.setGravity(GravityCompat.START | Gravity.CENTER_VERTICAL);
                break;

            case AREA:
                edtContent.setSingleLine(false);
                edtContent.setGravity(GravityCompat.START | Gravity.TOP);
                break;
        }
    }

    /**
     * Only changes between empty and non-empty matter. For example, going from 0 to 3 adds the
     * selection, 3 to 5 does nothing, and 5 to 0 removes it.
     */
    private synchronized void checkTextChanged(int length) {
        if (length > 0) {

            if (lastLength == 0) {
                super.onAddOption(mSelectedSelection);
            }

        } else if (lastLength > 0) {

            super.onRemoveOption(mSelectedSelection);
        }

        lastLength = length;
    }

    final void onAfterTextChanged(CharSequence charSequence) {
        // The count uses the untrimmed length while the reported value is trimmed, so two spaces
        // count as 2, add the option and report "".
        final int length = charSequence.length();

        // Character counting
        if (maxCharacter > 0) {
            final int left = maxCharacter - length;
            if (left == 0) {
                tvCount.setText(noCharacterLeft);
            } else {
                tvCount.setText(String.format(manyCharacterLeftFormat, String.valueOf(left)));
            }
        }

        // Add the option when text appears, remove it when text is cleared
        checkTextChanged(length);
        onOptionValueChanged(mSelectedSelection, charSequence.toString().trim());
    }

    public enum Mode {
        SINGLE,
        AREA
    }
}
