/*
 * Shows one message, passed in as a Serializable argument, and lets the presenter turn links in it
 * into navigation. Targets can be a module, a module with a category, or one of two product
 * catalogue screens. initDefaultData gives the presenter the business settings and the arguments
 * bundle. The presenter then calls back render, link, loading, error and notifyViewUpdated
 * methods. EventBus subscribers react in three ways: a message-link event triggers a validity
 * check, a view-price login request opens the login screen, and login results reload prices. While
 * shown, the fragment locks the host's drawer and sets the details title. It casts its host to
 * MessageActivity throughout.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageDetailsView;
import com.galririo.threesixty.ecom.feature.message.view.customview.MessageDetailView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageDetailsFragment extends BaseFragment implements MessageDetailsView {

    @Bind(R.id.tvMessageDetails)
    TextView tvMessageDetails;
    @Bind(R.id.viewBlocked)
    View viewBlocked;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.boxMessageDetail)
    MessageDetailView boxMessageDetail;

    @Inject
    MessageDetailsPresenter mPresenter;

    @Inject
    Navigator mNavigator;

    /**
     * Mirrors onPause/onResume and starts false; it stops product events from opening screens
     * while this fragment is not in the foreground.
     */
    private boolean isPaused;

    /**
     * Uses the same extra key that MessageActivity reads, so the message passes unchanged from
     * intent to arguments.
     */
    public static MessageDetailsFragment newInstance(MessageModel messageModel) {
        final MessageDetailsFragment fragment = new MessageDetailsFragment();
        final Bundle extras = new Bundle();
        extras.putSerializable("com.melridex.ecom.message_key", messageModel);
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Restores the details title on the host; the cast means this fragment works only inside
     * MessageActivity.
     */
    @Override
    public void doOnBack() {
        ((MessageActivity) getActivity()).setUpToolBarForDetails();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_details;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come before setView, since mPresenter is null until the component fills
        // it.
        getComponent(MessageComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();

        ((MessageActivity) getActivity()).disableNavDrawer();
        ((MessageActivity) getActivity()).setUpToolBarForDetails();
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        // The settings are handed to the presenter before the arguments are parsed.
        mPresenter.setBusinessSettingModel(getBaseActivity().getBusinessSetting());

        final Bundle extra = getArguments();
        // Without arguments the presenter is never asked for a message, and the view stays
        // unfilled.
        if (extra != null) {
            mPresenter.getMessageFromBundle(extra);
        }
    }

    @Override
    public void renderMessageDetails(MessageModel messageModel) {
        tvMessageDetails.setText(messageModel.getBody());
        boxMessageDetail.renderView(messageModel);
    }

    /**
     * The body text is still shown, while the box draws an error view chosen by type.
     */
    @Override
    public void renderPageNotFound(int type, MessageModel messageModel) {
        tvMessageDetails.setText(messageModel.getBody());
        boxMessageDetail.renderErrorView(type, messageModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void linkToModule(ModuleModel moduleModel) {
        mNavigator.navigate(getActivity(), moduleModel, Navigator.AnimationType.NEXT);
    }

    @Override
    public void linkToModuleAndCatId(ModuleModel moduleModel, int catId) {
        mNavigator.navigate(getActivity(), moduleModel, catId, Navigator.AnimationType.NEXT);
    }

    @Override
    public void linkToMagentoProduct(ProductBaseModel productBaseModel) {
        final Intent intent = ProductCatalogueActivity.getCallingIntent(getActivity(), productBaseModel);
        startActivity(intent);
    }

    @Override
    public void linkToGalriRioProduct(ProductBaseModel productBaseModel) {
        final Intent intent = PhotoCatalogueActivity.getCallingIntent(getActivity(), productBaseModel);
        startActivity(intent);
    }

    @Override
    public void notifyViewUpdated() {
        // event 5 makes the message list reload
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_MESSAGE_LIST));
    }

    @Override
    public void showLoading() {
        viewBlocked.setVisibility(View.VISIBLE);
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewBlocked.setVisibility(View.GONE);
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        int event = messageEvent.getEvent();
        // Only FROM_MESSAGE_LINK is acted on here; other message events are ignored.
        if (MessageEvent.FROM_MESSAGE_LINK == event) {
            mPresenter.checkMessageValid(true);
        }
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        int productEvent = event.getEvent();

        // The check happens before the switch, so a paused fragment skips every product event.
        if (isPaused) {
            return;
        }

        switch (productEvent) {
            case ProductEvent.LOGIN_TO_VIEW_PRICE:
                final Intent intent = MagentoLoginActivity.getCallingIntent(getContext(), JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE, "", "", null);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction loginAction) {
        // All three login actions lead to the same price reload. isVisible limits it to a fragment
        // that is added and not hidden.
        switch (loginAction) {
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_WRITE_REVIEW:
                if (isVisible()) {
                    mPresenter.reloadProductToShowPrice();
                }
                break;
            default:
                break;
        }
    }
}
