/*
 * Shows a full-screen cart dialog with no title and a transparent window background. After
 * binding, onCreate calls initRecycleView, which fills the price view from the cart's prices and
 * lists the cart items in a vertical RecyclerView. The top area, the content area and the close
 * icon each dismiss the dialog. The edit action dismisses it and then hands control back through
 * the Callback.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.ViewOnlineCartItemAdapter;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomPriceViewCart;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;

import java.util.Iterator;
import java.util.List;

public class ViewCartDialog extends Dialog {

    /**
     * May be null; in that case the edit action does nothing and the dialog stays open.
     */
    Callback mCallBack;
    CartModel mCartModel;

    @Bind(R.id.layoutPrice)
    LinearLayout layoutPrice;

    @Bind(R.id.rvItem)
    RecyclerView rvItem;

    @Bind(R.id.layoutPriceView)
    CustomPriceViewCart layoutPriceView;

    public ViewCartDialog(Activity activity,CartModel cartModel, Callback callback) {
        super(activity, android.R.style.Theme_Light);
        mCartModel = cartModel;
        this.mCallBack = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_view_cart);
        ButterKnife.bind(this);

        setCancelable(true);
        initRecycleView();
    }

    private void initRecycleView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvItem.setLayoutManager(layoutManager);

        // With a null cart the list gets its layout manager but no adapter, and the price view is
        // not built.
        if(mCartModel!=null){

            String paidTax = null;
            if (paidTax == null || paidTax.isEmpty()) {
                layoutPriceView.build(mCartModel.getCartPrices());
            }

            ViewOnlineCartItemAdapter adapter = new ViewOnlineCartItemAdapter(getContext(),mCartModel.getItems());
            rvItem.setAdapter(adapter);
        }
    }

    /**
     * Returns the display price of the first entry whose code matches, ignoring case, so "tax"
     * matches "TAX". It returns "" for a null or empty list, or when no entry matches.
     */
    private String getAmountModel(List<CartPriceModel> list,String code){
        if(list==null || list.isEmpty()){
            return "";
        }
        Iterator<CartPriceModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            CartPriceModel amountModel = iterator.next();
            if(amountModel.getCode().equalsIgnoreCase(code)){
                return amountModel.getDisplayPrice();
            }
        }
        return "";
    }

    @OnClick(R.id.viewTop)
    public void onTopClick(){
        dismiss();
    }

    @OnClick(R.id.viewContent)
    public void onLayoutClick(){
        dismiss();
    }

    @OnClick(R.id.imvClose)
    public void onCloseClick(){
        dismiss();
    }

    @OnClick(R.id.tvEdit)
    public void onEditClick(){
        if(mCallBack!=null){
            // The dialog is dismissed before the callback runs, so the caller can return to the
            // cart without this dialog on top.
            dismiss();
            mCallBack.onBackToCart();
        }
    }

    /**
     * Implemented by the caller to go back to the cart when the user chooses edit.
     */
    public interface Callback {
        void onBackToCart();
    }
}
