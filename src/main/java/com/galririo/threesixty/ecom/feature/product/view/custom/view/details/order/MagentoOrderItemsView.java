/*
 * Builds the order details section from a MagentoOrderItemV2Model: one inflated row per ordered
 * product in itemsDetailLayout, then one row per total in boxPriceView. displayMagnetoItems stores
 * the callback first, so each product row's click handler can forward its product; getItemView
 * fills the row and adds base price and SKU lines through addOptionItemView and getItemOPtionView.
 * displayPriceView labels each total by its own title or, failing that, by its code, and
 * highlights the grand total. Rows are only appended, so each call adds to whatever earlier calls
 * built.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderPriceV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class MagentoOrderItemsView extends CustomView implements BaseOrderItemsViewBehavior {

    @Bind(R.id.itemsDetailLayout)
    LinearLayout itemsDetailLayout;
    @Bind(R.id.boxTitle)
    LinearLayout boxTitle;
    @Bind(R.id.boxPrice)
    LinearLayout boxPrice;
    @Bind(R.id.boxPriceView)
    LinearLayout boxPriceView;

    /**
     * Receives the product of a tapped item row; it is invoked from the row's click listener, not
     * from displayMagnetoItems.
     */
    public interface Callback {
        void onClickViewItem(MagentoOrderProductItemV2Model orderProductModel);
    }

    /**
     * Read when a row is clicked, not when it is built, so every row uses the callback from the
     * latest displayMagnetoItems call.
     */
    private Callback mCallback;

    public MagentoOrderItemsView(Context context) {
        super(context);
    }

    public MagentoOrderItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoOrderItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_magento_order_items_details_view;
    }

    @Override
    public void displayItems(MagentoOrderModel models, Activity activity) {
        // no-op
    }

    /**
     * A null models argument adds nothing; otherwise every product row is added first, then the
     * totals.
     */
    @Override
    public void displayMagnetoItems(MagentoOrderItemV2Model models, Activity activity, Callback callback) {
        mCallback = callback;
        if (models != null) {
            // PRODUCT ITEM
            for (MagentoOrderProductItemV2Model orderProductModel : models.getItems()) {
                itemsDetailLayout.addView(getItemView(activity.getLayoutInflater(), orderProductModel));
            }
            // TOTAL PRICE ITEM
            displayPriceView(models.getTotals(), activity);
        }
    }


    /**
     * Picks which total gets the separator: grand_total_incl when any entry has that code, else
     * grand_total. Example: codes subtotal, tax, grand_total, grand_total_incl put the separator
     * only on the grand_total_incl row, while both grand total rows turn bold; codes subtotal,
     * grand_total put it on grand_total.
     */
    private void displayPriceView(final List<MagentoOrderPriceV2Model> orderPriceV2Models,
                                  final Activity activity) {
        boolean isIncludeTotalCode = false;
        // get include total code
        String grandTotalCode = "grand_total_incl";
        // Scans the whole list before building rows, because the choice must be known even for
        // totals listed before the inclusive grand total.
        for (MagentoOrderPriceV2Model magentoOrderPriceV2Model : orderPriceV2Models) {
            if ("grand_total_incl".equalsIgnoreCase(magentoOrderPriceV2Model.getCode())) {
                isIncludeTotalCode = true;
            }
        }
        if (!isIncludeTotalCode) {
            grandTotalCode = "grand_total";
        }

        for (MagentoOrderPriceV2Model magentoOrderPriceV2Model : orderPriceV2Models) {
            // Inflated without a parent, so the row is attached only by the addView call at the
            // end of the loop.
            final View priceView = activity.getLayoutInflater().inflate(R.layout.item_order_item_price_text_view, null);
            final TextView titleText = (TextView) priceView.findViewById(R.id.tvTitle);
            final TextView priceText = (TextView) priceView.findViewById(R.id.tvPrice);
            final String titlePriceText = getTitlePrice(magentoOrderPriceV2Model);
            titleText.setText(titlePriceText);
            priceText.setText(magentoOrderPriceV2Model.getDisplayPrice());
            // Codes match ignoring case; an entry with a null code never matches here or below, so
            // it gets neither separator nor bold.
            if (grandTotalCode.equalsIgnoreCase(magentoOrderPriceV2Model.getCode())) {
                priceView.findViewById(R.id.separatorView).setVisibility(VISIBLE);
            }
            if ("grand_total".equalsIgnoreCase(magentoOrderPriceV2Model.getCode()) ||
                    "grand_total_incl".equalsIgnoreCase(magentoOrderPriceV2Model.getCode())) {
                boldText(titleText, priceText);
            }
            boxPriceView.addView(priceView);
        }
    }

    private void boldText(TextView title, TextView price) {
        title.setTypeface(null, Typeface.BOLD);
        price.setTypeface(null, Typeface.BOLD);
    }


    /**
     * A null or empty title falls back to a localized label chosen by code; for example an entry
     * with code tax and no title shows the my_account_orders_label_tax string.
     */
    private String getTitlePrice(MagentoOrderPriceV2Model magentoOrderPriceV2Model) {
        return (magentoOrderPriceV2Model.getTitle() == null || magentoOrderPriceV2Model.getTitle().isEmpty()) ? getTitleByCode(magentoOrderPriceV2Model.getCode()) : magentoOrderPriceV2Model.getTitle();
    }

    /**
     * Codes compare ignoring case; discount and coupon_code share one label, and null or
     * unrecognized codes yield an empty title.
     */
    private String getTitleByCode(final String code) {
        if (code == null) {
            return "";
        } else if (code.equalsIgnoreCase("subtotal")) {
            return getContext().getString(R.string.checkout_label_subtotal);
        } else if (code.equalsIgnoreCase("tax")) {
            return getContext().getString(R.string.my_account_orders_label_tax);
        } else if (code.equalsIgnoreCase("grand_total")) {
            return getContext().getString(R.string.checkout_label_grand_total);
        } else if (code.equalsIgnoreCase("shipping")) {
            return getContext().getString(R.string.my_account_orders_label_shipping_billing);
        } else if (code.equalsIgnoreCase("grand_total_incl")) {
            return getContext().getString(R.string.checkout_label_grand_total_tax);
        } else if (code.equalsIgnoreCase("discount") ||
                code.equalsIgnoreCase("coupon_code")) {
            return getContext().getString(R.string.my_account_orders_label_discount);
        }
        return "";
    }

    /**
     * Builds one product row: the quantity is parsed through Double and truncated to an int, so
     * 2.0 shows as "2 x " and 2.9 also as "2 x ". The row's option box receives base price and SKU
     * lines, and tapping orderItemLayout hands this product to mCallback.
     */
    private View getItemView(LayoutInflater loiInflater, final MagentoOrderProductItemV2Model orderProductModel) {
        final View view = loiInflater.inflate(R.layout.item_ordered_product, null);
        final LinearLayout orderItemLayout = (LinearLayout) view.findViewById(R.id.orderItemLayout);
        final TextView productTitle = (TextView) view.findViewById(R.id.productTitle);
        final TextView productPrice = (TextView) view.findViewById(R.id.productPrice);
        final TextView tvNumberItem = (TextView) view.findViewById(R.id.tvNumberItem);
        final ImageView arrowView = (ImageView) view.findViewById(R.id.imvMagentoOrderItemArrow);
        final LinearLayout boxOption = (LinearLayout) view.findViewById(R.id.boxOption);

        // Display number item, product title, product price
        tvNumberItem.setText(String.valueOf(Double.valueOf(orderProductModel.getQtyOrdered()).intValue()) + " x ");
        productTitle.setText(orderProductModel.getName());
        productPrice.setText(orderProductModel.getDisplayTotalPrice());
        addOptionItemView(loiInflater, orderProductModel, boxOption);
        // Navigate to product details
        orderItemLayout.setOnClickListener((view1) -> mCallback.onClickViewItem(orderProductModel));
        return view;
    }

    private void addOptionItemView(final LayoutInflater inflater, final MagentoOrderProductItemV2Model
            orderProductModel, final LinearLayout boxOption) {

        // The base price line is always added for a non-null product; the SKU line only when the
        // SKU is non-null and non-empty.
        if (orderProductModel != null) {
            final String titlePrice = getContext().getString(R.string.product_price_label_base_price);
            boxOption.addView(getItemOPtionView(inflater, titlePrice, orderProductModel.getDisplayItemPrice()));

            if (orderProductModel.getSku() != null && !orderProductModel.getSku().isEmpty())
                boxOption.addView(getItemOPtionView(inflater, "SKU", orderProductModel.getSku()));
        }
    }

    private View getItemOPtionView(LayoutInflater inflater, String title, final String value) {
        View view = inflater.inflate(R.layout.item_option, null);
        final TextView tvItemTitle = (TextView) view.findViewById(R.id.itemTitle);
        // The prefix length sets the span boundaries below. Example: title SKU and value AB12 give
        // "SKU: AB12", with characters 0 to 5 grey and bold and 5 to 9 grey.
        final String titlePrefix = title + ": ";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(titlePrefix);
        spannableStringBuilder.append(value);
        //To apply the Foreground Color
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), 0, titlePrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //To apply the boldness
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titlePrefix.length(), 0);
        // This span covers exactly the value, from the end of the prefix to the end of the text.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#626262")), titlePrefix.length(), titlePrefix.length() + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //To apply the string on TextView
        tvItemTitle.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        return view;
    }
}
