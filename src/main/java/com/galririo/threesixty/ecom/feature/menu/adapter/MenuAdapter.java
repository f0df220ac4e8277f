package com.galririo.threesixty.ecom.feature.menu.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of the side menu, as a list (icon beside the name) or a grid (icon above the name). The
 * item of the module on screen is marked as selected. A tap goes to the callback through
 * MenuAdapterClickListener.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuItemViewHolder> {

    private static final int VIEW_TYPE_LIST = 0;
    private static final int VIEW_TYPE_GRID = 1;

    private final Callback mCallback;
    private final View.OnClickListener mClickListener;
    private final List<MenuItemModel> mMenuItemModels = new ArrayList<>();
    private String mSelectedModuleId;
    private int mViewType = VIEW_TYPE_LIST;

    public interface Callback {

        void onMenuItemSelected(MenuItemModel menuItemModel);
    }

    public MenuAdapter(Callback callback) {
        mCallback = callback;
        mClickListener = MenuAdapterClickListener.createListener(this);
    }

    public void switchToGridView() {
        mViewType = VIEW_TYPE_GRID;
    }

    public void switchToListView() {
        mViewType = VIEW_TYPE_LIST;
    }

    /**
     * Replaces the items. selectedModuleId names the module on screen; null marks none.
     */
    public void notifyDataSetChanged(List<MenuItemModel> menuItemModels, String selectedModuleId) {
        mMenuItemModels.clear();
        if (menuItemModels != null) {
            mMenuItemModels.addAll(menuItemModels);
        }
        mSelectedModuleId = selectedModuleId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewType;
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == VIEW_TYPE_GRID
                ? R.layout.item_side_menu_grid : R.layout.item_side_menu_list;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        view.setOnClickListener(mClickListener);
        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        MenuItemModel item = mMenuItemModels.get(position);
        // The position travels with the view, so a tap finds its item in handleClick.
        holder.itemView.setTag(position);
        holder.tvName.setText(item.getName());

        if (TextUtils.isEmpty(item.getImageUrl())) {
            holder.imvIcon.setVisibility(View.GONE);
        } else {
            holder.imvIcon.setVisibility(View.VISIBLE);
            UILUtils.displayImageForMenu(item.getImageUrl(), holder.imvIcon);
        }

        holder.itemView.setSelected(isSelected(item));
    }

    @Override
    public int getItemCount() {
        return mMenuItemModels.size();
    }

    public MenuItemModel getItem(int position) {
        return mMenuItemModels.get(position);
    }

    /**
     * Called by MenuAdapterClickListener with the tapped item view. The tapped item becomes the
     * selected one before the callback hears of it.
     */
    void handleClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }
        int position = (Integer) tag;
        if (position < 0 || position >= mMenuItemModels.size()) {
            return;
        }
        MenuItemModel item = mMenuItemModels.get(position);
        mSelectedModuleId = item.getActionModuleId();
        notifyDataSetChanged();
        if (mCallback != null) {
            mCallback.onMenuItemSelected(item);
        }
    }

    private boolean isSelected(MenuItemModel item) {
        return mSelectedModuleId != null && item.getActionModuleId() != null
                && mSelectedModuleId.equalsIgnoreCase(item.getActionModuleId());
    }

    static class MenuItemViewHolder extends RecyclerView.ViewHolder {

        final ImageView imvIcon;
        final TextView tvName;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            imvIcon = (ImageView) itemView.findViewById(R.id.imvMenuIcon);
            tvName = (TextView) itemView.findViewById(R.id.tvMenuName);
        }
    }
}
