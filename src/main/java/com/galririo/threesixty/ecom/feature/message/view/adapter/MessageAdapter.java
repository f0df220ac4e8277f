/*
 * Lists messages in swipeable rows. The adapter keeps its own copy of the messages, refills it
 * through notifyDataSetChanged(List), and binds each row's text, read state and listeners on every
 * bind. It reports taps and deletes to a Callback and does not change the list itself. Open and
 * closed swipe state is tracked by the base class's item manager, which every bind and reload
 * updates.
 */
package com.galririo.threesixty.ecom.feature.message.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows of the message list. A row swiped open shows its delete button; a tap on the row opens the
 * message. Unread messages show in bold with a dot.
 */
public class MessageAdapter extends RecyclerSwipeAdapter<MessageAdapter.MessageViewHolder> {

    private final Context mContext;
    private final Callback mCallback;
    /**
     * The adapter owns this list; callers pass in a list and it is copied, so later edits to the
     * caller's list do not reach the rows until the next reload.
     */
    private final List<MessageModel> mMessageModels = new ArrayList<>();

    public interface Callback {

        void onRemoveMessage(MessageModel messageModel);

        void onViewMessageDetails(MessageModel messageModel);
    }

    public MessageAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * Replaces the rows with a copy of messageModels; passing null gives an empty list rather than
     * an error.
     */
    public void notifyDataSetChanged(List<MessageModel> messageModels) {
        mMessageModels.clear();
        if (messageModels != null) {
            mMessageModels.addAll(messageModels);
        }
        // Open rows are closed because after a reload their positions may hold different messages.
        mItemManger.closeAllItems();
        notifyDataSetChanged();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // The message is captured by the listeners set below, and they are replaced on every bind,
        // so a recycled row never reports the message it showed before.
        final MessageModel messageModel = mMessageModels.get(position);

        holder.tvMessageTitle.setText(messageModel.getTitle());
        holder.tvMessageBody.setText(messageModel.getBody());
        holder.tvMessageTime.setText(formatTime(messageModel.getTime()));

        // isStatus() true marks a read message, so false gives a bold title and a visible dot.
        boolean unread = !messageModel.isStatus();
        holder.tvMessageTitle.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
        // INVISIBLE keeps the dot's space, so the row text lines up whether the message is read or
        // unread.
        holder.viewUnread.setVisibility(unread ? View.VISIBLE : View.INVISIBLE);

        holder.boxMessage.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onViewMessageDetails(messageModel);
            }
        });
        holder.btnDeleteMessage.setOnClickListener(v -> {
            // All rows are closed before the callback, so no row stays swiped open while the list
            // changes.
            mItemManger.closeAllItems();
            if (mCallback != null) {
                mCallback.onRemoveMessage(messageModel);
            }
        });

        // Lets the swipe manager apply the open or closed state it holds for this position to a
        // recycled row.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return mMessageModels.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeMessage;
    }

    /**
     * time is read as milliseconds since the epoch and shown as a medium date with a short time,
     * in the device's default locale and time zone.
     */
    private String formatTime(long time) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                .format(new Date(time));
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.swipeMessage)
        SwipeLayout swipeMessage;
        @Bind(R.id.boxMessage)
        View boxMessage;
        @Bind(R.id.btnDeleteMessage)
        View btnDeleteMessage;
        @Bind(R.id.tvMessageTitle)
        TextView tvMessageTitle;
        @Bind(R.id.tvMessageBody)
        TextView tvMessageBody;
        @Bind(R.id.tvMessageTime)
        TextView tvMessageTime;
        @Bind(R.id.viewUnread)
        View viewUnread;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
