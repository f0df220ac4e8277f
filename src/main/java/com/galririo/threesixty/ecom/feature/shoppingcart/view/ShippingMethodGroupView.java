/*
 * Builds one titled group of shipping method rows inside boxItem and can reset every row in it.
 * build takes checkout method models and buildV2 takes cart shipping models; both create one
 * ShippingMethodItemView per model, give it the caller's callback, show the model and return the
 * new rows so a parent can track selection across groups. resetState walks the rows already added
 * and clears their checked state and option area.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodGroupView extends CustomView {

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.boxItem)
    LinearLayout boxItem;

    public ShippingMethodGroupView(Context context) {
        super(context);
    }

    public ShippingMethodGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingMethodGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_group_view;
    }

    /**
     * The title is shown only when it is non-empty, otherwise it is removed from the layout.
     * Returns null, not an empty list, when there are no models, so callers must check for null.
     * Rows are appended to boxItem without clearing it, so calling this twice on the same group
     * adds a second set of rows.
     */
    public List<ShippingMethodItemView> build(ShippingMethodItemView.Callback callback,
                                              String groupTitle,
                                              List<ShippingMethodModel> shippingMethodModelList) {

        if (groupTitle != null && !groupTitle.isEmpty()) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(groupTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        List<ShippingMethodItemView> shippingMethodItemViewList = null;

        if (shippingMethodModelList != null && !shippingMethodModelList.isEmpty()) {
            shippingMethodItemViewList = new ArrayList<>();
            for (ShippingMethodModel shippingMethodModel : shippingMethodModelList) {
                ShippingMethodItemView itemView = new ShippingMethodItemView(getContext());
                itemView.setCallback(callback);
                itemView.display(shippingMethodModel);
                shippingMethodItemViewList.add(itemView);
                boxItem.addView(itemView);
            }
        }

        return shippingMethodItemViewList;
    }

    /**
     * Follows the same steps as build, including the null return for no models, but each row is
     * displayed from a cart shipping model, which shows only title and price.
     */
    public List<ShippingMethodItemView> buildV2(ShippingMethodItemView.Callback callback,
                                                String groupTitle,
                                                List<CartShippingModel> cartShippingModelList) {
        if (groupTitle != null && !groupTitle.isEmpty()) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(groupTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        List<ShippingMethodItemView> shippingMethodItemViewList = null;

        if (cartShippingModelList != null && !cartShippingModelList.isEmpty()) {
            shippingMethodItemViewList = new ArrayList<>();
            for (CartShippingModel cartShippingModel : cartShippingModelList) {
                ShippingMethodItemView itemView = new ShippingMethodItemView(getContext());
                itemView.setCallback(callback);
                itemView.display(cartShippingModel);
                shippingMethodItemViewList.add(itemView);
                boxItem.addView(itemView);
            }
        }

        return shippingMethodItemViewList;
    }

    /**
     * Each child of boxItem is cast to ShippingMethodItemView, so the container must hold only
     * rows added by build or buildV2. Each row hides its option box and unchecks its radio button;
     * spinner selections are not changed.
     */
    public void resetState() {
        if (boxItem != null && boxItem.getChildCount() > 0) {
            for (int i = 0; i < boxItem.getChildCount(); i++) {
                ShippingMethodItemView shippingMethodItemView = (ShippingMethodItemView) boxItem.getChildAt(i);
                shippingMethodItemView.resetState();
            }
        }
    }
}
