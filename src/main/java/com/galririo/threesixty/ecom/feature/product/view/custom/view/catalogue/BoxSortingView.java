/*
 * renderCurrentSortOpt keeps the given SortOptModel and shows the name of its selected order and a
 * direction icon. onClickDirection clones that kept model, flips the direction on the clone and
 * passes it to the Callback. The view does not redraw itself after a tap. The new state appears
 * only when the caller passes the changed model back to renderCurrentSortOpt.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * Shows the current order of a product list ("Sort by Price") with its direction. A tap on the
 * direction arrow turns the direction and reports the changed order.
 */
public class BoxSortingView extends CustomView {

    public interface Callback {

        void onSortingSelected(SortingModel sortingModel);

        void onSortingSelected(SortOptModel sortOptModel);
    }

    @Bind(R.id.tvSelectedValue)
    TextView tvSelectedValue;
    @Bind(R.id.imvSort)
    ImageView imvSort;

    private SortOptModel mSortOptModel;
    private Callback mCallback;

    public BoxSortingView(Context context) {
        super(context);
    }

    public BoxSortingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSortingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_sorting_view;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Without an order, or without a selected one, only the "Sort by" title is shown.
     */
    public void renderCurrentSortOpt(SortOptModel sortOptModel) {
        mSortOptModel = sortOptModel;
        String sortBy = getResources().getString(R.string.product_catalogue_dialog_sort_by_title);
        String text = sortBy;
        // The icon is cleared first, so a direction that is null or unknown shows no icon instead
        // of the previous one.
        imvSort.setImageResource(0);
        if (sortOptModel != null) {
            List<OrdersModel> orders = sortOptModel.getOrders();
            if (orders != null) {
                for (OrdersModel order : orders) {
                    // The first selected order wins. For example, with the title "Sort by" and the
                    // order name "Price", the label reads "Sort by Price".
                    if (order.isSelected()) {
                        text = sortBy + " " + order.getName();
                        break;
                    }
                }
            }
            if ("desc".equalsIgnoreCase(sortOptModel.getSelectedDirection())) {
                imvSort.setImageResource(R.drawable.abc_ic_sort_dsc);
            } else if ("asc".equalsIgnoreCase(sortOptModel.getSelectedDirection())) {
                imvSort.setImageResource(R.drawable.abc_ic_sort_mtrl_alpha);
            }
        }
        tvSelectedValue.setText(text);
    }

    @OnClick(R.id.imvSort)
    public void onClickDirection() {
        // Without a rendered model or a listener, a tap does nothing.
        if (mSortOptModel == null || mCallback == null) {
            return;
        }
        SortOptModel changed = mSortOptModel.clone();
        // Anything but "desc", including null and "asc", flips to "desc". A model with no
        // direction therefore turns descending on the first tap.
        changed.setSelectedDirection(
                "desc".equalsIgnoreCase(mSortOptModel.getSelectedDirection()) ? "asc" : "desc");
        mCallback.onSortingSelected(changed);
    }
}
