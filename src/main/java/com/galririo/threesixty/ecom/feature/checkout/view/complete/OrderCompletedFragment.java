/*
 * Shows one order taken from the fragment arguments, in one of two modes picked by the details
 * key. initUI reads the serialized order and key into mOrder and mDetailsKey and fills the views
 * through displayOrder; initDefaultData, run again from doOnBack, picks the tracked screen name
 * and title from the same key. After checkout the thank-you text and continue button appear,
 * otherwise both stay hidden. Quote orders, known by their type, use the quote id label and hide
 * prices and payment method. Taps post EventBus events: the items with a quote flag, or the
 * goto_finish_shopping_cart string.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.GalririoViewOrderedProductEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.model.user.address.AddressInfoModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * One order of the shop's own ordering: right after checkout (details key 100) with the shop's
 * thank-you text and a way back to shopping, or from the order list (99). It shows the order's
 * method, store or addresses, time, contact, comment, items, totals and payment.
 */
public class OrderCompletedFragment extends BaseFragment {

    /**
     * Without KEY_ORDER nothing is displayed; without KEY_DETAILS getInt yields 0, so the order
     * opens as details rather than as just placed.
     */
    static final String KEY_ORDER = "com.melridex.ecom.order.obj.key";
    static final String KEY_DETAILS = "com.melridex.ecom.order.details.key";

    /**
     * The order was just placed.
     */
    static final int FROM_CHECKOUT = 100;

    @Bind(R.id.tvThankYouMessage)
    TextView tvThankYouMessage;
    @Bind(R.id.tvOrderId)
    TextView tvOrderId;
    @Bind(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @Bind(R.id.tvOrderMethod)
    TextView tvOrderMethod;
    @Bind(R.id.tvPickupDeliveryTime)
    TextView tvPickupDeliveryTime;
    @Bind(R.id.tvContactDetail)
    TextView tvContactDetail;
    @Bind(R.id.tvOrderAddressTitle)
    TextView tvOrderAddressTitle;
    @Bind(R.id.tvOrderAddress)
    TextView tvOrderAddress;
    @Bind(R.id.tvBillingAddress)
    TextView tvBillingAddress;
    @Bind(R.id.tvBuyerComment)
    TextView tvBuyerComment;
    @Bind(R.id.tvOrderItemCount)
    TextView tvOrderItemCount;
    @Bind(R.id.layoutOrderPrice)
    View layoutOrderPrice;
    @Bind(R.id.tvOrderShippingFee)
    TextView tvOrderShippingFee;
    @Bind(R.id.tvOrderTotal)
    TextView tvOrderTotal;
    @Bind(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @Bind(R.id.btnContinueShopping)
    View btnContinueShopping;

    private GalririoOrderModel mOrder;
    private int mDetailsKey;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_completed;
    }

    @Override
    protected void setUpDagger() {
        // Nothing to inject: the order comes complete in the arguments.
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {
        // Arguments can be null when none were set; then mOrder stays null and the views keep
        // their layout defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrder = (GalririoOrderModel) bundle.getSerializable(KEY_ORDER);
            mDetailsKey = bundle.getInt(KEY_DETAILS);
        }
        if (mOrder != null) {
            displayOrder(mOrder, mDetailsKey == FROM_CHECKOUT);
        }
    }

    @Override
    protected void initDefaultData() {
        // Key 100 tracks "Order completed" with the thank-you title; any other key, 0 included,
        // tracks "Order details" with the details title.
        boolean fromCheckout = mDetailsKey == FROM_CHECKOUT;
        GAUtils.getInstance().trackScreen(fromCheckout ? "Order completed" : "Order details");
        setTitleBar(fromCheckout ? R.string.checkout_label_thank_you_page_title
                : R.string.checkout_label_order_details_title);
    }

    @Override
    public void doOnBack() {
        initDefaultData();
    }

    private void displayOrder(GalririoOrderModel order, boolean fromCheckout) {
        // Compared case-insensitively, so "Quote" counts too; a null type counts as an order,
        // since equalsIgnoreCase returns false for null.
        boolean quote = "quote".equalsIgnoreCase(order.getType());

        // showText hides the view for null, so the message shows only for a just-placed order that
        // has one.
        showText(tvThankYouMessage, fromCheckout ? order.getThankYouMessage() : null);
        btnContinueShopping.setVisibility(fromCheckout ? View.VISIBLE : View.GONE);

        tvOrderId.setText(getString(quote ? R.string.checkout_label_quote_id
                : R.string.checkout_label_order_id, order.getOrderId()));
        showText(tvOrderStatus, order.getStatus());
        tvOrderMethod.setText(order.isDeliverySelected() ? R.string.checkout_label_delivery
                : R.string.checkout_label_pickup);
        showText(tvPickupDeliveryTime, order.getPickupDeliveryTime());
        tvContactDetail.setText(joinLines(order.getContactName(), order.getContactNumber(),
                order.getEmail()));

        if (order.isDeliverySelected()) {
            tvOrderAddressTitle.setText(R.string.checkout_label_shipping_address_title);
            tvOrderAddress.setText(formatAddress(order.getShippingInfo()));
        } else {
            tvOrderAddressTitle.setText(R.string.checkout_label_pickup_address_title);
            // A missing pickup address leaves the address text empty; otherwise store name,
            // address and phone become separate lines.
            PickupAddressModel pickup = order.getPickupAddress();
            tvOrderAddress.setText(pickup == null ? "" : joinLines(pickup.getStoreName(),
                    pickup.getAddress(), pickup.getPhoneNumber()));
        }
        tvBillingAddress.setText(formatAddress(order.getBillingInfo()));
        showText(tvBuyerComment, order.getBuyerComments());

        // Counts units, not lines: quantities 3 and 1 give 4, which also picks the plural form; no
        // item list gives 0.
        int items = 0;
        if (order.getOrderItems() != null) {
            for (OrderItemModel item : order.getOrderItems()) {
                items += item.getQuantity();
            }
        }
        tvOrderItemCount.setText(getResources().getQuantityString(
                R.plurals.checkout_label_order_item_count, items, items));

        if (quote) {
            // Quote requests carry no prices.
            layoutOrderPrice.setVisibility(View.GONE);
            tvPaymentMethod.setVisibility(View.GONE);
        } else {
            layoutOrderPrice.setVisibility(View.VISIBLE);
            // Locale.US keeps a dot and two decimals on any device, e.g. fee 5.5 with "EUR" gives
            // "5.50 EUR"; a null currency leaves "5.50 " with a trailing space.
            tvOrderShippingFee.setText(String.format(Locale.US, "%.2f %s", order.getShippingFee(),
                    order.getCurrency() == null ? "" : order.getCurrency()));
            tvOrderTotal.setText(order.getDisplayedTotalPrice());
            // The display name wins; an empty one falls back to the raw method, and if both are
            // empty the line is hidden.
            showText(tvPaymentMethod, !TextUtils.isEmpty(order.getPaymentMethodName())
                    ? order.getPaymentMethodName() : order.getPaymentMethod());
        }
    }

    @OnClick(R.id.layoutOrderItems)
    public void onClickOrderItems() {
        // Nothing is posted without an order or item list; the quote flag uses the same test as
        // displayOrder.
        if (mOrder != null && mOrder.getOrderItems() != null) {
            EventBus.getDefault().post(new GalririoViewOrderedProductEvent(mOrder.getOrderItems(),
                    "quote".equalsIgnoreCase(mOrder.getType())));
        }
    }

    @OnClick(R.id.btnContinueShopping)
    public void onClickContinueShopping() {
        // The cart screens close on this; the order is done.
        EventBus.getDefault().post("goto_finish_shopping_cart");
    }

    /**
     * Null or empty text hides the view; other text is set and the view made visible again,
     * undoing any earlier hide.
     */
    private static void showText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty address gives ""; otherwise name, street, city line, country and contact
     * number, one per line.
     */
    private static String formatAddress(AddressInfoModel address) {
        if (address == null || address.isEmpty()) {
            return "";
        }
        // E.g. postcode "3000", a null suburb and state "VIC" give "3000 VIC"; if all three are
        // empty, joinLines drops the line.
        String cityLine = joinWords(address.getPostCode(), address.getSuburb(), address.getState());
        return joinLines(address.getName(), address.getStreetAddress(), cityLine,
                address.getCountry(), address.getContactNumber());
    }

    /**
     * Skips null and empty parts and puts a newline only between kept ones, e.g. ("A", "", "B")
     * gives "A\nB"; joinWords does the same with spaces.
     */
    private static String joinLines(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    private static String joinWords(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
