/*
 * newInstance puts a SortOptModel into the arguments. initUI reads it back, fills the order list
 * through SortingOptionAdapterV2 and marks the current direction. A tap on an order arrives
 * through the adapter callback, and a tap on a direction arrives through a label click. In both
 * cases the dialog clones the model, changes the clone, and report hands it to the Callback given
 * by setCallback, then dismisses.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.product.view.adapter.sorting.SortingOptionAdapterV2;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

/**
 * The sort choices of a product list: the orders the shop offers and the direction. A pick is
 * reported as a copy of the sort option with that order or direction selected.
 */
public class BoxSortingDialog extends BaseDialogFragment
        implements SortingOptionAdapterV2.Callback {

    /**
     * The argument key written by newInstance and read back in initUI.
     */
    private static final String KEY_SORT_OPT = "com.melridex.ecom.sort_opt.key";

    public interface Callback {

        void onSortingSelected(SortOptModel sortOptModel);
    }

    @Bind(R.id.rcvSorting)
    RecyclerView rcvSorting;
    @Bind(R.id.tvAscending)
    TextView tvAscending;
    @Bind(R.id.tvDescending)
    TextView tvDescending;

    private SortOptModel mSortOptModel;
    private Callback mCallback;

    public static BoxSortingDialog newInstance(SortOptModel sortOptModel) {
        BoxSortingDialog dialog = new BoxSortingDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SORT_OPT, sortOptModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_catalogue_box_sorting;
    }

    @Override
    protected void initUI() {
        super.initUI();
        mSortOptModel = (SortOptModel) getArguments().getSerializable(KEY_SORT_OPT);

        SortingOptionAdapterV2 adapter = new SortingOptionAdapterV2(this);
        rcvSorting.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvSorting.setAdapter(adapter);
        // Without a model, the adapter receives null instead of an order list.
        adapter.notifyDataChanged(mSortOptModel == null ? null : mSortOptModel.getOrders());

        // Any direction other than "desc" (case is ignored), including null or a missing model,
        // shows Ascending as selected; for example, "DESC" selects Descending.
        boolean descending = mSortOptModel != null
                && "desc".equalsIgnoreCase(mSortOptModel.getSelectedDirection());
        tvAscending.setSelected(!descending);
        tvDescending.setSelected(descending);
    }

    @Override
    public void onSortOptionSelected(OrdersModel selectedModel) {
        // With no model or no picked order there is nothing to report, so the dialog closes
        // without calling back.
        if (mSortOptModel == null || selectedModel == null) {
            dismiss();
            return;
        }
        SortOptModel changed = mSortOptModel.clone();
        if (changed.getOrders() != null) {
            for (OrdersModel order : changed.getOrders()) {
                // Every order whose key equals the picked key becomes selected, and all others are
                // cleared. An order with a null key is never selected. Picking "price" therefore
                // leaves only the "price" orders selected.
                order.setSelected(order.getKey() != null
                        && order.getKey().equals(selectedModel.getKey()));
            }
        }
        // An order picked while no direction is set defaults to "asc", which matches the Ascending
        // label that initUI highlighted.
        if (changed.getSelectedDirection() == null) {
            changed.setSelectedDirection("asc");
        }
        report(changed);
    }

    @OnClick(R.id.tvAscending)
    public void onClickAscending() {
        changeDirection("asc");
    }

    @OnClick(R.id.tvDescending)
    public void onClickDescending() {
        changeDirection("desc");
    }

    /**
     * Only the direction changes on the clone; the selected order is carried over as it was.
     */
    private void changeDirection(String direction) {
        if (mSortOptModel == null) {
            dismiss();
            return;
        }
        SortOptModel changed = mSortOptModel.clone();
        changed.setSelectedDirection(direction);
        report(changed);
    }

    /**
     * The dialog dismisses even when no callback is set, in which case the pick is dropped.
     */
    private void report(SortOptModel sortOptModel) {
        if (mCallback != null) {
            mCallback.onSortingSelected(sortOptModel);
        }
        dismiss();
    }
}
