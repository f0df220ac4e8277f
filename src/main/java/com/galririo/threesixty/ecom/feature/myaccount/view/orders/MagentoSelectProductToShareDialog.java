/*
 * Shows a dialog listing the products of an order, lets the user tick one, and shares that
 * product's URL as plain text through the system chooser. newInstance puts the item list in both
 * the field and the arguments, and initUI reads the arguments only when the field is empty, as in
 * a dialog the system recreated. The adapter reports ticks to onItemSelected, which keeps a single
 * selected product. That selection enables or disables the share button, and a share click
 * dismisses the dialog before sending the URL.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.SelectProductToShareAdapter;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

import java.util.ArrayList;
import java.util.List;

public class MagentoSelectProductToShareDialog extends BaseDialogFragment
        implements SelectProductToShareAdapter.Callback {
    /**
     * Key under which newInstance stores the item list in the arguments bundle.
     */
    private static final String ITEMS_KEY = "com.melridex.ecom.share.items.key";

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.tvCancel)
    TextView tvCancel;

    @Bind(R.id.tvShare)
    TextView tvShare;

    SelectProductToShareAdapter mAdapter;

    List<MagentoOrderProductItemV2Model> mItems;

    /**
     * The one product to share; while it is null the share button stays disabled.
     */
    MagentoOrderProductItemV2Model mProductSelected = null;

    public static MagentoSelectProductToShareDialog newInstance(List<MagentoOrderProductItemV2Model> items) {
        MagentoSelectProductToShareDialog dialogFragment = new MagentoSelectProductToShareDialog();
        // The items also go in the arguments, so a dialog the system recreates has them too.
        Bundle args = new Bundle();
        // Wrapping the list in an ArrayList gives a Serializable value, whatever List type the
        // caller passed.
        args.putSerializable(ITEMS_KEY, new ArrayList<>(items));
        dialogFragment.setArguments(args);
        dialogFragment.setItems(items);
        return dialogFragment;
    }

    @Override
    protected int getDialogStyle() {
        return STYLE_NO_TITLE;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // This touches tvShare, so it must run after views are bound; with nothing selected yet,
        // the button starts disabled.
        enableDisableShareView();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        if (mItems == null) {
            // A recreated dialog never had setItems called, so the list comes back from the
            // serialized arguments.
            mItems = (List<MagentoOrderProductItemV2Model>) getArguments().getSerializable(ITEMS_KEY);
        }
        mAdapter = new SelectProductToShareAdapter(getActivity(), mItems, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_product;
    }

    @Override
    public void onItemSelected(MagentoOrderProductItemV2Model productModel, boolean isChecked) {
        // Unticking any row clears the selection, whichever product is passed, so only one product
        // is tracked at a time.
        if (isChecked) {
            mProductSelected = productModel;
        } else {
            mProductSelected = null;
        }
        enableDisableShareView();
    }

    private void enableDisableShareView() {
        if (mProductSelected == null) {
            tvShare.setEnabled(false);
        } else {
            tvShare.setEnabled(true);
        }
    }

    public void dismissDialog() {
        try {
            // Dismissing with state loss avoids the exception a normal dismiss throws once state
            // is saved; anything else thrown is printed and ignored.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvCancel)
    public void onCancelClick() {
        dismissDialog();
    }

    @OnClick(R.id.tvShare)
    public void onShareClick() {
        dismissDialog();

        // The share button is enabled only while mProductSelected is set, and the field can still
        // be read after dismissing.
        shareSocial(mProductSelected.getProductUrl());
    }

    /**
     * The adapter keeps the list it got in initUI, so a call after that does not change the rows
     * shown.
     */
    public void setItems(List<MagentoOrderProductItemV2Model> mItems) {
        this.mItems = mItems;
    }

    public void shareSocial(String productUrl) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, productUrl);
            sendIntent.setType("text/plain");
            // If no app can take the send intent, startActivity throws and the catch below shows a
            // toast instead.
            startActivity(Intent.createChooser(sendIntent, "Select to share"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "You don't have any social apps", Toast.LENGTH_LONG).show();
        }
    }
}
