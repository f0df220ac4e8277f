/*
 * Displays a titled group of shipping choices. buildV2 sets or hides the title, creates one
 * MagentoShippingMethodItemView per CartShippingModel, gives each the shared callback, adds it to
 * the item container and returns the created item views for the caller to track.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class MagentoShippingMethodGroupView extends CustomView {

    @Bind(R.id.boxItem)
    LinearLayout boxItem;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    public MagentoShippingMethodGroupView(Context context) {
        super(context);
    }

    public MagentoShippingMethodGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoShippingMethodGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_group_view;
    }

    /**
     * Items are appended to boxItem without removing existing children, so calling buildV2 twice
     * on the same group shows both sets.
     */
    public List<MagentoShippingMethodItemView> buildV2(
        MagentoShippingMethodItemView.Callback callback, String title,
        List<CartShippingModel> entry) {
        // A null or empty title hides the title view entirely rather than showing blank text.
        if (title != null && !title.isEmpty()) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }

        // Example: three models produce three item views, added to boxItem and to the returned
        // list in input order.
        if (entry != null && !entry.isEmpty()) {
            List<MagentoShippingMethodItemView> resultViews = new ArrayList<>();
            for (CartShippingModel model : entry) {
                MagentoShippingMethodItemView item = new MagentoShippingMethodItemView(getContext());
                // The same callback is set on every item, so the caller receives each item's
                // selection through one handler.
                item.setCallback(callback);
                item.display(model);
                resultViews.add(item);
                boxItem.addView(item);
            }
            return resultViews;
        }

        // Returns null, not an empty list, for a null or empty entry list, so callers must check
        // for null before iterating.
        return null;
    }
}
