package com.galririo.threesixty.ecom.feature.menu.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.menu.adapter.MenuAdapter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuView;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.recycleview.divider.GridViewDivider;
import com.galririo.threesixty.ecom.view.custom.recycleview.divider.SingleLineDivider;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainMenuView extends CustomView implements SideMenuView, MenuAdapter.Callback {

    @Bind(R.id.rcvMenu)
    MenuRecycleView rcvMenu;

    @Bind(R.id.srlMainMenu)
    SwipeRefreshLayout srlMainMenu;

    @Bind(R.id.viewMyAccountWrapper)
    View viewMyAccountWrapper;

    @Bind(R.id.tvMyAccount)
    View tvMyAccount;

    @Bind(R.id.tvAccountName)
    TextView tvAccountName;

    @Bind(R.id.tvAccountEmail)
    TextView tvAccountEmail;

    @Bind(R.id.imvAvatar)
    ImageView imvAvatar;

    @Bind(R.id.boxNotifications)
    View boxNotifications;

    @Bind(R.id.imvNotifications)
    ImageView imvNotifications;

    @Bind(R.id.tvNotificationLabel)
    TextView tvNotificationLabel;

    @Bind(R.id.tvNotificationCounter)
    TextView tvNotificationCounter;

    @Bind(R.id.tvBuildInfo)
    TextView tvBuildInfo;

    @Bind(R.id.tvGodMode)
    TextView tvGodMode;

    @Bind(R.id.viewScanWrapper)
    View viewScanWrapper;

    MenuAdapter mMenuAdapter;
    private RecyclerView.ItemDecoration mItemDecoration;
    private Callback mCallback;
    private String mSelfModuleId;
    private String mPreviousModuleId;// this use for check custom module (Ex: Global Search)
    private static String mLastSelectedModuleId;
    private int mSelfPosition = 0;

    private Activity mActivity;

    @Inject
    SideMenuPresenter mSideMenuPresenter;

    public interface Callback {

        void onMenuItemSelected(MenuItemModel menuItem);

        void onOpenMenuItem(MenuItemModel menuItem);

        void onMyAccountSelected();

        void onSyncModuleCompleted(MenuItemModel firstMenuItem);

        void onGodModeActivated(DevInfoModel devInfoModel);

        void openMessageScreen();

        void openHomeScreen(MenuItemModel menuItem);

        void openScanBarCode();
    }

    public MainMenuView(Context context) {
        super(context);
        initView();
    }

    public MainMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_side_bar_menu;
    }

    @Override
    protected void initUI() {
        tvBuildInfo.setText(AndroidHelper.getBuildInfo(getContext()));
    }

    @Override
    public void renderBusinessSetting(final BusinessSettingModel settingModel) {
        if (settingModel != null) {

            if (settingModel.isMyAccountEnabled()) {

                // Display avatar
                tvNotificationLabel.setVisibility(View.GONE);
                viewMyAccountWrapper.setVisibility(View.VISIBLE);

            } else {
                viewMyAccountWrapper.setVisibility(View.GONE);
                tvNotificationLabel.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void renderModuleMenu(final MenuModel menuModel) {
        if (menuModel != null) {
            createNavDrawerItems(menuModel.getViewType(),
                    menuModel.getMenuItemModels());
        }
    }

    @Override
    public void renderUser(final UserModel userModel) {
        String firstName;
        String lastName;

        if (userModel == null) {
            imvAvatar.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            tvAccountName.setText(R.string.my_account_actionbar_title);

            tvAccountName.setVisibility(View.GONE);
            tvAccountEmail.setVisibility(View.GONE);
            tvMyAccount.setVisibility(View.VISIBLE);
        } else {
            tvMyAccount.setVisibility(View.GONE);

            firstName = userModel.getFirstName() == null ? "" : userModel
                    .getFirstName();
            lastName = userModel.getLastName() == null ? "" : userModel
                    .getLastName();

            if (!firstName.isEmpty() || !lastName.isEmpty()) {
                tvAccountName.setVisibility(View.VISIBLE);
                tvAccountName.setText(String.format("%s %s", firstName, lastName));
                tvAccountName.setVisibility(View.VISIBLE);
            } else {
                tvAccountName.setVisibility(View.GONE);
            }

            final String userEmail = userModel.getEmail();
            tvAccountEmail.setText(userEmail);
            tvAccountEmail.setVisibility(View.VISIBLE);

            if (userEmail != null && !userEmail.isEmpty()) {
                UILUtils.displayGravatar(userEmail, imvAvatar);
            } else {
                imvAvatar.setImageResource(R.drawable.ic_main_menu_avatar_72dp);
            }
        }
    }

    @Override
    public void renderSynAppCompleted() {
        srlMainMenu.setRefreshing(false);
        if (mCallback != null) {
            final String selflModuleId = getSelfModuleId();
            MenuItemModel menuItemModel = mSideMenuPresenter
                    .findMenuItem(selflModuleId);
            if (menuItemModel == null) {
                menuItemModel = getFirstModule();
            }
            mCallback.onSyncModuleCompleted(menuItemModel);
        }

    }

    @Override
    public void renderCountUnReadMessage(int countUnReadMessage) {
        applyThemeForTextCart(tvNotificationCounter);
        if (countUnReadMessage == 0) {
            tvNotificationCounter.setVisibility(GONE);
        } else {
            tvNotificationCounter.setVisibility(VISIBLE);
            tvNotificationCounter.setText(String.valueOf(countUnReadMessage));
        }
    }

    @Override
    public void showDevModeScreen(final DevInfoModel devInfoModel) {
        if (mCallback != null) {
            mCallback.onGodModeActivated(devInfoModel);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        srlMainMenu.setRefreshing(false);
    }

    @Override
    public void showError(final String message) {
        try {
            if (mActivity != null && !mActivity.isFinishing() && message != null) {
                MessageDialog.newInstance(mActivity, message, null,
                        true, null).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMenuItemSelected(MenuItemModel menuItemModel) {
        if (mCallback != null) {
            trackMenuAction(menuItemModel);
            mLastSelectedModuleId = menuItemModel.getActionModuleId();
            mCallback.onMenuItemSelected(menuItemModel);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        switch (messageEvent.getEvent()) {
            case MessageEvent.UPDATE_UNREAD_MESSAGE_COUNT:
                getCountUnReadMessage();
                break;
        }
    }

    public void loadMenuItems() {
        mSideMenuPresenter.loadModuleMenu();
    }

    public MenuItemModel getFirstModule() {
        return mSideMenuPresenter.getFirstMenuItem();
    }

    public MenuItemModel getFirstHomeModule() {
        return mSideMenuPresenter.getFirstHomeMenuItem();
    }

    public MenuItemModel findMenuItem(String selflModuleId) {
        return mSideMenuPresenter.findMenuItem(selflModuleId);
    }

    public MenuItemModel findMenuCatalogItem() {
        return mSideMenuPresenter.findMenuCatalogItem();
    }

    /**
     * Finds the menu item with the given action module type and action type.
     */
    public MenuItemModel findMenuItem(String actionModuleType, String actionForType) {
        return mSideMenuPresenter.findMenuItem(actionModuleType, actionForType);
    }

    public void initialize(Callback callback, String selfModuleId,
                           String previousModuleId,
                           BusinessSettingModel businessSettingModel) {
        this.mCallback = callback;
        this.mSelfModuleId = selfModuleId;
        this.mPreviousModuleId = previousModuleId;

        initData(businessSettingModel);
        loadLoggedInUser();

        checkDevMode();
    }


    public void scrollToSelectedModulePosition() {
        if (mSelfPosition != 0) {
            int position = mSelfPosition;
            if (mMenuAdapter != null) {
                int totalItemPosition = mMenuAdapter.getItemCount();
                if (totalItemPosition - 1 > mSelfPosition) {
                    position++;
                }
            }
            rcvMenu.smoothScrollToPosition(position);
        }
    }

    @OnClick(R.id.viewMyAccountWrapper)
    public void onClickMyAccount() {
        if (mCallback != null) {
            mCallback.onMyAccountSelected();
        }
    }

    @OnClick(R.id.boxNotifications)
    public void onClickNotificationIcon() {
        mCallback.openMessageScreen();
    }

    @OnClick(R.id.tvNotificationLabel)
    public void onClickNotificationLabel() {
        mCallback.openMessageScreen();
    }

    @OnClick(R.id.viewScanWrapper)
    public void onClickScan() {
        if (mCallback != null) {
            mCallback.openScanBarCode();
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(LoginEvent event) {
        switch (event) {
            case LOGIN_SUCCESS:
                loadLoggedInUser();
                break;
            case LOGOUT_SUCCESS:
                loadLoggedInUser();
                break;
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(String event) {
        if (event.equalsIgnoreCase("goto_continue_shopping")) {
            MenuItemModel lastSelectedMenu = findMenuItem(mLastSelectedModuleId);
            MenuItemModel homeMenuModel = getFirstHomeModule();
            MenuItemModel selfMenuModel = findMenuItem(mSelfModuleId);

            if (lastSelectedMenu != null &&
                    lastSelectedMenu.getActionModuleType().equalsIgnoreCase("ECOMMERCE_CATALOG")
                    && selfMenuModel == null
                    && homeMenuModel == null) {
                mCallback.onOpenMenuItem(lastSelectedMenu);
            } else if (homeMenuModel != null) {
                mCallback.onOpenMenuItem(homeMenuModel);
            } else if (selfMenuModel != null) {
                mCallback.onOpenMenuItem(selfMenuModel);
            } else {
                mCallback.onOpenMenuItem(findMenuCatalogItem());
            }
        }
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void getCountUnReadMessage() {
        mSideMenuPresenter.getCountUnReadMessage();
    }

    private void initView() {
        injectInjector();
        initPresenter();
        initEvents();
    }

    private void initData(final BusinessSettingModel businessSettingModel) {

        if (businessSettingModel == null) {
            // Load business setting
            mSideMenuPresenter.loadBusinessSetting();
        } else {
            // Set the general setting with passed data
            mSideMenuPresenter.setGeneralSetting(businessSettingModel);
        }
    }

    private void injectInjector() {
        if (getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = ((BaseActivity) getContext());
            ApplicationComponent applicationComponent = ((GalriRioApplication) baseActivity
                    .getApplication()).getApplicationComponent();
            applicationComponent.inject(this);
        }
    }

    private void initPresenter() {
        mSideMenuPresenter.setView(this);
    }

    private void initEvents() {
        srlMainMenu.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                syncModuleData();
            }
        });

        EventBus.getDefault().register(this);
    }

    private void createNavDrawerItems(final String viewType,
                                      List<MenuItemModel> menuItemModelList) {
        mMenuAdapter = new MenuAdapter(this);

        // Set data for adapter
        rcvMenu.setAdapter(mMenuAdapter);

        if (mItemDecoration != null) {
            rcvMenu.removeItemDecoration(mItemDecoration);
        }

        if (viewType.equalsIgnoreCase("grid")) {
            // Create divider
            mItemDecoration = createItemDecorationForGrid();
            rcvMenu.addItemDecoration(mItemDecoration);

            // Switch to grid view
            rcvMenu.switchToGridView();

            // Switch to grid mode for the adapter
            mMenuAdapter.switchToGridView();
        } else if (viewType.equalsIgnoreCase("list")) {
            // Create divider
            mItemDecoration = createItemDecorationForList();
            rcvMenu.addItemDecoration(mItemDecoration);

            // Switch to list view
            rcvMenu.switchToListView();

            // Switch to list mode for the adapter
            mMenuAdapter.switchToListView();
        }

        String selflModuleId = getSelfModuleId();

        if ("GLOBAL_SEARCH".equalsIgnoreCase(selflModuleId)) {
            selflModuleId = getPreviousModuleId();
        }

        mSelfPosition = findSelfModuleIdPosition(menuItemModelList, selflModuleId);

        mMenuAdapter.notifyDataSetChanged(menuItemModelList, selflModuleId);

    }

    private int findSelfModuleIdPosition(List<MenuItemModel> menuItemModelList, String selflModuleId) {
        if (menuItemModelList != null
                && !menuItemModelList.isEmpty()
                && selflModuleId != null) {

            int size = menuItemModelList.size();
            for (int i = 0; i < size; i++) {
                MenuItemModel menuItemModel = menuItemModelList.get(i);
                if (selflModuleId.equalsIgnoreCase(menuItemModel.getActionModuleId())) {
                    return i;
                }
            }
            return 0;
        }
        return 0;
    }

    private RecyclerView.ItemDecoration createItemDecorationForList() {
        Drawable dividerDrawable = new ColorDrawable(Color.parseColor("#EBEBEB"));
        return new SingleLineDivider(dividerDrawable,
                getResources().getDimensionPixelOffset(
                        R.dimen.side_bar_menu_mode_list_divider_size));
    }

    private RecyclerView.ItemDecoration createItemDecorationForGrid() {
        return new GridViewDivider(getResources().getDimensionPixelOffset(
                R.dimen.side_bar_menu_mode_list_divider_size), 2);
    }

    private String getSelfModuleId() {
        return mSelfModuleId;
    }

    private String getPreviousModuleId() {
        return mPreviousModuleId;
    }

    final void syncModuleData() {
        mSideMenuPresenter.reloadAppData();
    }

    private void loadLoggedInUser() {
        mSideMenuPresenter.getUser();
    }

    private void checkDevMode() {
        tvGodMode.setVisibility(
                BuildConfig.DEV_MODE_ENABLED ? View.VISIBLE : View.GONE);
    }

    private void trackMenuAction(final MenuItemModel menuItemModel) {
        String moduleType = menuItemModel.getActionModuleType().trim();
        if (moduleType.equalsIgnoreCase("ECOMMERCE_CATALOG") ||
                moduleType.equalsIgnoreCase("PRODUCT_CATALOG") ||
                moduleType.equalsIgnoreCase("PRODUCT_CATALOG_TEXT_BASE") ||
                moduleType.equalsIgnoreCase("BARBER_BOOKING") ||
                moduleType.equalsIgnoreCase("LOOKBOOK")) {
            GAUtils.getInstance().trackEvent(menuItemModel.getName(), "Event Side Menu", "" + menuItemModel.getId());
        }
    }

    @OnClick(R.id.tvGodMode)
    public void enterGodMode() {
        mSideMenuPresenter.getDevModeInfo();
    }

    public void refreshMenuAfterSync() {
        mSideMenuPresenter.refreshMenuAfterSync();
    }

    public void applyThemeForTextCart(TextView tvCartCount) {
        BaseActivity baseActivity = (BaseActivity) mActivity;
        ThemeModel themeModel = baseActivity.provideAppThemeProvider().getThemeByType(AppThemeProvider.TYPE_ACTION_BUTTON);
        if (themeModel != null) {
            Drawable textCartBg = getResources().getDrawable(R.drawable.xml_shopping_cart_count_bg_white);
            textCartBg.setColorFilter(themeModel.getBackgroundColorCode(), PorterDuff.Mode.MULTIPLY);
            tvCartCount.setBackground(textCartBg);
            tvCartCount.setTextColor(themeModel.getForegroundColorCode());
        }
    }
}
