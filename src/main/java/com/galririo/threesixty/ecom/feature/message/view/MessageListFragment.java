/*
 * Lists messages in a RecyclerView backed by a swipeable MessageAdapter. The presenter loads them
 * on every resume and whenever an update-list event arrives. Adapter callbacks either delete a
 * message or open it. Opening marks the message read and posts an event that MessageActivity turns
 * into a pushed detail fragment. A successful delete or mark-read posts an unread-count update.
 * While shown, the fragment unlocks the host's drawer and sets the list title.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;
import com.galririo.threesixty.ecom.feature.message.view.adapter.MessageAdapter;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageListFragment extends BaseFragment implements MessageListView, MessageAdapter.Callback {

    @Bind(R.id.rcvMessageList)
    RecyclerView rcvMessageList;
    @Bind(R.id.viewContent)
    View viewContent;
    @Bind(R.id.viewEmpty)
    View viewEmpty;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    MessageListPresenter mPresenter;

    /**
     * Created in initUI; renderMessageList uses it, so initUI must run before the presenter
     * delivers a list.
     */
    MessageAdapter mAdapter;

    public static MessageListFragment newInstance() {
        final Bundle args = new Bundle();
        final MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list after returning from the detail or another
        // screen.
        mPresenter.loadMessageList();

        ((MessageActivity) getActivity()).enableNavDrawer();
    }

    @Override
    public void doOnBack() {
        // Unlike onResume and initUI, this checks the host type before casting.
        if (getActivity() instanceof MessageActivity) {
            ((MessageActivity) getActivity()).setUpToolBarForMessageList();
            ((MessageActivity) getActivity()).enableNavDrawer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void setUpDagger() {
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
        ((MessageActivity) getActivity()).enableNavDrawer();

        rcvMessageList.setHasFixedSize(false);
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getActivity());
        categoryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryLayoutManager.setSmoothScrollbarEnabled(true);
        rcvMessageList.setLayoutManager(categoryLayoutManager);

        mAdapter = new MessageAdapter(getActivity(), this);
        // Multiple mode in the swipe library lets more than one row stay swiped open at a time.
        mAdapter.setMode(Attributes.Mode.Multiple);

        rcvMessageList.setAdapter(mAdapter);
        rcvMessageList.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.shopping_cart_divider)));

        if (getActivity() instanceof MessageActivity) {
            ((MessageActivity) getActivity()).setUpToolBarForMessageList();
        }
    }

    @Override
    public void renderMessageList(List<MessageModel> messageModels) {
        // Null and empty are treated alike. The adapter is not touched in that case, so its old
        // rows stay hidden behind viewContent.
        if (messageModels == null || messageModels.isEmpty()) {
            viewContent.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
        }
        else {
            viewContent.setVisibility(View.VISIBLE);
            viewEmpty.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged(messageModels);
        }
    }

    @Override
    public void onRemoveMessageSuccess() {
        // event 0 makes the side menu count the unread messages again
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_UNREAD_MESSAGE_COUNT));
    }

    @Override
    public void onMarkMessageAsRead() {
        // Posts the same unread-count event as a successful delete.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_UNREAD_MESSAGE_COUNT));
    }

    @Override
    public void showLoading() {
        viewProcessing.show2();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, true, null).show();
    }

    @Override
    public void onRemoveMessage(MessageModel messageModel) {
        mPresenter.deleteMessage(messageModel.getId());
    }

    @Override
    public void onViewMessageDetails(MessageModel messageModel) {
        // Both the mark-read call and the event carry the same message. The event goes out on the
        // base class's bus, not the default one.
        mPresenter.markMessageAsRead(messageModel.getId());
        // event 1 opens the detail screen for the attached message
        final MessageEvent messageEvent = new MessageEvent(MessageEvent.FROM_MESSAGE_LIST_TO_MESSAGE_DETAIL);
        messageEvent.setMessageModel(messageModel);
        mEventBus.post(messageEvent);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Only UPDATE_MESSAGE_LIST reloads; the detail fragment posts it from notifyViewUpdated.
        if (event.getEvent() == MessageEvent.UPDATE_MESSAGE_LIST) {
            mPresenter.loadMessageList();
        }
    }
}
