/*
 * Lays out shipping methods for an online cart as titled groups and keeps their radio buttons
 * acting as one group. buildForOnlineCart must run first: it clears the root, stores the callback,
 * adds one group view per model group and collects every item view the groups return into a flat
 * list. Item clicks come back through onChecked, which forwards a selection to the stored CallBack
 * and rechecks every item. displayDefaultSelected uses the same flat list to mark preselected
 * items after a build.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class MagentoShippingMethodView extends CustomView implements MagentoShippingMethodItemView.Callback {

    @Bind(R.id.viewRoot)
    LinearLayout viewRoot;

    /**
     * Set only by buildForOnlineCart, so onChecked with selected true needs a prior build.
     */
    CallBack callBack;

    /**
     * Null until the first build; afterwards it holds the item views of all groups in build order,
     * so one pass over it covers every group.
     */
    private List<MagentoShippingMethodItemView> mViewList;

    public MagentoShippingMethodView(Context context) {
        super(context);
    }

    public MagentoShippingMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoShippingMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_view;
    }

    @Override
    public void onChecked(CartShippingModel cartShippingModel, boolean selected) {
        if (selected) {
            callBack.onCheckedChange(cartShippingModel);
        }

        if (mViewList != null && !mViewList.isEmpty()) {
            String code = cartShippingModel.getCode();
            for (MagentoShippingMethodItemView itemView : mViewList) {
                itemView.setChecked(itemView.isEqualShippingMethod(code));
            }
        }
    }

    /**
     * Rebuilding discards the previous groups and item list, so a second call replaces rather than
     * appends. A null or empty group list leaves the view empty with an empty item list.
     */
    public void buildForOnlineCart(List<CartShippingGroupModel> cartShippingGroupModelList,
                                   CallBack callBack) {
        viewRoot.removeAllViews();
        this.callBack = callBack;
        mViewList = new ArrayList<>();
        if (cartShippingGroupModelList != null && !cartShippingGroupModelList.isEmpty()) {
            for (CartShippingGroupModel cartShippingGroupModel : cartShippingGroupModelList) {
                // build a shipping methods group
                MagentoShippingMethodGroupView groupView = new MagentoShippingMethodGroupView(getContext());
                List<MagentoShippingMethodItemView> addedViewList = groupView.buildV2(this,
                        cartShippingGroupModel.getTitle(),
                        cartShippingGroupModel.getShippingMethods());
                // Guards against a group that returns no item list, such as one with no methods.
                if (addedViewList != null) {
                    mViewList.addAll(addedViewList);
                }
                viewRoot.addView(groupView);
            }
        }
    }

    /**
     * Does nothing before a build or when the argument is null. Otherwise each item whose
     * no-argument isEqualShippingMethod returns true is checked, and the other items are left in
     * their current state.
     */
    public void displayDefaultSelected(CartShippingModel selectedShippingMethod) {
        if (mViewList != null && !mViewList.isEmpty() && selectedShippingMethod != null) {
            for (MagentoShippingMethodItemView itemView : mViewList) {
                if (itemView.isEqualShippingMethod()) {
                    itemView.setChecked(true);
                }
            }
        }
    }

    public interface CallBack {
        void onCheckedChange(CartShippingModel cartShippingModel);
    }
}
