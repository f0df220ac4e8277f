package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * One custom option of a product (text, date, drop-down, radio or checkbox). The option row
 * reports its picks to the callback given by CustomOptionBuilderView; a row without a callback
 * keeps its picks to itself.
 */
public abstract class BaseCustomOptionView extends CustomView implements OptionSelectedCallback {

    @Bind(R.id.viewRoot)
    protected View viewRoot;

    @Bind(R.id.tvTitle)
    protected TextView tvOptionTitle;

    protected SimpleOptionModel mSimpleOptionModel;

    protected List<SimpleSelectionModel> mSimpleSelectionList;

    /**
     * The selection the row acts on: the only one of a text or date option, or the picked one of
     * a single-choice option.
     */
    protected SimpleSelectionModel mSelectedSelection;

    protected boolean mPriceEnabled = true;

    private OptionSelectedCallback mCallback;

    public BaseCustomOptionView(Context context) {
        super(context);
    }

    public BaseCustomOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void renderOptions(SimpleOptionModel simpleOptionModel);

    /**
     * Reports the selections the option arrives with as picked.
     */
    public abstract void renderDefaultOptions();

    public abstract void highlightView();

    public abstract void clearHighlightView();

    public SimpleOptionModel getOption() {
        return mSimpleOptionModel;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        mPriceEnabled = priceEnabled;
    }

    public void setCallback(OptionSelectedCallback callback) {
        mCallback = callback;
    }

    /**
     * A required option shows "(Required)" after its title, e.g. "Engraving (Required)".
     */
    protected void setTitle(String title, boolean isRequired) {
        if (isRequired) {
            tvOptionTitle.setText(String.format("%s (%s)", title,
                    getResources().getString(R.string.product_details_option_required)));
        } else {
            tvOptionTitle.setText(title);
        }
    }

    @Override
    public void onAddOption(Object object) {
        if (object instanceof SimpleSelectionModel) {
            ((SimpleSelectionModel) object).setSelected(true);
        }
        if (mCallback != null) {
            mCallback.onAddOption(object);
        }
    }

    @Override
    public void onRemoveOption(Object object) {
        if (object instanceof SimpleSelectionModel) {
            ((SimpleSelectionModel) object).setSelected(false);
        }
        if (mCallback != null) {
            mCallback.onRemoveOption(object);
        }
    }

    @Override
    public void onReplaceOption(Object objectOld, Object objectNew) {
        if (objectOld instanceof SimpleSelectionModel) {
            ((SimpleSelectionModel) objectOld).setSelected(false);
        }
        if (objectNew instanceof SimpleSelectionModel) {
            ((SimpleSelectionModel) objectNew).setSelected(true);
        }
        if (mCallback != null) {
            mCallback.onReplaceOption(objectOld, objectNew);
        }
    }

    @Override
    public void onNothingSelected(Object object) {
        if (mCallback != null) {
            mCallback.onNothingSelected(object);
        }
    }

    @Override
    public void onOptionValueChanged(Object target, Object value) {
        if (target instanceof SimpleSelectionModel && value instanceof String) {
            ((SimpleSelectionModel) target).setInputValue((String) value);
        }
        if (mCallback != null) {
            mCallback.onOptionValueChanged(target, value);
        }
    }

    /**
     * "Name (+price)" when prices are shown and the selection has one, else the name.
     */
    protected String makeSelectionText(SimpleSelectionModel selection) {
        String name = selection.getName() == null ? "" : selection.getName();
        String price = selection.getDisplayPrice();
        if (mPriceEnabled && price != null && !price.trim().isEmpty()) {
            return String.format("%s (%s)", name, price);
        }
        return name;
    }
}
