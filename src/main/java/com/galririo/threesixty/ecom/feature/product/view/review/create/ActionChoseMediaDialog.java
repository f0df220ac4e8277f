/*
 * A full-width dialog pinned to the bottom of the screen that lets the user pick the camera or the
 * gallery as a photo source. The constructor builds and binds the layout right away, so an
 * instance is ready to show once created. A tap on either option dismisses the dialog and then
 * reports the choice through CallBack, while a tap on the top layout only dismisses it.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

public class ActionChoseMediaDialog extends Dialog {

    public interface CallBack {

        void onSelectCamera();

        void onSelectGallery();
    }

    private Context mContext;

    private CallBack mCallBack;

    public ActionChoseMediaDialog(Context context, CallBack listener) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        mContext = context;
        mCallBack = listener;
        createLayout();
    }

    private void createLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The cast means the context passed to the constructor must be an Activity, or
        // construction throws ClassCastException.
        setOwnerActivity((Activity) mContext);
        setContentView(R.layout.dialog_media_action_selection);
        // Must come after setContentView, because the click bindings look up ids in the content
        // that was just set.
        ButterKnife.bind(this);
        // Width MATCH_PARENT, height WRAP_CONTENT and gravity BOTTOM make the dialog a strip along
        // the bottom edge over a transparent background.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(lp);
    }

    @OnClick(R.id.imvCamera)
    public void onClickCamera() {
        // The dialog is dismissed before the callback runs; with a null listener the tap only
        // closes it.
        dismiss();
        if (mCallBack != null) {
            mCallBack.onSelectCamera();
        }
    }

    @OnClick(R.id.imvGallery)
    public void onClickGallery() {
        dismiss();
        if (mCallBack != null) {
            mCallBack.onSelectGallery();
        }
    }

    @OnClick(R.id.layoutTop)
    public void onClickOutSide() {
        dismiss();
    }

}
