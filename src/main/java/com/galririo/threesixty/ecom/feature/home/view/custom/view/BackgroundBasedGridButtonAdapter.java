/*
 * Binds a list of menu items into home-screen grid buttons, each showing an optional icon and a
 * one-line scrolling label. Touching a cell paints the pressed colour, and once the gesture
 * detector reports the gesture, a home-screen MenuSelectedBusEvent for that item is posted on the
 * default EventBus. The view type comes from whether the item has an image URL. At creation it
 * decides whether the icon is shown, and at bind time whether an image is loaded. Colours come
 * from the optional button style: the normal background is always transparent, and the pressed
 * colour falls back to the caller's default.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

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
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackgroundBasedGridButtonAdapter extends
        RecyclerView.Adapter<HomeBGViewHolder> {

    /**
     * Used for items whose image URL is null or empty; the icon is made INVISIBLE, so it still
     * takes its space in the cell's layout, unlike GONE.
     */
    private static final int NO_ICON = 1;
    private static final int WITH_ICON = 2;
    private List<MenuItemModel> menuItemModels;
    /**
     * Always transparent; pressed is assigned only when a button style is given.
     */
    private ColorDrawable normal;
    private ColorDrawable pressed;
    private Context context;
    private HomeModelButtonStyle buttonStyle;
    private GestureDetector gestureDetector;

    /**
     * The pressed colour is the style's pressed-colour string parsed by ColorUtils when present;
     * otherwise defaultPressedColorCode is used as a colour int unchanged.
     */
    public BackgroundBasedGridButtonAdapter(Context context,
            HomeModelButtonStyle buttonStyle,
            List<MenuItemModel> menuItemModels, int defaultPressedColorCode) {
        this.context = context;
        this.buttonStyle = buttonStyle;
        normal = new ColorDrawable(Color.TRANSPARENT);
        if (buttonStyle != null) {
            if (buttonStyle.getPressedColor() != null) {
                pressed = new ColorDrawable(
                        ColorUtils.parseColor(buttonStyle.getPressedColor()));
            } else {
                pressed = new ColorDrawable(defaultPressedColorCode);
            }
        }
        this.menuItemModels = menuItemModels;
    }

    @Override
    public HomeBGViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One detector is kept in a field and replaced each time a holder is created, and every
        // bound touch listener reads this field at touch time.
        gestureDetector = new GestureDetector(context, new SingleTapConfirm());

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_button_grid, parent, false);
        HomeBGViewHolder viewHolder = new HomeBGViewHolder(view);
        // RecyclerView reuses a holder only for the same view type, so the icon visibility set
        // here stays valid across rebinds.
        switch (viewType) {
            case NO_ICON:
                viewHolder.imageIcon.setVisibility(View.INVISIBLE);
                break;
            default:
                viewHolder.imageIcon.setVisibility(View.VISIBLE);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeBGViewHolder holder, int position) {
        MenuItemModel item = menuItemModels.get(position);
        holder.menuItem = item;

        // Only WITH_ICON holders request an image; NO_ICON holders keep their hidden icon
        // untouched.
        switch (holder.getItemViewType()) {
            case WITH_ICON:
                UILUtils.displayImageInHomeScreen(item.getImageUrl(), holder.imageIcon);
                break;
            default:
        }
        labelSetting(holder.label, item.getName());

        // Built once per bind and captured by the touch listener, so a tap posts the item bound
        // here, marked as coming from the home screen.
        final MenuSelectedBusEvent event = new MenuSelectedBusEvent(holder.menuItem);
        event.setOnHomeScreenItemClicked(true);
        // A recycled holder may still show the pressed colour from an earlier touch, so the
        // background is reset on each bind.
        if (normal != null) {
            holder.bgButtonContainer.setBackgroundDrawable(normal);
        }
        // The label colour is set only for a non-null, non-empty style colour; otherwise the label
        // keeps its current colour.
        if (buttonStyle != null && buttonStyle.getFgColor() != null
                && buttonStyle.getFgColor().equalsIgnoreCase("") == false) {
            holder.label.setTextColor(ColorUtils.parseColor(buttonStyle.getFgColor()));
        }
        // ACTION_DOWN must be consumed (true) for the container to receive the rest of the
        // gesture. Non-DOWN/MOVE events the detector doesn't report, such as UP or CANCEL, restore
        // the normal colour and return false.
        holder.bgButtonContainer.setOnTouchListener((view, motionEvent) -> {
            boolean consumed = true;
            if (gestureDetector.onTouchEvent(motionEvent)) {
                // Rebinding the item runs onBindViewHolder again, which resets the background to
                // normal.
                notifyItemChanged(position);
                EventBus.getDefault().post(event);
            } else {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    holder.bgButtonContainer.setBackgroundDrawable(pressed);
                } else {
                    //Reset UI again because it may change due to users' actions
                    holder.bgButtonContainer.setBackgroundDrawable(normal);
                    consumed = false;
                }
            }
            return consumed;
        });

    }

    @Override
    public int getItemViewType(int position) {
        // For example, an empty string gives NO_ICON and any non-empty URL gives WITH_ICON.
        return (menuItemModels.get(position).getImageUrl() == null
                || menuItemModels.get(position).getImageUrl().length() == 0) ? NO_ICON : WITH_ICON;
    }

    @Override
    public int getItemCount() {
        return menuItemModels.size();
    }

    /*=====================================================================================
         * CUSTOM METHOD
        =====================================================================================*/
    private void labelSetting(TextView label, String labelText) {
        // The marquee only scrolls while the view is single-line and selected, so all these
        // settings are needed together; it repeats up to 999 times.
        label.setText(labelText);
        label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        label.setMarqueeRepeatLimit(999);
        label.setSingleLine(true);
        label.setSelected(true);
        label.setMaxLines(1);
    }
}
