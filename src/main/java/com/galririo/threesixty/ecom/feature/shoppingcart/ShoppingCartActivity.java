/*
 * Hosts the shopping cart and checkout flow in one fragment container. It switches screens in
 * response to EventBus events and adjusts a custom toolbar for each screen. On creation it adds
 * either the online cart fragment or the local cart fragment, depending on the business setting,
 * and shows a thank-you dialog when it is launched from a URI carrying a transaction id. Checkout
 * steps (address, shipping, payment, web payment, order result) are added on top of the container
 * and pushed on the back stack, so Back returns to the previous step. The toolbar helpers switch
 * between the title bar, the Ls bar and the Adyen bar through mActionBarMain, which setUpToolBar
 * assigns. Card scanning passes a camera permission check before the "show_scan_card" string event
 * is posted.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.gson.Gson;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.events.checkout.GalririoViewOrderedProductEvent;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.events.checkout.OrderCompletedEvent;
import com.galririo.threesixty.ecom.events.checkout.PaymentSuccessEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.CreateAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.onlinecart.GotoCrossSellEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddBillingAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddCustomerInfoEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectPaymentMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectShippingMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GalririoAddAddressToCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.MagentoAddAddressToCheckoutEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.OrderCompletedFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.step.MagentoShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.PaymentInformationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.WrapperAddress;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.melridex.common.JmCommon;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShoppingCartActivity extends BaseActivity
        implements HasComponent<ShoppingCartComponent> {
    /**
     * Holds the activity most recently created. onCreate assigns it and getInstance returns it.
     */
    public static ShoppingCartActivity shoppingCartActivity;
    @Bind(R.id.imvScanCard)
    ImageView imvScanCard;
    @Bind(R.id.layoutWebAction)
    LinearLayout layoutWebAction;
    @Bind(R.id.imvClose)
    ImageView imvClose;
    @Bind(R.id.imvDrop)
    ImageView imvDrop;
    @Bind(R.id.titleLayout)
    RelativeLayout titleLayout;
    @Bind(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @Bind(R.id.layoutAdyenToolbar)
    RelativeLayout layoutAdyenToolbar;
    @Bind(R.id.tvAdyenTitle)
    TextView tvAdyenTitle;
    @Bind(R.id.imvScanCardInRight)
    ImageView imvScanCardInRight;
    @Bind(R.id.layoutLsCheckout)
    RelativeLayout layoutLsCheckout;
    @Bind(R.id.tvLsTitle)
    TextView tvLsTitle;
    @Bind(R.id.imvLSClose)
    ImageView imvLSClose;
    @Bind(R.id.imvLsDrop)
    ImageView imvLsDrop;

    /**
     * Built in injectInjector and returned through getComponent, which implements HasComponent.
     */
    ShoppingCartComponent mComponent;
    /**
     * The guide overlay built most recently. Each show method overwrites it, so
     * hideShowCaseScanCardView can only hide the last overlay that was built.
     */
    ShowcaseView mShowcaseView;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, ShoppingCartActivity.class);
        return callingIntent;
    }

    /**
     * Returns null until onCreate has run for the first time.
     */
    public static ShoppingCartActivity getInstance() {
        return shoppingCartActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before initUI and processBundle, so getInstance already returns this activity
        // while the first fragments are being created.
        shoppingCartActivity = this;
        initUI();
        // Runs after initUI, so the cart fragment transaction is committed before any thank-you
        // dialog is shown.
        processBundle();
    }

    private void processBundle() {
        getIntent().getData();
        // Checks for a null intent, then a null data URI, then a missing query parameter. A launch
        // from getCallingIntent has no URI and skips the thank-you page. For example, a URI whose
        // query is transasction_id=123 shows the page for order "123".
        if (getIntent() != null &&
                getIntent().getData() != null &&
                getIntent().getData().getQueryParameter("transasction_id") != null) {

            String orderId = getIntent().getData().getQueryParameter("transasction_id");
            showThankYouPage(orderId);
        }
    }

    /**
     * Passes the BACK_TO_APP option and a fixed true flag. gotoThankYouPageFragment, by contrast,
     * takes its flag from the event.
     */
    public void showThankYouPage(String orderId) {
        ThankYouPageFragmentV2 thankYouPageFragmentV2 = ThankYouPageFragmentV2.newInstance(
                orderId, true, ThankYouPageFragmentV2.BACK_TO_APP);
        if (getFragmentManager() != null) {
            thankYouPageFragmentV2.show(
                    getSupportFragmentManager(),
                    ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only request code 200, the code requestPermission uses for the camera, is handled; any
        // other code is ignored.
        switch (requestCode) {
            case 200:
                // grantResults can be empty when the request is interrupted, so the length is
                // checked before index 0 is read.
                boolean cameraAccepted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    // Resumes the scan that onClickScanCard or onClickScanCardRight started. On a
                    // denial nothing is posted and no scan starts.
                    EventBus.getDefault().post("show_scan_card");
                }
                break;
        }
    }

    @Override
    public void setActionBarTitle(String text) {
        // String titles are kept to one line. tvTitle comes from the base class, and the line mode
        // is set before the base class applies the text.
        tvTitle.setSingleLine(true);
        super.setActionBarTitle(text);
    }

    @Override
    public void setActionBarTitle(CharSequence text) {
        // A CharSequence title may wrap across several lines, unlike the String and resource
        // overloads.
        tvTitle.setSingleLine(false);
        super.setActionBarTitle(text);
    }

    @Override
    public void setActionBarTitle(@StringRes int resourceId) {
        tvTitle.setSingleLine(true);
        super.setActionBarTitle(resourceId);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Built from the application component and activity module supplied by the base class.
        // getComponent returns null until this has run.
        mComponent = DaggerShoppingCartComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_shopping_cart_v2;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_shopping_cart_activity_toolbar;
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        // The up arrow starts off. The toolbar setup methods below turn it on for each screen that
        // needs it.
        return false;
    }

    @Override
    protected void setUpToolBar() {
        super.setUpToolBar();
        // tbMain is looked up after the base toolbar setup. If it is absent, mActionBarMain is not
        // reassigned here.
        Toolbar mainToolbar = ButterKnife.findById(this, R.id.tbMain);
        if (mainToolbar != null) {
            setSupportActionBar(mainToolbar);
            mActionBarMain = getSupportActionBar();
            if (mActionBarMain != null) {
                // Every default action bar element is switched off, because the title, close, drop
                // and scan views in the custom layout take their place.
                mActionBarMain.setDisplayUseLogoEnabled(false);
                mActionBarMain.setDisplayShowHomeEnabled(false);
                mActionBarMain.setDisplayHomeAsUpEnabled(false);
                mActionBarMain.setDisplayShowTitleEnabled(false);
            }
        }
    }

    //------------------- UI actions ---------------------//
    @Override
    public ShoppingCartComponent getComponent() {
        return mComponent;
    }

    /**
     * What closing does depends on the fragment on top. The Magento checkout screens ask for
     * confirmation first. The web payment fragment handles the press itself. Any other screen
     * posts ON_FINISH_SHOPPING_CART and finishes the activity.
     */
    @OnClick(R.id.imvClose)
    public void onClickCloseIcon() {
        if (getTopFragment() instanceof MagentoCheckoutFragment
                || getTopFragment() instanceof MagentoOnlineCartCheckoutFragment) {
            String message = getString(R.string.checkout_message_confirm_back_to_shopping_cart);
            ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
                @Override
                public void onClickYes() {
                    // The confirm dialog runs the inherited left action only on Yes; No leaves the
                    // checkout open.
                    onClickActionLeft();
                }

                @Override
                public void onClickNo() {
                    //Nothing to do
                }
            };

            ConfirmDialog.newInstance(
                    ShoppingCartActivity.this,
                    message,
                    null,
                    null,
                    true,
                    callback).show();
        } else if (getTopFragment() instanceof MagentoWebPaymentFragmentV2) {
            // Uses the same tag under which gotoMagentoWebPaymentFragment and
            // gotoWebPaymentFragment add the web payment fragment.
            String tag = MagentoWebPaymentFragmentV2.class.getName();
            MagentoWebPaymentFragmentV2 magentoWebPaymentFragment =
                    (MagentoWebPaymentFragmentV2) getSupportFragmentManager()
                            .findFragmentByTag(tag);
            magentoWebPaymentFragment.doBackPress();
        } else {
            // Posted before finish, so subscribers hear that the cart is closing while the
            // activity still exists.
            EventBus.getDefault().post(ShoppingCartEvent.ON_FINISH_SHOPPING_CART);
            finish();
        }
    }

    @OnClick(R.id.imvLSClose)
    public void onClickLsCloseIcon() {
        // The Ls close icon always goes straight to the left action, with no confirmation dialog.
        onClickActionLeft();
    }

    @OnClick(R.id.imvScanCard)
    public void onClickScanCard() {
        // On API 23 and above without camera permission, the request is made and scanning resumes
        // in onRequestPermissionsResult. Otherwise the scan event is posted immediately. In both
        // cases the guide overlay is hidden.
        if (canMakeSmores() && !hasCameraPermission()) {
            requestPermission();
        } else {
            EventBus.getDefault().post("show_scan_card");
        }
        hideShowCaseScanCardView();
    }

    @OnClick(R.id.titleLayout)
    public void onClickTitle() {
        // The title bar and the Ls bar post the same string event, so the price dialog can be
        // requested from either toolbar mode.
        EventBus.getDefault().post("SHOW_DIALOG_PRICE");
    }

    @OnClick(R.id.layoutLsCheckout)
    public void onClickLsCheckout() {
        EventBus.getDefault().post("SHOW_DIALOG_PRICE");
    }

    @OnClick(R.id.imvBack)
    public void onClickBack() {
        onClickActionLeft();
    }

    @OnClick(R.id.imvScanCardInRight)
    public void onClickScanCardRight() {
        // Same permission flow as onClickScanCard, reached from the scan icon on the Adyen toolbar
        // row.
        if (canMakeSmores() && !hasCameraPermission()) {
            requestPermission();
        } else {
            EventBus.getDefault().post("show_scan_card");
        }
        hideShowCaseScanCardView();
    }

    public void showShowCaseScanCardView() {
        // Points the guide at the whole layoutWebAction area. showShowCaseAtRightCorner points it
        // at imvScanCardInRight instead.
        Target viewTarget = new ViewTarget(R.id.layoutWebAction, this);
        mShowcaseView = new ShowcaseView.Builder(this, true)
                .setTarget(viewTarget)
                .setContentTitle(getString(R.string.checkout_message_invoke_camera))
                .setContentText(getString(R.string.checkout_message_click_to_scan))
                .setStyle(R.style.CustomShowcaseTheme3).hideOnTouchOutside()
                .build();
        mShowcaseView.show();
    }

    public void showShowCaseAtRightCorner() {
        Target viewTarget = new ViewTarget(R.id.imvScanCardInRight, this);
        mShowcaseView = new ShowcaseView.Builder(this, true)
                .setTarget(viewTarget)
                .setContentTitle(getString(R.string.checkout_message_invoke_camera))
                .setContentText(getString(R.string.checkout_message_click_to_scan))
                .setStyle(R.style.CustomShowcaseTheme3).hideOnTouchOutside()
                .build();
        mShowcaseView.show();
    }

    public void hideShowCaseScanCardView() {
        // Null means no overlay has been built yet, so there is nothing to hide.
        if (mShowcaseView != null) {
            mShowcaseView.hide();
        }
    }

    //----------------- UI functions --------------------//
    public void showHideActionLeft(boolean show) {
        // Dereferences mActionBarMain, so setUpToolBar must have found tbMain before this is
        // called.
        if (show) {
            mActionBarMain.setHomeAsUpIndicator(R.drawable.abc_ic_back_mtrl_am_alpha);
            mActionBarMain.setDisplayHomeAsUpEnabled(true);
        } else {
            mActionBarMain.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Reuses a ShoppingCartFragmentV2 already registered under its simple class name, such as one
     * the fragment manager restored, and shows it instead of adding a second copy. It is not put
     * on the back stack, so it remains the bottom screen.
     */
    public void addShoppingCartFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = ShoppingCartFragmentV2.class.getSimpleName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ShoppingCartFragmentV2();
            transaction.add(R.id.fragment_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        commitFragmentTransaction(transaction);
    }

    /**
     * Same reuse rule as addShoppingCartFragment, applied to the online cart screen, which initUI
     * picks when online cart is enabled.
     */
    public void addOnlineShoppingCartFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = OnlineCartFragment.class.getSimpleName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new OnlineCartFragment();
            transaction.add(R.id.fragment_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        commitFragmentTransaction(transaction);
    }

    /**
     * Both overloads take a List, so the compiler chooses between them by the type of the second
     * argument. A ShippingMethodModel selects this one, which opens ShippingMethodFragment. A
     * CartShippingModel selects the next one, which opens MagentoShippingMethodFragment.
     */
    public void addShippingMethodFragment(List<ShippingMethodModel> shippingMethodModels,
                                          ShippingMethodModel selectedShippingMethod) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The order is enter, exit, pop enter, pop exit, so popping the back stack plays the slide
        // in reverse.
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Bundle bundle = new Bundle();
        // The list goes through a cast to ArrayList, so the caller must pass an actual ArrayList
        // or the cast fails at runtime.
        bundle.putStringArrayList("shippinging_list_data", (ArrayList) shippingMethodModels);
        bundle.putSerializable("shippinging_address_data", selectedShippingMethod);
        String tag = ShippingMethodFragment.class.getSimpleName();
        ShippingMethodFragment fragment = new ShippingMethodFragment();
        fragment.setArguments(bundle);
        // The fragment is added rather than used as a replacement, so the previous screen stays
        // underneath and Back pops only this one. The tag doubles as the back stack entry name.
        transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    public void addShippingMethodFragment(List<CartShippingGroupModel> cartShippingGroupModels,
                                          CartShippingModel selectedShippingMethod) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("shippinging_list_data", (ArrayList) cartShippingGroupModels);
        bundle.putSerializable("shippinging_address_data", selectedShippingMethod);
        String tag = MagentoShippingMethodFragment.class.getSimpleName();
        MagentoShippingMethodFragment fragment = new MagentoShippingMethodFragment();
        fragment.setArguments(bundle);
        transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    public void addPaymentMethodFragment(List<PaymentMethodModel> paymentMethodModels,
                                         PaymentMethodModel selectedPaymentMethod) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Bundle bundle = new Bundle();
        // Payment data uses the same bundle keys as the shipping screens.
        bundle.putStringArrayList("shippinging_list_data", (ArrayList) paymentMethodModels);
        bundle.putSerializable("shippinging_address_data", selectedPaymentMethod);
        String tag = PaymentInformationFragment.class.getSimpleName();
        PaymentInformationFragment fragment = new PaymentInformationFragment();
        fragment.setArguments(bundle);
        transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }

    /**
     * A new cross sell fragment is pushed on the back stack. An existing one is only shown, so
     * that path adds no back stack entry.
     */
    public void addCrossSellFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag = CrossSellFragment.class.getSimpleName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new CrossSellFragment();
            transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        } else {
            transaction.show(fragment);
        }
        commitFragmentTransaction(transaction);
    }

    //------------------ Functions ----------------------//
    @Subscribe
    public void onEvent(GoToMagentoCheckoutEvent checkoutEvent) {
        // LOCAL_CART passes the event's string data and ONLINE_CART passes its CartModel; any
        // other option does nothing.
        switch (checkoutEvent.getCheckoutOption()) {
            case LOCAL_CART:
                addMagentoCheckoutFragmentV2(checkoutEvent.getDataObject());
                break;
            case ONLINE_CART:
                addMagentoOnlineCheckoutFragment(checkoutEvent.getCartModel());
                break;
            default:
                break;

        }
    }

    @Subscribe
    public void onEvent(GoToGalririoCheckoutEvent checkoutEvent) {
        // Only the method type is taken from the event; addGalririoCheckoutFragmentV2 fills the
        // other arguments with empty strings.
        addGalririoCheckoutFragmentV2(checkoutEvent.getMethodType());
    }

    @Subscribe
    public void onEvent(GoToSelectAddressEvent selectAddressEvent) {
        addSelectAddressFragment(selectAddressEvent.getAddressId(), selectAddressEvent
                .getAddressType());
    }

    @Subscribe
    public void onEvent(GoToGuestSelectAddressEvent event) {
        // Guest selection also carries the user and the wrapped address into the fragment's
        // bundle.
        addGuestSelectAddressFragment(event.getAddressId(), event
                .getAddressType(), event.getUserModel(), event.getWrapperAddress());
    }

    @Subscribe
    public void onEvent(GoToGuestAddAddressEvent event) {
        // The guest shipping address form gets an empty address id plus the event's user and place
        // details.
        openMagentoCreateAddressToCheckout(event.getAddressType(),
                event.getAddressModel(), event.getBillingAddress(), "", event
                        .getPlaceDetailModel(), event.getUserModel());
    }

    @Subscribe
    public void onEvent(GoToGuestAddBillingAddressEvent event) {
        // A guest billing address goes to the plain create-address form, not to the checkout
        // address fragment.
        PlaceDetailModel placeDetailModel = event.getPlaceDetailModel();
        UserModel userModel = event.getUserModel();
        openCreateAddress(placeDetailModel, userModel);
    }

    @Subscribe
    public void onEvent(GoToGalririoGuestAddAddressEvent event) {
        // The Galririo guest form receives the checkout method type and an empty address id, but
        // no user model.
        openGalririoCreateAddressToCheckout(event.getAddressType(), event
                        .getCheckoutMethodType(), event.getAddressModel(),
                event.getBillingAddress(), "", event
                        .getPlaceDetailModel());
    }

    @Subscribe
    public void onEvent(MagentoAddAddressToCheckoutEvent selectAddressEvent) {
        // Only the billing address and the current address id come from this event; shipping
        // address, place and user are passed as null.
        openMagentoCreateAddressToCheckout(selectAddressEvent.getAddressType(),
                null, selectAddressEvent.getBillingAddress(), selectAddressEvent.getCurrentAddressId(),
                null, null);
    }

    @Subscribe
    public void onEvent(GalririoAddAddressToCheckoutEvent event) {
        openGalririoCreateAddressToCheckout(event.getAddressType(), null,
                null, event.getBillingAddress(), event.getCurrentAddressId(),
                null);
    }

    @Subscribe
    public void onEvent(GoToSelectShippingMethodEvent selectShippingMethodEvent) {
        // With online cart on, the group list and the V2 selection choose the Magento shipping
        // screen. Otherwise the plain method list chooses ShippingMethodFragment.
        if (getBusinessSetting().isOnlineCartEnabled()) {
            addShippingMethodFragment(
                    selectShippingMethodEvent.getShippingGroupModels(),
                    selectShippingMethodEvent.getSelectedShippingMethodV2());
        } else {
            addShippingMethodFragment(
                    selectShippingMethodEvent.getShippingMethodModels(),
                    selectShippingMethodEvent.getSelectedShippingMethod());
        }
    }

    @Subscribe
    public void onEvent(GoToSelectPaymentMethodEvent selectPaymentMethodEvent) {
        addPaymentMethodFragment(
                selectPaymentMethodEvent.getPaymentMethodModels(),
                selectPaymentMethodEvent.getSelectedPaymentMethod());
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Any other MyAddressEvent value is ignored.
        switch (event) {
            case CREATE_ADDRESS:
                openCreateAddress();
                break;
            case CREATE_SEARCH_ADDRESS:
                openSearchingAddress();
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            case MAGENTO_LOGIN_TO_CHECKOUT:
                openMagentoLoginToCheckOut();
                break;
            case GALRIRIO_LOGIN_TO_CHECKOUT:
                // Opens the Galririo login with no preset user name, password or email.
                openGalriRioLoginToCheckOut(null, null, null);
                break;
            case CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB:
                // This path opens web payment without a payment method; gotoWebPaymentFragment
                // checks the network first.
                gotoWebPaymentFragment();
                break;
            default:
                // nothing
        }
    }

    @Subscribe
    public void onEvent(MagentoPlaceOrderEvent event) {
        gotoMagentoWebPaymentFragment(event);
    }

    @Subscribe
    public void onEvent(String event) {
        if (event.equalsIgnoreCase("goto_order_details")) {
            // Opening orders or the main menu starts MyAccountActivity with a slide transition and
            // then finishes this activity, so Back does not return to the cart.
            Intent intent = MyAccountActivity.getCallingIntent(this,
                    MyAccountActivity.Action.OPEN_ORDERS);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            finish();
        } else if (event.equalsIgnoreCase("show_scan_icon")) {
            layoutWebAction.setVisibility(View.VISIBLE);
        } else if (event.equalsIgnoreCase("hide_scan_icon")) {
            // GONE removes the icon area from the layout, whereas showScanAction(false) uses
            // INVISIBLE and keeps its space.
            layoutWebAction.setVisibility(View.GONE);
        } else if (event.equalsIgnoreCase("show_guide_scan_card")) {
            showShowCaseScanCardView();
        } else if (event.equalsIgnoreCase("goto_main_menu")) {
            Intent intent = MyAccountActivity.getCallingIntent(this,
                    MyAccountActivity.Action.OPEN_MAIN);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            finish();
        }
    }

    @Subscribe
    public void onEvent(GalririoViewOrderedProductEvent event) {
        // The ordered items travel as JSON built in gotoOrderDetailItemsFragment, together with
        // the quote mode flag.
        gotoOrderDetailItemsFragment(event.getOrderItemModels(), event.isQuoteModeOn());
    }

    @Subscribe
    public void onEvent(OrderCompletedEvent event) {
        gotoOrderCompletedFragment(event.getGalririoOrderModel());
    }

    @Subscribe
    public void onEvent(PaymentSuccessEvent event) {
        // The thank-you page opens as a dialog with the event's order id and guest flag.
        gotoThankYouPageFragment(
                event.getOrderId(),
                event.isGuestMode());
    }

    @Subscribe
    public void onEvent(GoToGuestAddCustomerInfoEvent event) {
        openCreateCustomerInfoForGuest(event.getUserModel());
    }

    @Subscribe
    public void onEvent(final CreateAddressEvent event) {
        // Only the place details are used, and a fresh create-address form is always added.
        PlaceDetailModel placeDetailModel = event.getPlaceDetailModel();
        openCreateAddress(placeDetailModel);
    }

    @Subscribe
    public void onEvent(GotoEditAddressEvent event) {
        // Editing opens the web page only when the settings, the auth module and the web-edit flag
        // are all present and true. If any of them is missing, editing falls back to the in-app
        // editor.
        BusinessSettingModel mBusinessSettingModel = getBusinessSetting();

        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAuthModuleModel() != null
                && mBusinessSettingModel.getAuthModuleModel().isEditWebAddressUsed()) {
            editAddressInWeb(event.getAddress(), mBusinessSettingModel);
        } else {
            editAddressInApp(event.getAddress());
        }
    }

    @Subscribe
    public void onEvent(GotoCrossSellEvent event) {
        addCrossSellFragment();
    }

    private void editAddressInWeb(AddressModel addressModel, BusinessSettingModel settingModel) {
        // For a configured edit URL U and an address with id 42, the result is U?id=42. When
        // getEditAddressUrl returns an empty string, the result is just "?id=42".
        String addAddressUrl = getEditAddressUrl(settingModel);
        addAddressUrl += "?id=" + addressModel.getId();

        Intent intent = MagentoWebActivity.getCallingIntent(this, "");
        intent.putExtra("web_url", addAddressUrl);
        intent.putExtra("web_action", ActionWeb.ADD_ADDRESS_ACTION);
        intent.putExtra("no_support_auto_login", false);
        startActivity(intent);
    }

    /**
     * Returns an empty string when the settings or the auth module are missing. A null or empty
     * configured URL is replaced by the customer address URL built from the Magento base URL.
     */
    private String getEditAddressUrl(BusinessSettingModel settingModel) {
        String addAddressUrl = "";
        if (settingModel != null
                && settingModel.getAuthModuleModel() != null) {
            addAddressUrl = settingModel
                    .getAuthModuleModel().getEditAddressUrl();
            if (addAddressUrl == null || addAddressUrl.isEmpty()) {
                MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
                addAddressUrl = magentoUrlUtils.getCustomerAddressUrl(
                        settingModel.getMagentoSetting().getBaseUrl());
            }
        }

        return addAddressUrl;
    }

    private void editAddressInApp(AddressModel addressModel) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", addressModel);
        String tag = EditAddressFragmentV2.class.getName();
        // An existing editor is shown again and has onResume called directly. In that branch the
        // new bundle is not applied, so the editor keeps the arguments it was created with.
        Fragment editAddressFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (editAddressFragment == null) {
            editAddressFragment = EditAddressFragmentV2.newInstance();
            editAddressFragment.setArguments(bundle);
            ft.add(R.id.fragment_container, editAddressFragment, tag);
            // A null back stack name is used, so this entry cannot be popped by name.
            ft.addToBackStack(null);
        } else {
            editAddressFragment.onResume();
            ft.show(editAddressFragment);
        }
        commitFragmentTransaction(ft);
    }

    public void addMagentoCheckoutFragmentV2(String data) {
        MagentoCheckoutFragment magentoCheckoutFragment = new MagentoCheckoutFragment();
        Bundle bundle = new Bundle();
        // The local cart arrives as a string and is stored under "cart_data".
        bundle.putString("cart_data", data);
        magentoCheckoutFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, magentoCheckoutFragment,
                MagentoCheckoutFragment.class.getName());
        fragmentTransaction.addToBackStack(MagentoCheckoutFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    public void addMagentoOnlineCheckoutFragment(CartModel cartModel) {
        MagentoOnlineCartCheckoutFragment fragment = new MagentoOnlineCartCheckoutFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cart_data", cartModel);
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        // This fragment is registered under MagentoCheckoutFragment's class name, so
        // findFragmentByTag with that name can return either checkout fragment. onClickCloseIcon
        // checks both types with instanceof.
        fragmentTransaction.add(R.id.fragment_container, fragment,
                MagentoCheckoutFragment.class.getName());
        fragmentTransaction.addToBackStack(MagentoCheckoutFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    public void addGalririoCheckoutFragmentV2(String method) {
        GalririoCheckoutFragment galririoCheckoutFragment = new GalririoCheckoutFragment();
        String galririoCheckoutTag = GalririoCheckoutFragment.class.getName();

        Bundle bundle = new Bundle();
        // cart_data and checkout_mode are passed as empty strings; only the checkout method comes
        // from the caller.
        bundle.putString("cart_data", "");
        bundle.putString("checkout_mode", "");
        bundle.putString("checkout_method", method);
        galririoCheckoutFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, galririoCheckoutFragment,
                galririoCheckoutTag).addToBackStack(galririoCheckoutTag);
        commitFragmentTransaction(fragmentTransaction);
    }

    public void addSelectAddressFragment(String addressId, String addressType) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        String tag = SelectAddressFragmentV2.class.getName();
        Bundle bundle = new Bundle();
        bundle.putString("address_type", addressType);
        bundle.putString("address_id", addressId);
        SelectAddressFragmentV2 addressFragment = new SelectAddressFragmentV2();
        addressFragment.setArguments(bundle);
        ft.add(R.id.fragment_container, addressFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    public void addGuestSelectAddressFragment(String addressId, String addressType,
                                              UserModel userModel, WrapperAddress wrapperAddress) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        String tag = GuestSelectAddressFragmentV2.class.getName();
        Bundle bundle = new Bundle();
        bundle.putString("address_type", addressType);
        bundle.putString("address_id", addressId);
        bundle.putSerializable("customer_model", userModel);
        bundle.putSerializable("address_model", wrapperAddress);
        GuestSelectAddressFragmentV2 addressFragment = new GuestSelectAddressFragmentV2();
        addressFragment.setArguments(bundle);
        ft.add(R.id.fragment_container, addressFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    /**
     * Hides an EditProfileFragment if one is present, so the new address form is not drawn over
     * it. Then it reuses an existing CreateAddressFragmentV2, or adds a new one with a back stack
     * entry.
     */
    public void openCreateAddress() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        String editProfileFragmentTag = EditProfileFragment.class.getName();
        Fragment editProfileFragment = getSupportFragmentManager()
                .findFragmentByTag(editProfileFragmentTag);
        if (editProfileFragment != null) {
            ft.hide(editProfileFragment);
        }
        String tag = CreateAddressFragmentV2.class.getName();
        Fragment createAddressFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (createAddressFragment == null) {
            createAddressFragment = new CreateAddressFragmentV2();
            ft.add(R.id.fragment_container, createAddressFragment, tag);
            ft.addToBackStack(null);
        } else {
            ft.show(createAddressFragment);
            createAddressFragment.onResume();
        }
        commitFragmentTransaction(ft);
    }

    /**
     * Always adds a new CreateAddressFragmentV2, even when one already exists under the same tag.
     */
    public void openCreateAddress(PlaceDetailModel placeDetailModel) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        String tag = CreateAddressFragmentV2.class.getName();
        Fragment createAddressFragment = CreateAddressFragmentV2.newInstance(placeDetailModel);
        ft.add(R.id.fragment_container, createAddressFragment, tag);
        ft.addToBackStack(null);
        commitFragmentTransaction(ft);
    }

    /**
     * Same as the single-argument overload, but the user model is also handed to the new fragment.
     */
    public void openCreateAddress(PlaceDetailModel placeDetailModel, UserModel userModel) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        String tag = CreateAddressFragmentV2.class.getName();
        Fragment createAddressFragment = CreateAddressFragmentV2.newInstance(
                placeDetailModel, userModel);
        ft.add(R.id.fragment_container, createAddressFragment, tag);
        ft.addToBackStack(null);
        commitFragmentTransaction(ft);
    }

    /**
     * Removes any earlier MagentoAddAddressToCheckoutFragmentV2 in a separate transaction,
     * committed with commit, before a new instance is added through commitFragmentTransaction.
     */
    public void openMagentoCreateAddressToCheckout(String addressType, AddressModel
            shippingAddress, AddressModel billingAddress, String addressId,
                                                   PlaceDetailModel placeDetailModel,
                                                   UserModel userModel) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Bundle bundle = new Bundle();
        bundle.putString("address_type", addressType);
        bundle.putSerializable("shippinging_address_data", shippingAddress);
        bundle.putSerializable("billing_address_data", billingAddress);
        // Set to 1 here; openGalririoCreateAddressToCheckout sets the same key to 0.
        bundle.putInt("what_is_app_type", 1);
        // Stores null under this key when the caller has no place details.
        bundle.putSerializable("com.melridex.ecom.place_detail.key", placeDetailModel);
        bundle.putSerializable("customer_model", userModel);
        bundle.putString("address_id", addressId);
        String tag = MagentoAddAddressToCheckoutFragmentV2.class.getName();
        Fragment createAddressFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (createAddressFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(createAddressFragment).commit();
        }
        Fragment addressFragment = new MagentoAddAddressToCheckoutFragmentV2();
        addressFragment.setArguments(bundle);
        ft.add(R.id.fragment_container, addressFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    public void openGalririoCreateAddressToCheckout(String addressType, String checkoutMethodType,
                                                  AddressModel shippingAddress,
                                                  AddressModel billingAddress, String addressId,
                                                  PlaceDetailModel placeDetailModel) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Bundle bundle = new Bundle();
        bundle.putString("checkout_type", checkoutMethodType);
        bundle.putString("address_type", addressType);
        bundle.putSerializable("shippinging_address_data", shippingAddress);
        bundle.putSerializable("billing_address_data", billingAddress);
        bundle.putInt("what_is_app_type", 0);
        bundle.putSerializable("com.melridex.ecom.place_detail.key", placeDetailModel);
        bundle.putString("address_id", addressId);
        // Mirrors the Magento version, except for the checkout type, app type 0 and the absence of
        // a user model.
        String tag = GalririoAddAddressToCheckoutFragmentV2.class.getName();
        Fragment createAddressFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (createAddressFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(createAddressFragment).commit();
        }
        Fragment addressFragment = new GalririoAddAddressToCheckoutFragmentV2();
        addressFragment.setArguments(bundle);
        ft.add(R.id.fragment_container, addressFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }

    public void openSearchingAddress() {
        Intent intent = SearchingAddressActivity.getCallingIntent(this);
        startActivity(intent);
    }

    /**
     * Switches to the title bar with the up arrow, hides the close and drop icons, and also takes
     * down the Adyen bar.
     */
    public void displayBackButton() {
        mActionBarMain.setDisplayHomeAsUpEnabled(true);
        showLsToolBar(false);
        imvClose.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        imvDrop.setVisibility(View.GONE);

        disableToolbarForAdyenFragment();
    }

    public void setUpToolbarForCustomerInfo() {
        // The customer info screen uses a fixed string resource title and hides the close and drop
        // icons.
        tvTitle.setText(getString(R.string.checkout_customer_info_title));
        tvTitle.setVisibility(View.VISIBLE);
        imvClose.setVisibility(View.GONE);
        mActionBarMain.setDisplayHomeAsUpEnabled(true);
        showLsToolBar(false);
        imvDrop.setVisibility(View.GONE);
    }

    /**
     * Checkout shows the price as its title, shows the close and drop icons, and hides the scan
     * area completely.
     */
    public void setUpToolbarForCheckOut(String price) {
        tvTitle.setText(price);
        tvTitle.setVisibility(View.VISIBLE);
        imvClose.setVisibility(View.VISIBLE);
        layoutWebAction.setVisibility(View.GONE);
        mActionBarMain.setDisplayHomeAsUpEnabled(true);
        showLsToolBar(false);
        imvDrop.setVisibility(View.VISIBLE);
    }

    /**
     * Shopping cart and cross sell set the same views; they differ only in the title the caller
     * passes.
     */
    public void setUpToolbarForShoppingCart(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        imvClose.setVisibility(View.GONE);
        mActionBarMain.setDisplayHomeAsUpEnabled(true);
        showLsToolBar(false);
        imvDrop.setVisibility(View.GONE);
    }

    public void setUpToolbarForCrossSell(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        imvClose.setVisibility(View.GONE);
        mActionBarMain.setDisplayHomeAsUpEnabled(true);
        showLsToolBar(false);
        imvDrop.setVisibility(View.GONE);
    }

    public void showWebAction() {
        // INVISIBLE keeps the space of the scan area and the title, so the close icon keeps its
        // place.
        layoutWebAction.setVisibility(View.INVISIBLE);
        mActionBarMain.setDisplayHomeAsUpEnabled(true);
        showLsToolBar(false);
        tvTitle.setVisibility(View.INVISIBLE);
        imvClose.setVisibility(View.VISIBLE);
        imvDrop.setVisibility(View.GONE);
    }

    public void showScanAction(Boolean isShow) {
        if (isShow) {
            layoutWebAction.setVisibility(View.VISIBLE);
        } else {
            layoutWebAction.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The Ls bar replaces the title bar with the up arrow off; imvLSClose handles closing instead.
     */
    public void setUpToolbarForLSCheckOut(String price) {
        tvLsTitle.setText(price);
        imvLsDrop.setVisibility(View.VISIBLE);
        imvLSClose.setVisibility(View.VISIBLE);
        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        showLsToolBar(true);
    }

    /**
     * The shipping method bar hides both the drop and close icons. The edit address bar below
     * keeps the close icon.
     */
    public void setUpToolbarForLSShippingMethod(String title) {
        tvLsTitle.setText(title);
        imvLsDrop.setVisibility(View.GONE);
        imvLSClose.setVisibility(View.GONE);
        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        showLsToolBar(true);
    }

    public void setUpToolbarForEditAddress(String title) {
        tvLsTitle.setText(title);
        imvLsDrop.setVisibility(View.GONE);
        imvLSClose.setVisibility(View.VISIBLE);
        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        showLsToolBar(true);
    }

    /**
     * After each call exactly one of titleLayout and layoutLsCheckout is visible.
     */
    private void showLsToolBar(boolean show) {
        if (show) {
            titleLayout.setVisibility(View.GONE);
            layoutLsCheckout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            layoutLsCheckout.setVisibility(View.GONE);
        }
    }

    public void setToolbarForAdyenFragment(String title) {
        // The Adyen bar hides the whole layoutTitle. disableToolbarForAdyenFragment, which
        // displayBackButton also calls, restores it.
        layoutAdyenToolbar.setVisibility(View.VISIBLE);
        tvAdyenTitle.setText(title);
        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        layoutTitle.setVisibility(View.GONE);
    }

    public void disableToolbarForAdyenFragment() {
        layoutAdyenToolbar.setVisibility(View.GONE);
        layoutTitle.setVisibility(View.VISIBLE);
    }

    public void showAdyenScanAction(Boolean isShow) {
        if (isShow) {
            imvScanCardInRight.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the Adyen row.
            imvScanCardInRight.setVisibility(View.INVISIBLE);
        }
    }

    public Fragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            // Walks the fragment manager's list from the end and returns the last non-null entry;
            // hidden fragments are included in that list.
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        // With no fragments, a new unattached Fragment is returned. The instanceof checks in
        // onClickCloseIcon then fail, and closing falls through to finish.
        return new Fragment();
    }

    private void initUI() {
        // A null business setting is treated the same as online cart being off.
        if (getBusinessSetting() != null) {
            if (getBusinessSetting().isOnlineCartEnabled()) {
                addOnlineShoppingCartFragment();
            } else {
                addShoppingCartFragment();
            }
        } else {
            addShoppingCartFragment();
        }
    }

    private void gotoOrderDetailItemsFragment(List<OrderItemModel> orderModel,
                                              boolean isQuoteModeOn) {
        GalririoViewOrderedProductFragment galririoViewOrderedProductFragment =
                new GalririoViewOrderedProductFragment();

        // The item list is turned into JSON with Gson and passed as a string.
        String itemsData = new Gson().toJson(orderModel);

        Bundle bundle = new Bundle();
        bundle.putString("com.melridex.ecom.order.obj.key", itemsData);
        bundle.putBoolean("is.quote.mode.key", isQuoteModeOn);
        galririoViewOrderedProductFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        // Added without a tag, only with a back stack name, so findFragmentByTag cannot find it.
        fragmentTransaction.add(R.id.fragment_container, galririoViewOrderedProductFragment)
                .addToBackStack(GalririoViewOrderedProductFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    private void gotoOrderCompletedFragment(GalririoOrderModel galririoOrderModel) {
        OrderCompletedFragment orderCompletedFragment = new OrderCompletedFragment();
        String orderCompleteTag = OrderCompletedFragment.class.getName();

        Bundle bundle = new Bundle();
        bundle.putSerializable("com.melridex.ecom.order.obj.key", galririoOrderModel);
        bundle.putInt("com.melridex.ecom.order.details.key",
                100);
        orderCompletedFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        fragmentTransaction.add(R.id.fragment_container, orderCompletedFragment,
                orderCompleteTag).addToBackStack(orderCompleteTag);
        commitFragmentTransaction(fragmentTransaction);
    }

    private void gotoThankYouPageFragment(String orderId, boolean guestMode) {
        ThankYouPageFragmentV2 thankYouPageFragmentV2 = ThankYouPageFragmentV2.newInstance(
                orderId, guestMode);
        // Shown as a dialog through the support fragment manager, outside the container and the
        // back stack.
        thankYouPageFragmentV2.show(
                getSupportFragmentManager(),
                ThankYouPageFragmentV2.class.getName());
    }

    private void openMagentoLoginToCheckOut() {
        Intent intent = MagentoLoginActivity.getCallingIntent(
                this, JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT);
        startActivity(intent);
        // Passing 0 and 0 turns off the open animation for the login screen.
        overridePendingTransition(0, 0);
    }

    private void openGalriRioLoginToCheckOut(String userName, String password, String email) {
        Intent intent = GalriRioLoginActivity.getCallingIntent(this,
                JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT, userName, password,
                email);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    private void gotoMagentoWebPaymentFragment(MagentoPlaceOrderEvent event) {
        boolean isNetworkAvailable = NetworkUtils.isNetworkIsAvailable(this);
        // Without a network, only a short toast appears and no fragment is added.
        if (isNetworkAvailable) {
            String tag = MagentoWebPaymentFragmentV2.class.getName();
            PaymentMethodModel jmPaymentMethod = event.getPaymentMethod();
            MagentoWebPaymentFragmentV2 magentoWebPaymentFragmentV2 =
                    new MagentoWebPaymentFragmentV2();

            Bundle bundle = new Bundle();
            // The payment method's code, title, hosting URL and result URL are all read, so
            // getPaymentMethod must not return null.
            bundle.putString("code", jmPaymentMethod.getCode());
            bundle.putString("title", jmPaymentMethod.getTitle());
            bundle.putString("hostingUrl", jmPaymentMethod.getHostingUrl());
            bundle.putString("resultUrl", jmPaymentMethod.getResultUrl());
            bundle.putInt("checkout_type", event.getCheckoutType());

            magentoWebPaymentFragmentV2.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter,
                    R.anim.pop_exit);
            fragmentTransaction.add(R.id.fragment_container, magentoWebPaymentFragmentV2,
                    tag).addToBackStack(tag);
            commitFragmentTransaction(fragmentTransaction);

        } else {
            Toast.makeText(this, getString(R.string.exception_message_no_connection),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void gotoWebPaymentFragment() {
        boolean isNetworkAvailable = NetworkUtils.isNetworkIsAvailable(this);
        if (isNetworkAvailable) {
            String tag = MagentoWebPaymentFragmentV2.class.getName();
            MagentoWebPaymentFragmentV2 magentoWebPaymentFragmentV2 =
                    new MagentoWebPaymentFragmentV2();

            Bundle bundle = new Bundle();
            // This variant carries only checkout_type and none of the payment method fields.
            bundle.putInt("checkout_type", 99);

            magentoWebPaymentFragmentV2.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter,
                    R.anim.pop_exit);
            fragmentTransaction.add(R.id.fragment_container, magentoWebPaymentFragmentV2,
                    tag).addToBackStack(tag);
            commitFragmentTransaction(fragmentTransaction);

        } else {
            Toast.makeText(this, getString(R.string.exception_message_no_connection),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callers reach this only after canMakeSmores reports API 23 or higher, where
     * Activity.requestPermissions exists.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission() {
        String[] perms = {"android.permission.CAMERA"};
        // Must match case 200 in onRequestPermissionsResult, or a granted camera never resumes the
        // scan.
        int permsRequestCode = 200;
        requestPermissions(perms, permsRequestCode);
    }

    private boolean hasCameraPermission() {
        return AndroidHelper.hasPermission(this, "android.permission.CAMERA",
                22);
    }

    private boolean canMakeSmores() {
        // True from API 23, the first level above LOLLIPOP_MR1, where runtime permission requests
        // apply. Below it the camera permission comes with installation, and the scan event is
        // posted directly.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    public void openCreateCustomerInfoForGuest(UserModel userModel) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.melridex.ecom.USER_NAME_KEY", userModel);
        String tag = MagentoCheckoutCustomerInfoFragment.class.getName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // As in the address-to-checkout methods, an earlier customer info fragment is removed in
        // its own transaction before a new one is added with the user under
        // "com.melridex.ecom.USER_NAME_KEY".
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment).commit();
        }
        Fragment customerInfoFragment = new MagentoCheckoutCustomerInfoFragment();
        customerInfoFragment.setArguments(bundle);
        ft.add(R.id.fragment_container, customerInfoFragment, tag).addToBackStack(tag);
        commitFragmentTransaction(ft);
    }
}
