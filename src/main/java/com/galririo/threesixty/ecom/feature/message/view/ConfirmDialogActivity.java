/*
 * Shows a yes/cancel confirmation dialog for a message that arrives in the launching intent's
 * extras, together with a flag saying whether the launch came from a push notification. The
 * activity builds its own MessageComponent, injects the presenter and registers itself as the
 * presenter's view. Tapping yes hands the message to the presenter. The view method
 * showMessageDetail then opens MessageActivity with the same message and flag and finishes.
 * Tapping cancel only finishes. Both paths schedule a drawer-close event first.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.message.presenter.ConfirmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.ConfirmMessageView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMessageComponent;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmDialogActivity extends BaseActivity implements HasComponent<MessageComponent>, ConfirmMessageView {

    @Inject
    ConfirmMessagePresenter mPresenter;

    MessageComponent mCompoment;

    private ConfirmDialog mConfirmDialog;

    private MessageModel mMessageModel;
    /**
     * Both fields keep their defaults (false and null) when the intent carries no extras.
     */
    private boolean mStartFromGCM;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_message_confirm_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getIntent().getExtras();
        // The dialog is shown even without extras, so a yes tap can then pass a null message to
        // the presenter.
        if (extras != null) {
            mStartFromGCM = extras.getBoolean("com.melridex.ecom.start_message_from_gcm");
            mMessageModel = (MessageModel) extras.getSerializable("com.melridex.ecom.message_key");
        }

        showConfirmDialog();
    }

    @Override
    public MessageComponent getComponent() {
        return mCompoment;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Exposed through getComponent so that any fragment hosted here can look up the same
        // MessageComponent.
        mCompoment = DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCompoment.inject(this);
        // setView must come after inject, because mPresenter is null until the component fills it.
        mPresenter.setView(this);
    }

    @Override
    public void showMessageDetail() {
        closeDrawer();
        // Passes on the same extra keys that onCreate read, so MessageActivity gets the message
        // and flag unchanged.
        Intent intent = MessageActivity.getCallingIntent(
                this, mMessageModel, mStartFromGCM);
        startActivity(intent);
        // Finishing removes the dialog activity, so back from the message screen does not return
        // to it.
        finish();
    }

    private void showConfirmDialog() {
        // The dialog is built lazily and then reused if this method runs again.
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.newInstance(
                    this, getString(R.string.notification_confirm_dialog),
                    getString(R.string.notification_confirm_yes),
                    getString(R.string.notification_confirm_cancel), false, false,
                    new ConfirmDialog.Callback() {

                        @Override
                        public void onClickYes() {
                            mPresenter.showMessageDetail(mMessageModel);
                        }

                        @Override
                        public void onClickNo() {
                            closeDrawer();
                            finish();
                        }
                    });
        }

        mConfirmDialog.show();
    }

    /**
     * The Handler is bound to the calling thread's looper, and the post runs 500 ms later. It
     * therefore goes out after startActivity and finish have already returned. The lambda touches
     * no field of this activity.
     */
    private void closeDrawer() {
        // event 3 asks the message screen to close its navigation drawer
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CLOSE_NAV_DRAWER));
        }, 500);
    }
}
