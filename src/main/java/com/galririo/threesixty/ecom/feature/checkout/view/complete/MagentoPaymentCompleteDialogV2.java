/*
 * Shows a full-screen, non-cancelable thank-you dialog after payment, built as a plain Dialog over
 * the light theme with a transparent window background. onCreate inflates the layout, binds the
 * views, then runs initUI. initUI picks the guest or member button set, caps the logo size and
 * loads the business's order-success logo. Every button posts a navigation string to the default
 * EventBus and dismisses.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MagentoPaymentCompleteDialogV2 extends Dialog {

    @Bind(R.id.gotoOrderListButton)
    Button gotoOrderList;

    @Bind(R.id.guestContinueShoppingButton)
    Button guestContinueShoppingButton;

    @Bind(R.id.imvCompanyLogo)
    ImageView imvCompanyLogo;

    @Bind(R.id.boxTwoButton)
    LinearLayout boxTwoButton;

    private Activity mActivity;
    private boolean isGuestCheckout = false;

    /**
     * The activity must be a BaseActivity, because displayThankYouPageLogo casts it to read
     * business settings.
     */
    public MagentoPaymentCompleteDialogV2(Activity activity, boolean isGuestCheckout) {
        super(activity, android.R.style.Theme_Light);
        this.mActivity = activity;
        this.isGuestCheckout = isGuestCheckout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, and
        // ButterKnife.bind needs the content view in place, so these steps must keep this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_web_payment_complete_v2);
        ButterKnife.bind(this);
        setCancelable(false);
        initUI();
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
    }

    protected void initUI() {
        // Guests get a single continue button, while members get the two-button box.
        if (isGuestCheckout) {
            boxTwoButton.setVisibility(View.GONE);
            guestContinueShoppingButton.setVisibility(View.VISIBLE);
        } else {
            boxTwoButton.setVisibility(View.VISIBLE);
            guestContinueShoppingButton.setVisibility(View.GONE);
        }

        setCancelable(false);
        // Both limits are a quarter of the screen width, so a 1080-pixel-wide screen caps the logo
        // at 270 by 270.
        imvCompanyLogo.setMaxWidth(ScreenHelper.getScreenWidth(mActivity) / 4);
        imvCompanyLogo.setMaxHeight(ScreenHelper.getScreenWidth(mActivity) / 4);

        displayThankYouPageLogo();
    }

    protected void initData() {

    }

    private void displayThankYouPageLogo() {
        BusinessSettingModel businessSettingModel = ((BaseActivity) mActivity).getBusinessSetting();
        // Starts empty so that a missing settings model falls into the hidden-logo branch below.
        String orderLogo = "";
        if (businessSettingModel != null) {
            orderLogo = businessSettingModel.getOrderSuccessLogo();
        }

        if (orderLogo == null || orderLogo.isEmpty()) {
            imvCompanyLogo.setVisibility(View.GONE);
        } else {
            UILUtils.displayImageForView(orderLogo, imvCompanyLogo);
        }
    }

    @OnClick(R.id.continueShoppingButton)
    public void onClickContinue() {
        EventBus.getDefault().post("goto_continue_shopping");
        dismiss();
    }

    /**
     * Posts the same event as onClickContinue; the guest and member layouts simply use different
     * buttons.
     */
    @OnClick(R.id.guestContinueShoppingButton)
    public void onClickContinueBtn() {
        EventBus.getDefault().post("goto_continue_shopping");
        dismiss();
    }

    @OnClick(R.id.gotoOrderListButton)
    public void onClickGoOrderList() {
        EventBus.getDefault().post("goto_order_details");
        dismiss();
    }

    /**
     * Only takes effect before the dialog is first shown, since initUI reads the flag once, from
     * onCreate.
     */
    public void setIsGuestCheckout(boolean isGuestCheckout) {
        this.isGuestCheckout = isGuestCheckout;
    }

}
