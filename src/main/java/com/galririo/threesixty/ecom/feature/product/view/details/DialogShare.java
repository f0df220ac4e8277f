/*
 * A bottom-anchored share sheet for a product: a tap on a social-app box passes the app to
 * DialogSharePresenter.checkSocialAppInstalled, and the presenter answers through the
 * DialogShareView methods implemented here. Those methods either send the text with an ACTION_SEND
 * intent aimed at one app package, or show a prompt to open that package's Play Store page.
 * initData needs mPresenter, which setUpDagger injects, to hand it this view and the activity.
 * Each share method and the store prompt dismiss the sheet when they finish.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.DialogSharePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.DialogShareView;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.utils.log.Logger;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

public class DialogShare extends BaseDialogFragment implements DialogShareView {

    /**
     * Filled from ProductComponent in setUpDagger and null before that.
     */
    @Inject
    DialogSharePresenter mPresenter;

    /**
     * Created in initFacebook, which registers the share-result callback on this manager.
     */
    CallbackManager mCallbackManager;
    ShareDialog mFbShareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar;
    }

    @Override
    protected int getDialogAnimation() {
        return 0;
    }

    @Override
    protected void setUpDagger() {
        super.setUpDagger();
        // Injection has to come before setLifeCyclePresenter, or a null presenter would be
        // registered.
        getComponent(ProductComponent.class).inject(this);
        setLifeCyclePresenter(mPresenter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout draw its own background, and the gravity
        // pins the sheet to the bottom edge, centred horizontally.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initUI() {
        super.initUI();
        initFacebook();
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter reports back through this view and is given the activity as its context.
        mPresenter.setView(this);
        mPresenter.setContext(getActivity());
    }

    @Override
    public void openStoreToInstallApp(JmCommon.Share.App socialApp, String packageName) {
        // The activity is captured in a local because the button lambdas run after this sheet has
        // been dismissed on the last line and still need a context.
        final Context context = getActivity();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(getMessage(socialApp))
                .setPositiveButton(android.R.string.ok, (dialogInterface, whichButton) -> {
                    dialogInterface.dismiss();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialogInterface, whichButton) -> {
                    dialogInterface.dismiss();
                }).create();
        // The alert is built on the activity context, so it stays on screen after this sheet is
        // dismissed on the next line.
        dialog.show();
        dismissDialog();
    }

    @Override
    public void shareWhatsapp(String message) {
        // Plain-text ACTION_SEND restricted to the WhatsApp package; startActivity throws
        // ActivityNotFoundException when no activity in that package can take it.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        startActivity(sendIntent);
        dismissDialog();
    }

    @Override
    public void shareFacebook(String link) {
        // Sends the link as plain text to the Facebook app package through share, not through
        // mFbShareDialog.
        share(link, "com.facebook.katana");
    }

    @Override
    public void shareTwitter(String link) {
        share(link, "com.twitter.android");
    }

    @Override
    public void shareInstagram(String link) {
        share(link, "com.instagram.android");
    }

    @Override
    public void sharePinterest(String link) {
        share(link, "com.pinterest");
    }

    @Override
    public void dismissDialog() {
        // dismissAllowingStateLoss lets the sheet close even after the fragment state has been
        // saved; any exception is printed and swallowed so the share paths do not crash at this
        // point.
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The presenter's loading and error calls do nothing in this dialog.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
    }

    @OnClick(R.id.txtCancel)
    public void onCancelClick() {
        dismissDialog();
    }

    @OnClick(R.id.boxFacebook)
    public void onFacebookClick() {
        // Each box only names the app; the installation check and what to do next are left to the
        // presenter.
        mPresenter.checkSocialAppInstalled(JmCommon.Share.App.FACEBOOK);
    }

    @OnClick(R.id.boxTwitter)
    public void onTwitterClick() {
        mPresenter.checkSocialAppInstalled(JmCommon.Share.App.TWITTER);
    }

    @OnClick(R.id.boxInstagram)
    public void onInstagramClick() {
        mPresenter.checkSocialAppInstalled(JmCommon.Share.App.INSTAGRAM);
    }

    @OnClick(R.id.boxWhatsApp)
    public void onWhatsAppClick() {
        mPresenter.checkSocialAppInstalled(JmCommon.Share.App.WHATSAPP);
    }

    /**
     * Fills both placeholders of the not-installed message with the same display name; INSTAGRAM,
     * for example, puts Instagram in both slots. FACEBOOK and any value with no case of its own
     * get the Facebook text.
     */
    private String getMessage(JmCommon.Share.App socialApp) {
        String message;
        switch (socialApp) {
            case TWITTER:
                message = getString(R.string.product_error_social_app_not_install, "Twitter", "Twitter");
                break;
            case INSTAGRAM:
                message = getString(R.string.product_error_social_app_not_install, "Instagram", "Instagram");
                break;
            case WHATSAPP:
                message = getString(R.string.product_error_social_app_not_install, "Whatsapp", "Whatsapp");
                break;
            case FACEBOOK:
            default:
                message = getString(R.string.product_error_social_app_not_install, "Facebook", "Facebook");
                break;
        }
        return message;
    }

    private void initFacebook() {
        // The SDK is initialised with the activity before the callback manager and ShareDialog,
        // which depend on it, are created.
        FacebookSdk.sdkInitialize(getActivity());
        mCallbackManager = CallbackManager.Factory.create();
        mFbShareDialog = new ShareDialog(getActivity());
        // Success and error results are logged, and cancel is ignored.
        mFbShareDialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Logger.logE(DialogShare.class, result.toString());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Logger.logE(DialogShare.class, error.getMessage());
            }
        });
    }

    private void share(String link, String app) {
        // Same plain-text send as shareWhatsapp but with the package passed in; if startActivity
        // throws, dismissDialog is not reached.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        sendIntent.setType("text/plain");
        sendIntent.setPackage(app);
        startActivity(sendIntent);
        dismissDialog();
    }
}
