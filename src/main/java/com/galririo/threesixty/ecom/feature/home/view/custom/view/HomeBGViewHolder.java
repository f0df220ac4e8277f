/*
 * Holds the container, icon and label views of one home button, bound by ButterKnife's Bind
 * annotations, and the menu item the button shows.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;

/**
 * One menu button of the background-mode home screen, in the grid or the list layout.
 */
public class HomeBGViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.boxHomeButton)
    View bgButtonContainer;
    @Bind(R.id.imvHomeButtonIcon)
    ImageView imageIcon;
    @Bind(R.id.tvHomeButtonLabel)
    TextView label;

    /**
     * Package-private so code in this package can set and read the item for the button.
     */
    MenuItemModel menuItem;

    public HomeBGViewHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, so the three view fields are set before any caller
        // reads them.
        ButterKnife.bind(this, itemView);
    }
}
