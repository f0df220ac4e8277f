/*
 * Hosts a BoxFilterView in a non-cancelable dialog with close, done and clear-all controls. show
 * stores the selected and non-selected filter groups and shows the dialog. It also posts a draw
 * 100 ms later, bracketed by the loading views. notifyDataChanged stores new lists and redraws at
 * once. The FilterCallback reaches the filter view only through newInstance; the other
 * constructors leave it unset.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;

import java.util.List;

public class FilterDialog extends Dialog {

    @Bind(R.id.tvClearAll)
    View tvClearAll;

    @Bind(R.id.boxFilterView)
    BoxFilterView boxFilterView;

    @Bind(R.id.viewLoading)
    View viewLoading;

    @Bind(R.id.viewLoading2)
    View viewLoading2;

    private Handler mHandler;
    /**
     * Stored as given, not copied. drawData reads these fields, so later changes to the lists show
     * on the next draw.
     */
    private List<LayerNavigationModel> mSelectedData;
    private List<LayerNavigationModel> mNonSelectedData;

    /**
     * Loading views are shown, the filter view is rebuilt, then the loading views are hidden, all
     * in one run.
     */
    private Runnable mRunnableBuildData = () -> {
        showLoading();
        drawData();
        hideLoading();
    };

    public FilterDialog(Context context) {
        // The default theme, used when no theme id is given.
        super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
        initLayout();
    }

    public FilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    public FilterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    /**
     * Works because every constructor calls initLayout, so boxFilterView is already bound when the
     * callback is handed to it.
     */
    public static FilterDialog newInstance(Context context, FilterCallback listener) {
        FilterDialog filterDialog = new FilterDialog(context);
        filterDialog.addCallback(listener);
        return filterDialog;
    }

    /**
     * Drops a still-pending delayed draw so it does not run after the dialog has left the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnableBuildData);
        }
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        this.dismiss();
    }

    @OnClick(R.id.tvClearAll)
    public void onClickClearAll() {
        boxFilterView.clearAll();
    }

    @OnClick(R.id.btnDone)
    public void onClickDone() {
        this.dismiss();
    }

    public void show(List<LayerNavigationModel> selectedData, List<LayerNavigationModel> data) {
        mSelectedData = selectedData;
        mNonSelectedData = data;
        // The Handler is created lazily. On a repeated show, the earlier pending draw is
        // cancelled, so only the latest lists are drawn, and only once.
        if (mHandler == null) {
            mHandler = new Handler();
        } else {
            mHandler.removeCallbacks(mRunnableBuildData);
        }
        // The draw is queued 100 ms ahead and the dialog shown straight after, so the dialog
        // appears before its content is built.
        mHandler.postDelayed(mRunnableBuildData, 100);
        super.show();
    }

    /**
     * Draws synchronously, with no delay and no loading views.
     */
    public void notifyDataChanged(List<LayerNavigationModel> selectedData, List<LayerNavigationModel> data) {
        mSelectedData = selectedData;
        mNonSelectedData = data;
        drawData();
    }

    public void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
        viewLoading2.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        viewLoading.setVisibility(View.GONE);
        viewLoading2.setVisibility(View.GONE);
    }

    private void drawData() {
        boxFilterView.build(mSelectedData, mNonSelectedData);
        // Clear-all is enabled only when the selected list is non-null and non-empty, so its click
        // handler runs only when there is something to clear.
        if (mSelectedData != null && !mSelectedData.isEmpty()) {
            tvClearAll.setEnabled(true);
        } else {
            tvClearAll.setEnabled(false);
        }
    }

    private void initLayout() {
        // Android requires window features to be requested before setContentView, and the fields
        // can only be bound after the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_catalogue_filter_view);
        ButterKnife.bind(this, this);
        // The dialog cannot be cancelled with the back key or an outside touch, so close and done
        // are the ways out.
        this.setCancelable(false);
    }

    private void addCallback(FilterCallback listener) {
        boxFilterView.setCallback(listener);
    }
}
