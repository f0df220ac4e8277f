/*
 * One selectable shipping method row with a radio button, name, price, description and an optional
 * spinner of sub-options. It is filled from either a checkout ShippingMethodModel, which can carry
 * options, or a CartShippingModel, which shows only title and price. A tap on a row with options
 * asks the callback to reset the other rows and opens the spinner; the selection is reported only
 * once a real option is picked. A tap on any other row reports the selection at once. Parents then
 * drive the radio state through setChecked, resetState and the isEqualShippingMethod checks.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.ShippingOptionAdapter;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodItemView extends CustomView implements View.OnClickListener,
        ShippingOptionAdapter.Callback {

    /**
     * Marks the placeholder entry put at spinner index 0; onOptionItemSelected ignores it so the
     * prompt is never reported as a chosen option.
     */
    public static final String DEFAULT_SELECTION_VALUE = "DEFAULT_SELECTION_VALUE";

    @Bind(R.id.rbtnValue)
    RadioButton rbtnValue;

    @Bind(R.id.layoutShippingItem)
    RelativeLayout layoutShippingItem;

    @Bind(R.id.tvShippingName)
    TextView tvShippingName;

    @Bind(R.id.tvShippingPrice)
    TextView tvShippingPrice;

    @Bind(R.id.spnOption)
    MySpinner spnOption;

    @Bind(R.id.boxSelectOption)
    LinearLayout boxSelectOption;

    @Bind(R.id.tvMethodDescription)
    TextView tvMethodDescription;

    /**
     * Set by the display overload for ShippingMethodModel; onClick prefers it when both models are
     * set.
     */
    private ShippingMethodModel mShippingMethodModel;

    /**
     * Set by the display overload for CartShippingModel; only used for rows without a checkout
     * model.
     */
    private CartShippingModel mCartShippingModel;

    private ShippingOptionAdapter optionAdapter;

    /**
     * May be null; every use is guarded, so a row without a callback still toggles its own radio
     * button.
     */
    private Callback mCallback;

    public ShippingMethodItemView(Context context) {
        super(context);
    }

    public ShippingMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingMethodItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_item_view;
    }

    @Override
    protected void initUI() {
        // The row and the radio button share one handler, so tapping either does the same thing.
        layoutShippingItem.setOnClickListener(this);
        rbtnValue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mShippingMethodModel != null && mShippingMethodModel.getOptions() != null &&
                !mShippingMethodModel.getOptions().isEmpty()) {
            if (mCallback != null) {
                mCallback.resetState();
            }
            boxSelectOption.setVisibility(View.VISIBLE);
        } else {
            if (mCallback != null) {
                if (mShippingMethodModel != null) {
                    mCallback.onChecked(mShippingMethodModel,true);
                } else if (mCartShippingModel != null) {
                    mCallback.onChecked(mCartShippingModel, true);
                }
            }
        }
        rbtnValue.setChecked(true);
    }

    @Override
    public void onOptionItemSelected(ShippingOptionModel object) {
        if (mCallback != null
                && mShippingMethodModel != null
                && object != null
                && object.getValue() != null
                && !object.getValue().equals(DEFAULT_SELECTION_VALUE)) {

            mShippingMethodModel.setSelectedOption(object);
            mCallback.onChecked(mShippingMethodModel, true);
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * A missing name or price hides its TextView, and the description is shown only when
     * non-empty. With options, the spinner list is the placeholder followed by the model's
     * options, so option i sits at spinner index i + 1. The adapter also serves as the
     * item-selected listener and reports back through onOptionItemSelected.
     */
    public void display(ShippingMethodModel shippingMethodModel) {
        mShippingMethodModel = shippingMethodModel;

        if (shippingMethodModel.getMethodTitle() != null &&
                !shippingMethodModel.getMethodTitle().isEmpty()) {
            tvShippingName.setText(shippingMethodModel.getMethodTitle());
        } else {
            tvShippingName.setVisibility(View.GONE);
        }

        if (shippingMethodModel.getDisplayPrice() != null &&
                !shippingMethodModel.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setText(shippingMethodModel.getDisplayPrice());
        } else {
            tvShippingPrice.setVisibility(View.GONE);
        }

        if (shippingMethodModel.getMethodDescription() != null &&
                !shippingMethodModel.getMethodDescription().isEmpty()) {
            tvMethodDescription.setVisibility(View.VISIBLE);
            tvMethodDescription.setText(shippingMethodModel.getMethodDescription());
        } else {
            tvMethodDescription.setVisibility(View.GONE);
        }

        if (shippingMethodModel.getOptions() != null &&
                !shippingMethodModel.getOptions().isEmpty()) {
            List<ShippingOptionModel> optionModelLists = new ArrayList<>();

            String selectOption = getContext().getString(R.string.checkout_label_choose_option);
            ShippingOptionModel defaultOption = new ShippingOptionModel();
            defaultOption.setDisplay(selectOption);
            defaultOption.setValue(DEFAULT_SELECTION_VALUE);

            optionModelLists.add(defaultOption);
            optionModelLists.addAll(shippingMethodModel.getOptions());

            optionAdapter = new ShippingOptionAdapter(getContext(),optionModelLists,this);
            spnOption.setAdapter(optionAdapter);
            spnOption.setOnItemSelectedListener(optionAdapter);
        }
    }

    /**
     * Shows only title and price; no spinner is set up, so clicks on these rows report
     * immediately.
     */
    public void display(CartShippingModel cartShippingModel) {
        mCartShippingModel = cartShippingModel;

        if (cartShippingModel.getTitle() != null &&
                !cartShippingModel.getTitle().isEmpty()) {
            tvShippingName.setText(cartShippingModel.getTitle());
        } else {
            tvShippingName.setVisibility(View.GONE);
        }

        if (cartShippingModel.getDisplayPrice() != null &&
                !cartShippingModel.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setText(cartShippingModel.getDisplayPrice());
        } else {
            tvShippingPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Case-insensitive match on the checkout model's code; always false for rows built from a
     * CartShippingModel.
     */
    public boolean isEqualShippingMethod(String code) {
        return mShippingMethodModel != null
                && mShippingMethodModel.getCode().equalsIgnoreCase(code);
    }

    /**
     * Returns the cart model's own selected flag and ignores any code; always false for rows built
     * from a ShippingMethodModel.
     */
    public boolean isEqualShippingMethod() {
        return mCartShippingModel != null ? mCartShippingModel.isSelected() : false;
    }

    public void setChecked(boolean isChecked) {
        rbtnValue.setChecked(isChecked);
    }

    /**
     * The +1 skips the placeholder. With options [A, B, C] and default B, the search returns 1 and
     * the spinner shows index 2, which is B. Does nothing for cart-model rows or a null option.
     */
    public void renderDefaultOption(ShippingOptionModel shippingOptionModel) {
        if (mShippingMethodModel != null && shippingOptionModel != null) {
            boxSelectOption.setVisibility(View.VISIBLE);
            int optionPos = getDefaultSelectedOption(shippingOptionModel);
            spnOption.setDefaultSelection(optionPos + 1);
        }
    }

    /**
     * Case-insensitive match on option values. A value that is not found falls back to 0, so
     * renderDefaultOption then shows the first real option rather than the placeholder.
     */
    private int getDefaultSelectedOption(ShippingOptionModel shippingOptionModel) {
        if (mShippingMethodModel.getOptions() != null) {
            for (int i = 0; i < mShippingMethodModel.getOptions().size(); i++) {
                if (mShippingMethodModel.getOptions().get(i).getValue()
                        .equalsIgnoreCase(shippingOptionModel.getValue())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Hides the option box and unchecks the radio; the spinner keeps its current selection.
     */
    public void resetState() {
        boxSelectOption.setVisibility(View.GONE);
        setChecked(false);
    }

    /**
     * Both onChecked overloads carry the row's model, and resetState is sent before an option row
     * opens.
     */
    public interface Callback {
        void onChecked(ShippingMethodModel shippingMethodModel, boolean selected);
        void onChecked(CartShippingModel cartShippingModel, boolean selected);
        void resetState();
    }
}
