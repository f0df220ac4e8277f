/*
 * Shows an order's totals and one row per ordered product. displayItems builds the subtotal title
 * with an item count, copies the order's ready-made money strings into the totals fields, then
 * inflates one row per item through getItemView. Each row's title comes from createTitle, and its
 * option line comes from createOption, which joins the texts from createProductOptionText and
 * createSimpleOptionText.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.OrderProductModel;
import com.galririo.threesixty.ecom.model.OrderProductOptionModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class OrderItemsView extends CustomView implements BaseOrderItemsViewBehavior {

    /**
     * These fields are filled by ButterKnife from the views of cs_order_items_details_view, and
     * displayItems uses them directly, so binding must have happened before it is called.
     */
    @Bind(R.id.tvSubtotalTitle)
    TextView tvSubtotalTitle;
    @Bind(R.id.itemsDetailLayout)
    LinearLayout itemsDetailLayout;
    @Bind(R.id.tvSubtotal)
    TextView tvSubtotal;
    @Bind(R.id.tvShipping)
    TextView tvShipping;
    @Bind(R.id.tvTax)
    TextView tvTax;
    @Bind(R.id.tvDiscount)
    TextView tvDiscount;
    @Bind(R.id.tvGrandTotal)
    TextView tvGrandTotal;

    public OrderItemsView(Context context) {
        super(context);
    }

    public OrderItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderItemsView(Context context, AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_order_items_details_view;
    }

    @Override
    public void displayItems(MagentoOrderModel
                                             order, Activity activity) {
        // numberItems stays empty when the item list is null, so the title is then only the label;
        // with three items it becomes the label followed by "(3)".
        String numberItems = "";
        if (order.getItems() != null) {
            numberItems = "(" + order.getItems().size() + ")";
        }
        tvSubtotalTitle.setText(activity.getString(R.string.order_sub_total_text) + numberItems);
        // The subtotal, shipping, tax, discount and grand total strings are shown exactly as the
        // order returns them; no formatting or arithmetic happens here.
        tvSubtotal.setText(order.getDisplaySubtotal());

        tvShipping.setText(order.getDisplayShipping());
        tvTax.setText(order.getDisplayTax());
        tvDiscount.setText(order.getDisplayDiscount());
        tvGrandTotal.setText(order.getDisplayedGrandTotal());

        // Each call appends rows to itemsDetailLayout without removing earlier ones, so the layout
        // gains one row per item every time displayItems runs.
        if (order.getItems() != null) {
            for (OrderProductModel orderProductModel : order.getItems()) {
                itemsDetailLayout.addView(getItemView(activity.getLayoutInflater(), orderProductModel));
            }
        }
    }

    @Override
    public void displayMagnetoItems(MagentoOrderItemV2Model
                                            magentoOrderItemV2Models, Activity activity, MagentoOrderItemsView.Callback callback) {

    }

    private View getItemView(LayoutInflater inflater, OrderProductModel orderProductModel) {
        // Because the row is inflated with no parent, the root's layout_ attributes are not turned
        // into LayoutParams, and addView in displayItems gives it the LinearLayout's default
        // params.
        View view = inflater.inflate(R.layout.item_ordered_product, null);
        LinearLayout orderItemLayout = (LinearLayout) view.findViewById(R.id.orderItemLayout);
        TextView productTitle = (TextView) view.findViewById(R.id.productTitle);
        TextView productOption = (TextView) view.findViewById(R.id.productOption);
        TextView productPrice = (TextView) view.findViewById(R.id.productPrice);

        productTitle.setText(createTitle(orderProductModel.getQuantity(), orderProductModel.getName()));
        productPrice.setText(orderProductModel.getDisplayPrice());

        String option = createOption(orderProductModel);

        // When both option texts are empty, the option line is set to GONE so it takes no space in
        // the row.
        if (option != null && !option.isEmpty()) {
            productOption.setVisibility(View.VISIBLE);
            productOption.setText(option);
        } else {
            productOption.setVisibility(View.GONE);
        }

        orderItemLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return view;
    }

    /**
     * The result is "2 x Shirt" for quantity "2" and name "Shirt"; a null or empty quantity, or a
     * null name, gives an empty title.
     */
    private String createTitle(String quantity, String productName) {
        StringBuilder stringBuilder = new StringBuilder();
        if (quantity != null && !quantity.isEmpty() && productName != null) {
            stringBuilder.append(quantity)
                    .append(" x ")
                    .append(productName);
        }
        return stringBuilder.toString();
    }

    /**
     * Names are joined with ", " and the last one gets no separator, so children named "A" and "B"
     * give "A, B"; a null or empty list gives "".
     */
    private String createProductOptionText(List<OrderProductModel> childProducts) {
        String productOptionText = "";

        if (childProducts != null && !childProducts.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < childProducts.size(); i++) {
                OrderProductModel orderProductModel = childProducts.get(i);
                stringBuilder.append(orderProductModel.getName());
                if (i == childProducts.size() - 1) {
                    stringBuilder.append("");
                } else {
                    stringBuilder.append(", ");
                }
            }
            productOptionText = stringBuilder.toString();
        }

        return productOptionText;
    }

    /**
     * Each option becomes "name : value", and the pairs are joined with ", ", so Color/Red and
     * Size/M give "Color : Red, Size : M"; a null or empty list gives "".
     */
    private String createSimpleOptionText(List<OrderProductOptionModel> options) {
        String optionText = "";

        if (options != null && !options.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < options.size(); i++) {
                OrderProductOptionModel orderProductModel = options.get(i);
                stringBuilder.append(orderProductModel.getName());
                stringBuilder.append(" : " + orderProductModel.getValue());
                if (i == options.size() - 1) {
                    stringBuilder.append("");
                } else {
                    stringBuilder.append(", ");
                }
            }
            optionText = stringBuilder.toString();
        }

        return optionText;
    }

    /**
     * The child-product names come first and the option pairs follow, concatenated as they are;
     * when both are empty the result is "", and getItemView then hides the option line.
     */
    private String createOption(OrderProductModel orderProductModel) {
        String option = "";
        String childProductOption = createProductOptionText(orderProductModel.getChildProducts());
        String simpleProductOption = createSimpleOptionText(orderProductModel.getOptions());

        option = childProductOption + simpleProductOption;

        return option;
    }
}
