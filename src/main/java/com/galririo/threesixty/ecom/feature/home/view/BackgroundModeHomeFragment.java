/*
 * Draws a home screen entirely from a serialized model in its arguments, with no presenter, dagger
 * setup or event bus. initDefaultData reads the model and, when it is present, first paints the
 * background colour and the first gallery image, then fills the buttons. The buttons go in a
 * three-column grid unless the menu's view type is list. Both adapters get the button style, the
 * menu items and a pressed colour.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundBasedGridButtonAdapter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundBasedListButtonAdapter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundImageView;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelGalleryItem;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;

import java.util.List;

/**
 * Home screen of the first layout in background mode: the first gallery image behind the home
 * menu's buttons, in a grid or a list as the menu's view type says. The model comes in the
 * arguments from HomeModuleActivity.
 */
public class BackgroundModeHomeFragment extends BaseFragment {

    /**
     * Columns of the grid layout; for example, seven buttons fill rows of three, three and one.
     */
    private static final int GRID_SPAN_COUNT = 3;

    @Bind(R.id.viewHomeBackground)
    View viewHomeBackground;
    @Bind(R.id.imvHomeBackground)
    BackgroundImageView imvHomeBackground;
    @Bind(R.id.rcvHomeButtons)
    RecyclerView rcvHomeButtons;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_background;
    }

    @Override
    protected void setUpDagger() {
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        // No presenter: everything shown comes from the arguments.
        return null;
    }

    @Override
    protected void initDefaultData() {
        Bundle arguments = getArguments();
        // Without arguments, or with no model under HOME_MODULE, the layout stays as inflated.
        if (arguments == null) {
            return;
        }
        HomeScreenModel model = (HomeScreenModel) arguments.getSerializable("HOME_MODULE");
        if (model != null) {
            renderBackground(model);
            renderButtons(model);
        }
    }

    private void renderBackground(HomeScreenModel model) {
        // The colour is applied only when a style exists and its colour string is non-empty;
        // otherwise the layout's own background stays.
        if (model.getBackgroundStyle() != null
                && !TextUtils.isEmpty(model.getBackgroundStyle().getBgColor())) {
            viewHomeBackground.setBackgroundColor(
                    ColorUtils.parseColor(model.getBackgroundStyle().getBgColor()));
        }
        List<HomeModelGalleryItem> images = model.getImages();
        if (images != null && !images.isEmpty()) {
            // Only the first gallery item is used; the rest of the list is ignored in this mode.
            HomeModelGalleryItem background = images.get(0);
            // The server's scaling method is applied before the image is requested.
            imvHomeBackground.setServerScaleType(background.getScalingMethod());
            imvHomeBackground.requestDisplayImage(background.getImage());
        }
    }

    /**
     * "list" gives one button per row; any other view type gives the grid.
     */
    private void renderButtons(HomeScreenModel model) {
        List<MenuItemModel> items = model.getMenu() == null
                ? null : model.getMenu().getMenuItemModels();
        // A missing menu, a null item list or an empty one all hide the button list and skip the
        // adapter.
        if (items == null || items.isEmpty()) {
            rcvHomeButtons.setVisibility(View.GONE);
            return;
        }
        rcvHomeButtons.setVisibility(View.VISIBLE);
        int pressedColor = ContextCompat.getColor(getActivity(), R.color.home_button_pressed_color);
        // getMenu is non-null here, since the items came from it. The match ignores case, and a
        // null view type goes to the grid.
        if ("list".equalsIgnoreCase(model.getMenu().getViewType())) {
            rcvHomeButtons.setLayoutManager(new LinearLayoutManager(getActivity()));
            rcvHomeButtons.setAdapter(new BackgroundBasedListButtonAdapter(getActivity(),
                    model.getButtonStyle(), items, pressedColor));
        } else {
            rcvHomeButtons.setLayoutManager(new GridLayoutManager(getActivity(), GRID_SPAN_COUNT));
            rcvHomeButtons.setAdapter(new BackgroundBasedGridButtonAdapter(getActivity(),
                    model.getButtonStyle(), items, pressedColor));
        }
    }
}
