/*
 * Shows shipping methods as checkable items grouped under headings inside viewRoot. The items come
 * either from a flat ShippingMethodModel list grouped by carrier (buildForLightSpeed) or from
 * CartShippingGroupModel lists that are already grouped (buildForOnlineCart). Each build clears
 * viewRoot, stores the callback and collects the item views of every group into mViewList. The
 * onChecked handlers and displayDefaultSelected walk mViewList to sync checked state by method
 * code, and the choice is kept in a separate field per path. A build method must run before a
 * checked event, because callBack is only assigned there.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShippingMethodView extends CustomView implements ShippingMethodItemView.Callback {

    @Bind(R.id.viewRoot)
    LinearLayout viewRoot;

    /**
     * Assigned only by the build methods and called from onChecked when checked is true.
     */
    CallBack callBack;

    /**
     * Item views of all groups in one list, replaced on each build, so selection sync can reach
     * across groups.
     */
    private List<ShippingMethodItemView> mViewList;
    private ShippingMethodModel mShippingMethodModel;
    private CartShippingModel mCartShippingModel;

    /**
     * Keyed by carrier; insertion order makes groups appear in the order each carrier first occurs
     * in the input.
     */
    private Map<String, CustomShippingData> mData;

    public ShippingMethodView(Context context) {
        super(context);
    }

    public ShippingMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_view;
    }

    @Override
    public void onChecked(ShippingMethodModel shippingMethodModel, boolean checked) {
        if (checked) {
            // Selected a new shipping method
            mShippingMethodModel = shippingMethodModel;
            callBack.onCheckedChange(shippingMethodModel);
        }

        // This also runs for unchecked events, so every item is set to match the code of the model
        // that sent the event, which may not be the stored selection.
        if (mViewList != null && !mViewList.isEmpty()) {
            String code = shippingMethodModel.getCode();

            for (ShippingMethodItemView itemView : mViewList) {
                itemView.setChecked(itemView.isEqualShippingMethod(code));
            }
        }
    }

    @Override
    public void onChecked(CartShippingModel cartShippingModel, boolean checked) {
        // The V2 selection is stored apart from mShippingMethodModel, which stays as it was.
        if (checked) {
            // Selected a new shipping method (V2)
            mCartShippingModel = cartShippingModel;
            callBack.onCheckedChange(cartShippingModel);
        }

        if (mViewList != null && !mViewList.isEmpty()) {
            String code = cartShippingModel.getCode();

            for (ShippingMethodItemView itemView : mViewList) {
                itemView.setChecked(itemView.isEqualShippingMethod(code));
            }
        }
    }

    @Override
    public void resetState() {
        // The cast holds while viewRoot only receives ShippingMethodGroupView children, as both
        // build methods add.
        if (viewRoot != null && viewRoot.getChildCount() > 0) {
            for (int i = 0; i < viewRoot.getChildCount(); i++) {
                ShippingMethodGroupView shippingMethodGroupView =
                        (ShippingMethodGroupView) viewRoot.getChildAt(i);
                shippingMethodGroupView.resetState();
            }
        }
    }

    /**
     * On null or empty input this returns with viewRoot and mViewList empty but leaves mData from
     * the previous build untouched.
     */
    public void buildForLightSpeed(List<ShippingMethodModel> methodModelList, CallBack callBack) {
        this.viewRoot.removeAllViews();
        this.callBack = callBack;
        mViewList = new ArrayList<>();
        if (methodModelList == null || methodModelList.isEmpty()) {
            return;
        }

        // For input carriers A, B, A this yields two groups: A with the first and third methods,
        // then B with the second.
        groupData(methodModelList);

        mViewList = new ArrayList<>();

        if (mData == null || mData.isEmpty()) {
            return;
        }

        for (CustomShippingData customShippingData : mData.values()) {
            ShippingMethodGroupView groupView = new ShippingMethodGroupView(getContext());
            List<ShippingMethodItemView> addedViewList = groupView.build(this,
                    customShippingData.getCarrierTitle(), customShippingData.getMethodModelList());
            // A group that returns no item list is still shown, but its items never take part in
            // selection sync.
            if (addedViewList != null) {
                mViewList.addAll(addedViewList);
            }
            this.viewRoot.addView(groupView);
        }
    }

    public void buildForOnlineCart(List<CartShippingGroupModel> cartShippingGroupModelList,
                                   CallBack callBack) {
        this.viewRoot.removeAllViews();
        this.callBack = callBack;

        mViewList = new ArrayList<>();

        if (cartShippingGroupModelList == null || cartShippingGroupModelList.isEmpty()) {
            return;
        }

        for (CartShippingGroupModel cartShippingGroupModel : cartShippingGroupModelList) {
            ShippingMethodGroupView groupView = new ShippingMethodGroupView(getContext());
            List<ShippingMethodItemView> addedViewList = groupView
                    .buildV2(this, cartShippingGroupModel.getTitle(),
                            cartShippingGroupModel.getShippingMethods());
            if (addedViewList != null) {
                mViewList.addAll(addedViewList);
            }
            this.viewRoot.addView(groupView);
        }
    }

    /**
     * Unlike onChecked, this does not notify callBack or uncheck the other items. The stored
     * selection changes only if some item matches the code.
     */
    public void displayDefaultSelected(ShippingMethodModel selectedShippingMethod) {
        if (mViewList == null || mViewList.isEmpty() || selectedShippingMethod == null) {
            return;
        }

        String code = selectedShippingMethod.getCode();

        for (ShippingMethodItemView itemView : mViewList) {
            if (itemView.isEqualShippingMethod(code)) {
                // Display as selected one with default option information
                itemView.setChecked(true);
                // Only the matching item shows the option already chosen in the given model.
                itemView.renderDefaultOption(selectedShippingMethod.getSelectedOption());
                mShippingMethodModel = selectedShippingMethod;
            }
        }
    }

    public void displayDefaultSelected(CartShippingModel selectedShippingMethod) {
        if (mViewList == null || mViewList.isEmpty() || selectedShippingMethod == null) {
            return;
        }

        for (ShippingMethodItemView itemView : mViewList) {
            // The match is decided by the item view alone. The given model's code is not compared,
            // and every item that matches is checked and stores the same model.
            if (itemView.isEqualShippingMethod()) {
                // Display as selected one
                itemView.setChecked(true);
                mCartShippingModel = selectedShippingMethod;
            }
        }
    }

    public ShippingMethodModel getSelectedShippingMethodModel() {
        return mShippingMethodModel;
    }

    public CartShippingModel getSelectedShippingMethodModelV2() {
        return mCartShippingModel;
    }

    private void groupData(List<ShippingMethodModel> methodModelList) {
        mData = new LinkedHashMap<>();

        if (methodModelList == null || methodModelList.isEmpty()) {
            return;
        }

        for (int i = 0; i < methodModelList.size(); i++) {
            ShippingMethodModel methodModel = methodModelList.get(i);

            String carrier = methodModel.getCarrier();

            CustomShippingData customShippingData;
            List<ShippingMethodModel> modelList;
            // A carrier that was seen before reuses its holder and list, so methods keep their
            // input order within the group.
            if (mData.containsKey(carrier)) {
                customShippingData = mData.get(carrier);
                modelList = customShippingData.getMethodModelList();
            } else {
                customShippingData = new CustomShippingData();
                modelList = new ArrayList<>();
            }
            modelList.add(methodModel);
            // The title comes from the first method of this carrier with a non-null title, and
            // later titles are ignored.
            if (customShippingData.getCarrierTitle() == null) {
                customShippingData.setCarrierTitle(methodModel.getCarrierTitle());
            }
            customShippingData.setMethodModelList(modelList);
            mData.put(carrier, customShippingData);
        }
    }

    /**
     * Per-carrier bucket built by groupData and read once per group in buildForLightSpeed.
     */
    private class CustomShippingData {
        private String carrierTitle;
        private List<ShippingMethodModel> methodModelList;

        public String getCarrierTitle() {
            return carrierTitle;
        }

        public void setCarrierTitle(String carrierTitle) {
            this.carrierTitle = carrierTitle;
        }

        public List<ShippingMethodModel> getMethodModelList() {
            return methodModelList;
        }

        public void setMethodModelList(List<ShippingMethodModel> methodModelList) {
            this.methodModelList = methodModelList;
        }
    }

    /**
     * One overload per build path: the LightSpeed build reports ShippingMethodModel, and the
     * online cart build reports CartShippingModel.
     */
    public interface CallBack {
        void onCheckedChange(ShippingMethodModel shippingMethodModel);

        void onCheckedChange(CartShippingModel cartShippingModel);
    }
}
