/*
 * Binds menu items into home-screen list rows and follows the same touch-and-post flow as the grid
 * adapter. It differs in four ways: it uses the list layout, it hides the icon with GONE, only a
 * null image URL counts as no icon, and its touch listener consumes every event. The button style
 * supplies the pressed colour, with the caller's default as fallback, and the label colour; the
 * normal background is transparent.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackgroundBasedListButtonAdapter extends RecyclerView.Adapter<HomeBGViewHolder> {

    private static final int NO_ICON = 1;
    private static final int WITH_ICON = 2;
    private final HomeModelButtonStyle buttonStyle;
    private List<MenuItemModel> menuItemModels;
    /**
     * Always transparent; pressed is assigned only when a button style is given.
     */
    private ColorDrawable normal;
    private ColorDrawable pressed;
    private Context mContext;
    private GestureDetector gestureDetector;

    public BackgroundBasedListButtonAdapter(Context context, HomeModelButtonStyle buttonStyle,
            List<MenuItemModel> menuItemModels, int defaultPressedColorCode) {
        mContext = context;
        this.buttonStyle = buttonStyle;
        this.menuItemModels = menuItemModels;
        normal = new ColorDrawable(Color.TRANSPARENT);
        if (buttonStyle != null) {
            if (buttonStyle.getPressedColor() != null) {
                pressed = new ColorDrawable(
                        ColorUtils.parseColor(buttonStyle.getPressedColor()));
            } else {
                pressed = new ColorDrawable(defaultPressedColorCode);
            }
        }
    }

    @TargetApi(16)
    @Override
    public HomeBGViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field is replaced on each holder creation and is shared by all touch listeners bound
        // later.
        gestureDetector = new GestureDetector(mContext, new SingleTapConfirm());

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_button_list, parent, false);
        HomeBGViewHolder viewHolder = new HomeBGViewHolder(view);
        switch (viewType) {
            case NO_ICON:
                // GONE removes the icon's space, so the label takes the full row width.
                viewHolder.imageIcon.setVisibility(View.GONE);
                break;
            default:
                viewHolder.imageIcon.setVisibility(View.VISIBLE);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeBGViewHolder holder, int position) {
        holder.menuItem = menuItemModels.get(position);

        // Holders are reused only within one view type, so a WITH_ICON holder always has a visible
        // icon to load into.
        switch (holder.getItemViewType()) {
            case WITH_ICON:
                UILUtils.displayImageInHomeScreen(holder.menuItem.getImageUrl(),
                        holder.imageIcon);
                break;
            default:
        }
        // The marquee scrolls only while the label is single-line and selected; it repeats up to
        // 999 times.
        holder.label.setText(holder.menuItem.getName());
        holder.label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.label.setMarqueeRepeatLimit(999);
        holder.label.setSingleLine(true);
        holder.label.setSelected(true);
        holder.label.setMaxLines(1);
        // Built per bind and captured by the listener, so each row posts its own item flagged as a
        // home-screen click.
        final MenuSelectedBusEvent event = new MenuSelectedBusEvent(holder.menuItem);

        event.setOnHomeScreenItemClicked(true);

        // Applied whenever the style colour is non-null, including an empty string.
        if (buttonStyle != null && buttonStyle.getFgColor() != null) {
            holder.label.setTextColor(ColorUtils.parseColor(buttonStyle.getFgColor()));
        }

        // Clears any pressed colour left on a recycled holder.
        holder.bgButtonContainer.setBackgroundDrawable(normal);

        // Returns true for every action, so the container receives the whole gesture and nothing
        // beneath it handles these events. A detected gesture restores the normal colour, posts
        // the event, and then rebinds the row.
        holder.bgButtonContainer.setOnTouchListener((view, motionEvent) -> {
            if (gestureDetector.onTouchEvent(motionEvent)) {
                holder.bgButtonContainer.setBackgroundDrawable(normal);
                EventBus.getDefault().post(event);
                notifyItemChanged(position);
            } else {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    holder.bgButtonContainer.setBackgroundDrawable(pressed);
                } else {
                    holder.bgButtonContainer.setBackgroundDrawable(normal);
                }
            }
            return true;
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike the grid adapter, an empty URL counts as WITH_ICON and is passed to the image
        // loader.
        return (menuItemModels.get(position).getImageUrl() == null) ? NO_ICON : WITH_ICON;
    }

    @Override
    public int getItemCount() {
        return menuItemModels.size();
    }
}
