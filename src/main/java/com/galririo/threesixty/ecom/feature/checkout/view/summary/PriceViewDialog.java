/*
 * Shows a full-screen dialog with no title and a transparent window background that lists a set of
 * amounts, one inflated row per amount, in list order. onCreate builds the rows through
 * getItemView, which fills each row's title and amount text and hides the separator on the last
 * row. getItemView gets each title from getTitleText, which may translate it depending on the app
 * type and online-cart flag in the application's business settings. A tap on the top area or on
 * the content dismisses the dialog.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.utils.localization.LocalizationUtils;
import com.melridex.common.JmConstants;

import java.util.List;

public class PriceViewDialog extends Dialog {

    @Bind(R.id.layoutPrice)
    LinearLayout layoutPrice;

    private Activity mActivity;
    /**
     * Must not be null, because onCreate calls size() on it; an empty list adds no rows.
     */
    List<AmountModel> mAmounts;

    public PriceViewDialog(Activity activity, List<AmountModel> amountModels) {
        super(activity, android.R.style.Theme_Light);
        this.mActivity = activity;
        mAmounts = amountModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires this call before the content view is set, so it stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_checkout_view_price);
        // Binding must follow setContentView so that layoutPrice can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        setCancelable(true);
        // The flag turns true only on the last index: with 3 amounts, i = 0 and 1 pass false and i
        // = 2 passes true, so only the final row loses its separator.
        boolean done = false;
        for(int i = 0;i<mAmounts.size();i++){
            if((i+1)==mAmounts.size()){
                done = true;
            }
            View view =  getItemView(getLayoutInflater(),mAmounts.get(i),done);
            layoutPrice.addView(view);
        }
    }

    @OnClick(R.id.viewTop)
    public void onTopClick(){
        dismiss();
    }

    @OnClick(R.id.viewContent)
    public void onLayoutClick(){
        dismiss();
    }

    private View getItemView(LayoutInflater inflater,AmountModel jmAmountModel,boolean endLayout){
        // Inflated without a parent; onCreate attaches the returned row to layoutPrice with
        // addView.
        View view = inflater.inflate(R.layout.item_price,null);;
        TextView mTextTitle = (TextView) view.findViewById(R.id.itemTitle);
        TextView mTextPrice = (TextView) view.findViewById(R.id.itemPrice);
        View viewSeparate = view.findViewById(R.id.viewSeparate);
        String display = getTitleText(jmAmountModel);
        mTextTitle.setText(display);
        mTextPrice.setText(jmAmountModel.getDisplayAmount());
        // Keeping the separator on every row but the last avoids a trailing line under the final
        // amount.
        if(endLayout){
            viewSeparate.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * A null model gives an empty title. Only MAGENTO and GALRIRIO apps with the online cart off get
     * a translated title. LIGHT_SPEED, other app types, a non-GalriRio application or missing
     * business settings keep the raw title.
     */
    private String getTitleText(AmountModel amountModel) {
        if (amountModel == null) {
            return "";
        }

        String textDisplay = amountModel.getTitle();

        // Without a GalriRioApplication instance there are no settings to check, so the raw title
        // is returned.
        if (mActivity != null && mActivity.getApplication() instanceof GalriRioApplication) {
            BusinessSettingModel businessSetting = ((GalriRioApplication) mActivity.getApplication())
                    .getBusinessSettingModel();
            if (businessSetting == null) {
                return textDisplay;
            }

            JmConstants.AppType appType = businessSetting.getAppType();
            switch (appType) {
                case LIGHT_SPEED:
                    break;

                case MAGENTO:
                case GALRIRIO:
                    // With the online cart enabled the title stays raw; only the disabled case
                    // reaches the translation.
                    boolean supportOnlineShoppingCart = businessSetting.isOnlineCartEnabled();
                    if (supportOnlineShoppingCart) {
                        break;
                    }

                    textDisplay = LocalizationUtils.translateCheckOut(getContext(), textDisplay);
                    break;
            }
        }

        return textDisplay;
    }
}
