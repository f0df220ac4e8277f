/*
 * Shows a list of order lines and a total, filled through an injected OrderItemsDetailPresenter.
 * initUI hides the loading view and the total row. initDefaultData sets the title, registers the
 * fragment as the presenter's view and asks it to load the argument string, passing the quote
 * flag. The presenter answers through the OrderItemsDetailView methods: renderItems rebuilds one
 * row per item, renderTotal reveals the total, and the loading and error methods drive the
 * ProcessingView and a toast. setUpDagger picks the injection component from the host activity, so
 * two kinds of host are supported.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.OrderItemsDetailView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

/**
 * The items of an order of the shop's own ordering, or of the order being placed: image, name,
 * options, quantity and prices, then the total. The items arrive as JSON under
 * "com.melridex.ecom.order.obj.key"; quote requests ("is.quote.mode.key") show no prices.
 */
public class GalririoViewOrderedProductFragment extends BaseFragment implements OrderItemsDetailView {

    /**
     * KEY_ITEMS holds the string passed unchanged to the presenter, and KEY_QUOTE_MODE holds the
     * flag that hides per-item prices; both are package-private, so code in this package can build
     * the arguments.
     */
    static final String KEY_ITEMS = "com.melridex.ecom.order.obj.key";
    static final String KEY_QUOTE_MODE = "is.quote.mode.key";

    @Inject
    OrderItemsDetailPresenter mPresenter;

    @Bind(R.id.boxOrderedItems)
    LinearLayout boxOrderedItems;

    @Bind(R.id.viewOrderedTotal)
    View viewOrderedTotal;

    @Bind(R.id.tvOrderedTotal)
    TextView tvOrderedTotal;

    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_view_ordered_product;
    }

    @Override
    protected void setUpDagger() {
        // Opened from the order list (my account) and from the checkout (the cart screen).
        Object component = ((HasComponent) getActivity()).getComponent();
        // The host activity must implement HasComponent or the cast above throws; any component
        // that is not a MyAccountComponent is taken to be a ShoppingCartComponent and fetched
        // through getComponent.
        if (component instanceof MyAccountComponent) {
            ((MyAccountComponent) component).inject(this);
        } else {
            getComponent(ShoppingCartComponent.class).inject(this);
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // The total row stays GONE until renderTotal makes it visible, so if the presenter never
        // sends a total, none is shown.
        viewProcessing.hide();
        viewOrderedTotal.setVisibility(View.GONE);
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(R.string.checkout_label_order_items_title);
        // The view is handed to the presenter before loadItems, since the presenter answers
        // through it.
        mPresenter.setView(this);
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the list stays empty; a missing key gives null
        // for the items or false for quote mode, and those values are passed on as they are.
        if (bundle != null) {
            mPresenter.loadItems(bundle.getString(KEY_ITEMS), bundle.getBoolean(KEY_QUOTE_MODE));
        }
    }

    @Override
    public void doOnBack() {
        // Sets the same title as initDefaultData.
        setTitleBar(R.string.checkout_label_order_items_title);
    }

    @Override
    public void renderItems(List<OrderItemModel> items, boolean isQuoteMode) {
        // Old rows are removed first, so a second call replaces the list instead of appending to
        // it; an empty list leaves the box empty.
        boxOrderedItems.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (OrderItemModel item : items) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params without adding it; the filled row is added at the end of the loop.
            View row = inflater.inflate(R.layout.item_galririo_ordered_product, boxOrderedItems, false);
            UILUtils.displayProductImage(item.getImage(),
                    (ImageView) row.findViewById(R.id.imvOrderedProduct));
            ((TextView) row.findViewById(R.id.tvOrderedProductName)).setText(item.getTitle());
            TextView options = (TextView) row.findViewById(R.id.tvOrderedProductOptions);
            // TextUtils.isEmpty treats null and "" alike, so an item without options loses that
            // line entirely rather than showing a blank one.
            if (TextUtils.isEmpty(item.getOptions())) {
                options.setVisibility(View.GONE);
            } else {
                options.setText(item.getOptions());
            }
            ((TextView) row.findViewById(R.id.tvOrderedProductQuantity)).setText(
                    getString(R.string.shopping_cart_label_quantity_x, item.getQuantity()));
            TextView price = (TextView) row.findViewById(R.id.tvOrderedProductPrice);
            // In quote mode each row's price is hidden; every row is freshly inflated, so no
            // visibility carries over from an earlier call.
            if (isQuoteMode) {
                price.setVisibility(View.GONE);
            } else {
                price.setText(item.getDisplayedTotalPrice());
            }
            boxOrderedItems.addView(row);
        }
    }

    @Override
    public void renderTotal(String total) {
        // Only initUI hides the total row, so once shown here it stays visible.
        tvOrderedTotal.setText(total);
        viewOrderedTotal.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // An error only shows a toast; the rows already shown are left as they were.
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, so callers get null then.
        return getActivity();
    }
}
