/*
 * Renders one shipping choice as a row holding a radio button, a name and a price. The row shows
 * either a ShippingMethodModel or a CartShippingModel, and remembers whichever it was given. A
 * click on the row or on the radio reports the cart model to the callback and checks the radio.
 * The owner controls the checked state of the other rows through setChecked.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MagentoShippingMethodItemView extends CustomView implements View.OnClickListener {

    @Bind(R.id.rbtnValue)
    RadioButton rbtnValue;

    @Bind(R.id.layoutShippingItem)
    RelativeLayout layoutShippingItem;

    @Bind(R.id.tvShippingName)
    TextView tvShippingName;

    @Bind(R.id.tvShippingPrice)
    TextView tvShippingPrice;

    /**
     * Optional; when unset, clicks still check the radio but report nothing.
     */
    private Callback mCallback;

    /**
     * Set only by display(CartShippingModel); it is the model sent to the callback and read by the
     * no-argument isEqualShippingMethod.
     */
    private CartShippingModel mCartShippingModel;

    /**
     * Set only by display(ShippingMethodModel); code comparisons and option lookups use it.
     */
    private ShippingMethodModel mShippingMethodModel;

    public MagentoShippingMethodItemView(Context context) {
        super(context);
    }

    public MagentoShippingMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoShippingMethodItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_magento_shipping_method_item_view;
    }

    /**
     * The row and the radio button share one listener, so tapping anywhere on the row behaves like
     * tapping the radio.
     */
    @Override
    protected void initUI() {
        layoutShippingItem.setOnClickListener(this);
        rbtnValue.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The callback fires only when a cart model is shown, and always with checked set to true;
        // a row built from a ShippingMethodModel never reports a click.
        if (mCallback != null && mCartShippingModel != null) {
            mCallback.onChecked(mCartShippingModel, true);
        }
        // Checks this radio whether or not a callback ran; nothing in this class unchecks the
        // other rows.
        rbtnValue.setChecked(true);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Empty or null texts hide their views, but nothing sets them back to VISIBLE, so reusing one
     * row for a second model keeps earlier hidden views hidden.
     */
    public void display(ShippingMethodModel shippingMethodModel) {
        mShippingMethodModel = shippingMethodModel;
        if (shippingMethodModel.getMethodTitle() != null && !shippingMethodModel.getMethodTitle().isEmpty()) {
            tvShippingName.setText(shippingMethodModel.getMethodTitle());
        } else {
            tvShippingName.setVisibility(GONE);
        }

        if (shippingMethodModel.getDisplayPrice() != null && !shippingMethodModel.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setText(shippingMethodModel.getDisplayPrice());
        } else {
            tvShippingPrice.setVisibility(GONE);
        }
    }

    /**
     * Same visibility rules as the other display overload, applied to the cart model's title and
     * display price.
     */
    public void display(CartShippingModel cartShippingModel) {
        mCartShippingModel = cartShippingModel;
        if (cartShippingModel.getTitle() != null && !cartShippingModel.getTitle().isEmpty()) {
            tvShippingName.setText(cartShippingModel.getTitle());
        } else {
            tvShippingName.setVisibility(GONE);
        }

        if (cartShippingModel.getDisplayPrice() != null && !cartShippingModel.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setText(cartShippingModel.getDisplayPrice());
        } else {
            tvShippingPrice.setVisibility(GONE);
        }
    }

    /**
     * Case-insensitive match against the shown method's code, for example "flatrate" matches
     * "FlatRate". It returns false when only a cart model has been displayed.
     */
    public boolean isEqualShippingMethod(String code) {
        return (mShippingMethodModel != null
                && mShippingMethodModel.getCode().equalsIgnoreCase(code));
    }

    /**
     * Despite the name it compares nothing: it returns the cart model's own selected flag, or
     * false when no cart model is set.
     */
    public boolean isEqualShippingMethod() {
        if (mCartShippingModel != null)
            return mCartShippingModel.isSelected();

        return false;
    }

    public void setChecked(boolean checked) {
        rbtnValue.setChecked(checked);
    }

    /**
     * Returns the index of the first option whose value equals the given option's value, ignoring
     * case, or 0 when there is no match or no option list. Example: values ["a", "B"] with input
     * "b" give 1. Requires a ShippingMethodModel to have been displayed.
     */
    private int getDefaultSelectedOption(ShippingOptionModel shippingOptionModel) {
        if (mShippingMethodModel.getOptions() != null) {
            for (int i = 0; i < mShippingMethodModel.getOptions().size(); i++) {
                if (mShippingMethodModel.getOptions().get(i).getValue().equalsIgnoreCase(shippingOptionModel.getValue())) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * Implemented by the owner of the rows to learn which cart shipping choice was tapped.
     */
    public interface Callback {
        void onChecked(CartShippingModel cartShippingModel, boolean checked);
    }
}
