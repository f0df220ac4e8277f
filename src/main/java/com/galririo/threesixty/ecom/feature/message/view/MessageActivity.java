/*
 * Hosts the message feature in one fragment container. A list fragment sits at the base, and a
 * detail fragment is pushed on the back stack on demand. Callers build intents with
 * getCallingIntent. The message and push-notification flag are read in initUI on first creation,
 * or in onNewIntent when an intent reaches the running instance. When the flag is set and a
 * message is present, the detail opens at once. EventBus events posted by the fragments and the
 * confirm dialog drive three things: closing the drawer, rebuilding the list and moving from list
 * to detail. The fragments call the public toolbar and drawer-lock methods to match whichever
 * screen is showing.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMessageComponent;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import org.greenrobot.eventbus.Subscribe;

public class MessageActivity extends BaseActivity implements HasComponent<MessageComponent> {

    MessageComponent mCompoment;

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.viewBlocked)
    View viewBlocked;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Set from the extras in initUI or onNewIntent and read right after, to decide whether to open
     * the detail.
     */
    private boolean calledFromGcm;

    /**
     * initUI and onNewIntent read only the message and flag keys, so an intent built by this
     * overload starts with the list alone.
     */
    public static Intent getCallingIntent(Context context, String moduleId) {
        final Intent callingIntent = new Intent(context, MessageActivity.class);
        callingIntent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return callingIntent;
    }

    /**
     * These two keys must match the ones read in initUI, onNewIntent and ConfirmDialogActivity.
     * The message travels as a Serializable.
     */
    public static Intent getCallingIntent(Context context,
                                          MessageModel messageModel,
                                          boolean startFromGCM) {
        final Intent callingIntent = new Intent(context, MessageActivity.class);
        callingIntent.putExtra("com.melridex.ecom.message_key", messageModel);
        callingIntent.putExtra("com.melridex.ecom.start_message_from_gcm", startFromGCM);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the FragmentManager restores the fragments it held, so only the title is
        // reset. Running initUI again would add a second list.
        if (savedInstanceState == null) {
            initUI(getIntent().getExtras());
        } else {
            setUpToolBarForMessageList();
        }
    }

    @Override
    protected void onClickActionLeft() {
        // The list is added without a back-stack entry, so a count of 0 means only the list is
        // showing. The left action then opens the drawer. Otherwise it acts as back and pops the
        // detail.
        int msgDetStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (msgDetStackCount == 0) {
            if (drlMain != null) {
                drlMain.openDrawer(Gravity.START);
            }
        }
        else {
            onBackPressed();
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mCompoment = DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCompoment.inject(this);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_notification_tool_bar;
    }

    @Override
    public MessageComponent getComponent() {
        return mCompoment;
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        int event = messageEvent.getEvent();

        // Only these three codes are handled here. Codes such as list updates and unread counts
        // fall to default and are handled by other subscribers.
        switch (event) {
            case MessageEvent.CLOSE_NAV_DRAWER:
                closeNavDrawer();
                break;
            case MessageEvent.OPEN_MESSAGE_LIST:
                showNotificationList();
                break;
            case MessageEvent.FROM_MESSAGE_LIST_TO_MESSAGE_DETAIL:
                onMessageListToMessageDetail(messageEvent.getMessageModel());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // No list is added on this path; the detail is pushed over whatever the container already
        // holds.
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            MessageModel messageModel
                    = (MessageModel) extras.getSerializable("com.melridex.ecom.message_key");

            calledFromGcm = extras.getBoolean("com.melridex.ecom.start_message_from_gcm");

            // Both conditions must hold. For example, a true flag with a null message leaves the
            // screen unchanged.
            if (calledFromGcm && messageModel != null) {
                onMessageListToMessageDetail(messageModel);
            }
        }

    }

    /**
     * Used by the list fragment so the drawer can be swiped open again after leaving a detail.
     */
    public void enableNavDrawer() {
        if (drlMain != null) {
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and ignores swipes while a detail is shown.
     */
    public void disableNavDrawer() {
        if (drlMain != null) {
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void setUpToolBarForMessageList() {
        tvTitle.setText(getString(R.string.notification_label));
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setUpToolBarForDetails() {
        tvTitle.setText(getString(R.string.notification_details));
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setUpToolBarForError() {
        tvTitle.setVisibility(View.GONE);
    }

    /**
     * No addToBackStack here, so the list becomes the base entry and the back-stack count stays 0.
     */
    protected void addNotificationListAsFirstFragment() {
        final Fragment messageListFragment = MessageListFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, messageListFragment, MessageListFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Rebuilds the container from scratch. Any list and any detail are removed, and the detail's
     * named back-stack entry is popped. A fresh list is then added without a back-stack entry, so
     * exactly one list remains.
     */
    protected void showNotificationList() {
        String className = MessageListFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment messageListFragment = getSupportFragmentManager().findFragmentByTag(className);
        if (messageListFragment != null) {
            fragmentTransaction.remove(messageListFragment);
            getSupportFragmentManager().popBackStackImmediate(className, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(fragmentTransaction);
        }

        String messageDetailTag = MessageDetailsFragment.class.getName();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment messageDetailFragment = getSupportFragmentManager().findFragmentByTag(messageDetailTag);

        if (messageDetailFragment != null) {
            fragmentTransaction.remove(messageDetailFragment);
            getSupportFragmentManager().popBackStackImmediate(messageDetailTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(fragmentTransaction);
        }

        Fragment notificationListFragment = MessageListFragment.newInstance();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, notificationListFragment, MessageListFragment.class.getName());
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * Keeps at most one detail. For example, with list and detail A shown and message B arriving,
     * A is removed and its entry popped, so the count goes 1 to 0. B is then added under the same
     * tag with a back-stack entry, so the count is 1 again and back returns to the list.
     */
    protected void onMessageListToMessageDetail(MessageModel messageModel) {
        String className = MessageDetailsFragment.class.getName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment messageDetailFragment = getSupportFragmentManager().findFragmentByTag(className);
        if (messageDetailFragment != null) {
            fragmentTransaction.remove(messageDetailFragment);
            getSupportFragmentManager().popBackStackImmediate(className, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(fragmentTransaction);
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        MessageDetailsFragment messageDetailsFragment = MessageDetailsFragment.newInstance(messageModel);
        fragmentTransaction.add(R.id.fragment_container, messageDetailsFragment, className).addToBackStack(className);
        commitFragmentTransaction(fragmentTransaction);
    }

    /**
     * The title is set before any fragment exists. When extras are null, no fragment is added at
     * all and the container stays empty.
     */
    private void initUI(Bundle extras) {

        setUpToolBarForMessageList();

        if (extras != null) {
            MessageModel messageModel
                    = (MessageModel) extras.getSerializable("com.melridex.ecom.message_key");

            calledFromGcm = extras.getBoolean("com.melridex.ecom.start_message_from_gcm");

            // The list is added first so that the detail lies on top of it and back reveals the
            // list.
            addNotificationListAsFirstFragment();

            if (calledFromGcm && messageModel != null) {
                onMessageListToMessageDetail(messageModel);
            }
        }
    }

    @Override
    public void showLoading() {
        // viewBlocked covers the content while the processing indicator is shown; hideLoading
        // reverses both.
        viewBlocked.setVisibility(View.VISIBLE);
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewBlocked.setVisibility(View.GONE);
        viewProcessing.hide();
    }
}
