/*
 * Hosts the account area and routes every account action to the next screen. onCreate reads an
 * Action from the intent and, unless it is the login gate, adds the account fragment to
 * fragment_container as the root screen. From then on EventBus events posted by the fragments
 * drive navigation. Each handler either pushes a fragment onto the back stack (reusing one found
 * under its class-name tag), starts another activity (login, web form, address search, catalogue)
 * or starts and stops the PayPal service. The business setting's app type (MAGENTO, LIGHT_SPEED or
 * GALRIRIO) and its auth-module flags pick between web and in-app screens.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.events.checkout.GalririoViewOrderedProductEvent;
import com.galririo.threesixty.ecom.events.leftmenu.MenuRequestOpenDrawerEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.ViewOrderProductEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.CreateAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderDetailsEvent;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderItemDetailEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.StartPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.OrderCompletedFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.MyAddressListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.SelectDataForAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.ViewOrderProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MagentoAdditionalEditProfileFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderListItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.utils.MagentoUrlUtils;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyAccountActivity extends BaseActivity implements HasComponent<MyAccountComponent>,
    FragmentManager.OnBackStackChangedListener {

  /**
   * Extra key that carries an Action's name(). checkBundleData converts it back with
   * Action.valueOf, which throws for a name that is not a constant. Intents should therefore come
   * from the two getCallingIntent factories.
   */
  private static final String ACTION_NAME = "ACTION_NAME";
  private MyAccountComponent mMyAccountComponent;
  /**
   * Starts as NONE and is replaced from the intent in checkBundleData. onClickActionLeft reads it,
   * so in USER_LOGIN_TO_USE_APP mode the left action always goes back and never opens the drawer.
   */
  private Action mAction = Action.NONE;

  /**
   * Bound by MyAccountActivity$$ViewBinder and set to null again on unbind.
   */
  @Bind(R.id.autoFillOption)
  TextView autoFillOption;
  /**
   * Shown or hidden through enableDisableImageShare; taps reach onShareClick.
   */
  @Bind(R.id.imvShare)
  ImageView imvShare;
  /**
   * Shown in place of the home-up arrow by enableDisableImageClose; taps reach onCloseClick.
   */
  @Bind(R.id.imvClose)
  ImageView imvClose;

  /**
   * How the screen starts. NONE shows the account fragment. USER_LOGIN_TO_USE_APP adds no fragment
   * and keeps the left action as back. OPEN_ORDERS shows the account fragment and then pushes the
   * order list. OPEN_MAIN adds the account fragment, navigates to the first menu item and finishes
   * this activity.
   */
  public enum Action {
    NONE, USER_LOGIN_TO_USE_APP, OPEN_ORDERS, OPEN_MAIN
  }

  /**
   * Fixes the module id to "USER_AUTH" and carries the requested action. For example, OPEN_ORDERS
   * makes the screen open the order list on top of the account fragment.
   */
  public static Intent getCallingIntent(Context context, Action action) {
    Intent intent = new Intent(context, MyAccountActivity.class);
    intent.putExtra("MODULE_ID_BUNDLE_KEY", "USER_AUTH");
    intent.putExtra(ACTION_NAME, action.name());
    return intent;
  }

  /**
   * Passes the caller's module id and always uses Action.NONE, so this entry point only shows the
   * account fragment.
   */
  public static Intent getCallingIntent(Context context, String moduleId) {
    Intent intent = new Intent(context, MyAccountActivity.class);
    intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
    intent.putExtra(ACTION_NAME, Action.NONE.name());
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Screen tracking and the title are set before checkBundleData, because that call may finish
    // the activity straight away in the OPEN_MAIN case.
    GAUtils.getInstance().trackScreen("My account");
    setActionBarTitle(R.string.my_account_actionbar_title);
    checkBundleData();
  }

  @Override
  @Subscribe
  public void onEvent(LoginEvent event) {
    // After a successful login-to-use-app the account screen is left for the first module. After
    // logout, a GALRIRIO app that requires login goes back to its login screen. Any other app goes
    // to the first module and opens the drawer.
    switch (event) {
      case USER_LOGIN_TO_USE_APP_SUCCESS:
        openFirstModule();
        break;
      case LOGOUT_SUCCESS:
        if (isRequiredLogin()) {
          openGalriRioLogin();
        } else {
          openFirstModule();
          // new Handler() posts to the current thread's looper, so the drawer request is sent 250
          // ms after openFirstModule has started the navigation, not in the same call.
          new Handler().postDelayed(() -> {
            // Open navigation drawer
            EventBus.getDefault().post(new MenuRequestOpenDrawerEvent());
          }, 250);
        }

        break;
    }
  }

  /**
   * Acts as the toolbar's left action and as the close icon. With an empty back stack in any mode
   * except the login gate it opens the drawer. Otherwise it behaves like back. Example: with the
   * order list pushed the count is 1, so the list is popped. On the bare account screen the count
   * is 0, so the drawer opens.
   */
  @Override
  public void onClickActionLeft() {
    int countsBackStack = getSupportFragmentManager().getBackStackEntryCount();
    if (countsBackStack == 0 && Action.USER_LOGIN_TO_USE_APP != mAction) {
      drlMain.openDrawer(GravityCompat.START);
    } else {
      onBackPressed();
    }
  }

  @Override
  protected void injectInjector() {
    super.injectInjector();
    // Builds the component from the application component and the activity module. getComponent
    // returns null until this has run.
    mMyAccountComponent = DaggerMyAccountComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .build();
  }

  @Override
  protected int getToolbarLayout() {
    return R.layout.cs_main_tool_bar_2;
  }

  @Override
  public MyAccountComponent getComponent() {
    return mMyAccountComponent;
  }

  /**
   * Maps each address event to a screen: the in-app create form, the address-search activity, the
   * web create form or the country picker. Values not listed do nothing here.
   */
  @Subscribe
  public void onEvent(MyAddressEvent event) {
    switch (event) {
      case CREATE_ADDRESS:
        openCreateAddress();
        break;
      case CREATE_SEARCH_ADDRESS:
        openSearchingAddress();
        break;
      case CREATE_WEB_ADDRESS:
        openCreateAddressOnWeb();
        break;
      case SELECT_COUNTRY:
        openSelectCountry();
        break;
    }
  }

  @Subscribe
  public void onEvent(LoginTwitterEvent event) {
    // A new dialog fragment is built for each event with the event's key and secret, and it is
    // shown under its class-name tag.
    TwitterWebFragment twitterWeb = TwitterWebFragment
        .newInstance(event.getAppKey(), event.getAppSecret());
    twitterWeb.show(getSupportFragmentManager(), TwitterWebFragment.class.getName());
  }

  /**
   * One transaction serves all three order types, and the model's class picks the details screen.
   * The V2 check is a separate if, so it is tested even after a MAGENTO or GALRIRIO match. When no
   * type matches, the transaction still commits, carrying only its animations.
   */
  @Subscribe
  public void onEvent(GotoOrderDetailsEvent event) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    if (event.getOrder() instanceof MagentoOrderModel) {
      getToMagentoOrderDetails((MagentoOrderModel) event.getOrder(), ft);
    } else if (event.getOrder() instanceof GalririoOrderModel) {
      getGalririoOrderDetails((GalririoOrderModel) event.getOrder(), ft);
    }
    if (event.getOrder() instanceof MagentoOrderListItemV2Model) {
      getToMagentoOrderDetailsV2((MagentoOrderListItemV2Model) event.getOrder(), ft);
    }

    commitFragmentTransaction(ft);
  }

  @Subscribe
  public void onEvent(GalririoViewOrderedProductEvent e) {
    FragmentManager fm = getSupportFragmentManager();
    final String tag = GalririoViewOrderedProductFragment.class.getName();
    final FragmentTransaction fragmentTransaction = fm.beginTransaction();
    fragmentTransaction.setCustomAnimations(
        R.anim.enter,
        R.anim.exit,
        R.anim.pop_enter,
        R.anim.pop_exit);
    // The fragment is looked up by its class-name tag. Only a newly created fragment receives the
    // items and the quote flag; a found one is shown with the arguments it already had.
    GalririoViewOrderedProductFragment galririoViewOrderedProductFragment
        = (GalririoViewOrderedProductFragment) fm.findFragmentByTag(
        tag);
    if (galririoViewOrderedProductFragment == null) {
      galririoViewOrderedProductFragment = new GalririoViewOrderedProductFragment();
      // The order items travel as a Gson JSON string rather than as Parcelable objects, so the
      // receiving fragment has to parse them back from that string.
      String itemsData = new Gson().toJson(e.getOrderItemModels());
      final Bundle bundle = new Bundle();
      bundle.putString("com.melridex.ecom.order.obj.key", itemsData);
      bundle.putBoolean("is.quote.mode.key", e.isQuoteModeOn());
      galririoViewOrderedProductFragment.setArguments(bundle);
      fragmentTransaction.add(R.id.fragment_container, galririoViewOrderedProductFragment)
          .addToBackStack(GalririoViewOrderedProductFragment.class.getName());
    } else {
      fragmentTransaction.show(galririoViewOrderedProductFragment);
    }

    commitFragmentTransaction(fragmentTransaction);
  }

  @Subscribe
  public void onEvent(NavigationEvent event) {
    // Each value opens one screen. The logins opened here have no prefilled credentials, which is
    // different from the sign-up path. Values not listed, such as OPEN_SHARE posted by
    // onShareClick, do nothing in this activity.
    switch (event) {
      case OPEN_MAGENTO_LOGIN:
        openMagentoLogin(null, null);
        break;
      case OPEN_MAGENTO_SIGN_UP:
        openMagnetoSignUp();
        break;
      case OPEN_GALRIRIO_LOGIN:
        openGalriRioLogin(null, null, null);
        break;
      case OPEN_EDIT_PROFILE:
        openEditProfile();
        break;
      case OPEN_ORDER_LIST:
        openMyOrdersV2();
        break;
      case OPEN_CHANGE_PASSWORD:
        openChangePassword();
        break;
      case OPEN_ADDRESS_LIST:
        openAddressList();
        break;
      case OPEN_WISH_LIST:
        openWishList();
        break;
    }
  }

  @Subscribe
  public void onEvent(SignUpSuccessEvent signUpSuccessEvent) {
    // Check app type
    JmConstants.AppType appType = JmConstants.AppType.GALRIRIO;
    BusinessSettingModel setting = getBusinessSetting();
    if (setting != null) {
      appType = setting.getAppType();
    }
    String userName = signUpSuccessEvent.getUserName();
    String password = signUpSuccessEvent.getPassword();
    switch (appType) {
      case MAGENTO:
      case LIGHT_SPEED:
        openMagentoLogin(userName, password);
        break;
      case GALRIRIO:
        openGalriRioLogin(userName, password, signUpSuccessEvent.getEmail());
        break;
    }
  }

  @Subscribe
  public void onEvent(GotoEditAddressEvent event) {
    // The web form is used only when the setting, its auth module and the edit-web-address flag
    // are all present. Any missing piece falls back to the in-app form.
    BusinessSettingModel settingModel = getBusinessSetting();
    if (settingModel != null && settingModel.getAuthModuleModel() != null
        && settingModel.getAuthModuleModel().isEditWebAddressUsed()) {
      editAddressInWeb(event.getAddress(), settingModel);
    } else {
      editAddressInApp(event.getAddress());
    }
  }

  private void editAddressInWeb(AddressModel addressModel, BusinessSettingModel settingModel) {
    String addAddressUrl = getEditAddressUrl(settingModel);
    // The address id is appended as a query parameter. For example, a resolved URL U and id 42
    // give "U?id=42".
    addAddressUrl = addAddressUrl + "?id=" + addressModel.getId();
    Intent intent = MagentoWebActivity.getCallingIntent(this, "");
    intent.putExtra("web_url", addAddressUrl);
    intent.putExtra("web_action", ActionWeb.ADD_ADDRESS_ACTION);
    intent.putExtra("no_support_auto_login", false);
    startActivity(intent);
  }

  /**
   * Hides a profile fragment found under one of the profile screen tags, then shows the address form in
   * the same transaction. That way back restores the profile screen together with the form's
   * removal.
   */
  private void editAddressInApp(AddressModel addressModel) {
    // Hide edit profile fragment while editing the address
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    // Any of the three profile screens may be open under its class-name tag. Each one that is
    // found is hidden, and tags with no fragment are skipped.
    for (String editProfileFragmentTag : new String[] {EditProfileFragmentV2.class.getName(),
        EditProfileFragmentV3.class.getName(), MagentoAdditionalEditProfileFragment.class.getName()}) {
      Fragment editProfileFragment = getSupportFragmentManager()
          .findFragmentByTag(editProfileFragmentTag);
      if (editProfileFragment != null) {
        ft.hide(editProfileFragment);
      }
    }

    // Show edit address form
    Bundle bundle = new Bundle();
    bundle.putSerializable("address", addressModel);
    String tag = EditAddressFragmentV2.class.getName();
    Fragment editAddressFragment = getSupportFragmentManager().findFragmentByTag(tag);
    // Only a newly created form receives the address in its arguments, and it gets an unnamed
    // back-stack entry. A form that already exists keeps its earlier arguments; it is shown and
    // its onResume is called directly.
    if (editAddressFragment == null) {
      editAddressFragment = EditAddressFragmentV2.newInstance();
      editAddressFragment.setArguments(bundle);
      ft.add(R.id.fragment_container, editAddressFragment, tag);
      ft.addToBackStack(null);
    } else {
      editAddressFragment.onResume();
      ft.show(editAddressFragment);
    }
    commitFragmentTransaction(ft);
  }

  @Subscribe
  public void onEvent(StartPaypalServiceEvent event) {
    try {
      // The PayPal configuration from the event is handed to the SDK service under the SDK's
      // configuration extra key.
      PayPalConfiguration config = event.getmPayPalConfiguration();

      Intent intent = new Intent(this, PayPalService.class);

      intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);

      startService(intent);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Subscribe
  public void onEvent(EndPaypalServiceEvent event) {
    try {
      // Stopping uses a plain intent for the same service class. Errors are printed and swallowed,
      // just as they are on start.
      Intent intent = new Intent(this, PayPalService.class);
      stopService(intent);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Subscribe
  public void onEvent(ViewOrderProductEvent event) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    Bundle bundle = new Bundle();
    // The order id and the already formatted grand total are passed as strings.
    bundle.putString("com.melridex.ecom.order.id.key", event.orderId);
    bundle.putString("com.melridex.ecom.grand.total.display", event.displayedGrandTotal);
    // The lookup and the add both use BaseFragment's class name as the tag. Any fragment already
    // under that tag is the one that receives the new arguments and is shown.
    String nextTag = BaseFragment.class.getName();
    Fragment viewOrderProductFm = fm.findFragmentByTag(nextTag);
    if (viewOrderProductFm == null) {
      viewOrderProductFm = new ViewOrderProductFragment();
      ft.add(R.id.fragment_container, viewOrderProductFm, nextTag)
          .addToBackStack(null);
    }
    viewOrderProductFm.setArguments(bundle);
    ft.show(viewOrderProductFm);

    commitFragmentTransaction(ft);
  }

  @Subscribe
  public void onEvent(GotoOrderItemDetailEvent event) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    // getMagentoOrderItemDetails never looks up an existing fragment, so each event pushes another
    // item-details entry onto the back stack.
    getMagentoOrderItemDetails(event.getProductModel(), ft);
    commitFragmentTransaction(ft);
  }

  @Subscribe
  public void onEvent(CreateAddressEvent event) {
    // The place details picked in the address search are handed on to prefill a new create form.
    PlaceDetailModel placeDetailModel = event.getPlaceDetailModel();
    openCreateAddress(placeDetailModel);
  }

  // Add address in app
  public void openCreateAddress() {
    // Hides the same three profile screens as editAddressInApp in the same transaction, so popping
    // the form shows them again. An existing create form is shown and refreshed through onResume,
    // and it keeps whatever it held.
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    for (String editProfileFragmentTag : new String[] {EditProfileFragmentV2.class.getName(),
        EditProfileFragmentV3.class.getName(), MagentoAdditionalEditProfileFragment.class.getName()}) {
      Fragment editProfileFragment = getSupportFragmentManager()
          .findFragmentByTag(editProfileFragmentTag);
      if (editProfileFragment != null) {
        ft.hide(editProfileFragment);
      }
    }
    String tag = CreateAddressFragmentV2.class.getName();
    Fragment createAddressFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (createAddressFragment == null) {
      createAddressFragment = new CreateAddressFragmentV2();
      ft.add(R.id.fragment_container, createAddressFragment, tag);
      ft.addToBackStack(null);
    } else {
      ft.show(createAddressFragment);
      createAddressFragment.onResume();
    }
    commitFragmentTransaction(ft);
  }

  public void openCreateAddress(PlaceDetailModel placeDetailModel) {
    // Unlike the no-argument version, this always creates a new form seeded with the place
    // details, even if one is already tagged, and it does not hide the profile screens.
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

    String tag = CreateAddressFragmentV2.class.getName();
    Fragment createAddressFragment = CreateAddressFragmentV2.newInstance(placeDetailModel);
    ft.add(R.id.fragment_container, createAddressFragment, tag);
    ft.addToBackStack(null);

    commitFragmentTransaction(ft);
  }

  // Add address on web
  private void openCreateAddressOnWeb() {
    // Goto create address
    String addAddressUrl = getCreateAddressUrl(getBusinessSetting());
    Intent intent = MagentoWebActivity.getCallingIntent(this, "");
    intent.putExtra("web_url", addAddressUrl);
    intent.putExtra("web_action", ActionWeb.ADD_ADDRESS_ACTION);
    intent.putExtra("no_support_auto_login", false);
    startActivity(intent);
  }

  public void openSearchingAddress() {
    // Address search runs as a separate activity. Its result comes back through
    // CreateAddressEvent.
    Intent intent = SearchingAddressActivity.getCallingIntent(this);
    startActivity(intent);
  }

  /**
   * Uses the auth module's configured edit URL. If that is null or empty, the customer-address URL
   * is built from the Magento base URL. If the setting or its auth module is missing, neither
   * lookup runs and the initial value is returned.
   */
  private String getEditAddressUrl(BusinessSettingModel settingModel) {
    String addAddressUrl = "";
    if (settingModel != null && settingModel.getAuthModuleModel() != null) {
      addAddressUrl = settingModel.getAuthModuleModel().getEditAddressUrl();
      if (addAddressUrl == null || addAddressUrl.isEmpty()) {
        MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
        addAddressUrl = magentoUrlUtils
            .getCustomerAddressUrl(settingModel.getMagentoSetting().getBaseUrl());
      }
    }

    return addAddressUrl;
  }

  /**
   * Same resolution as getEditAddressUrl, but it reads the address-creation URL first. Both fall
   * back to the same customer-address URL.
   */
  private String getCreateAddressUrl(BusinessSettingModel settingModel) {
    String addAddressUrl = "";
    if (settingModel != null && settingModel.getAuthModuleModel() != null) {
      addAddressUrl = settingModel.getAuthModuleModel().getAddressCreationUrl();
      if (addAddressUrl == null || addAddressUrl.isEmpty()) {
        MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
        addAddressUrl = magentoUrlUtils
            .getCustomerAddressUrl(settingModel.getMagentoSetting().getBaseUrl());
      }
    }

    return addAddressUrl;
  }

  /**
   * Reads the auth module's edit-account URL. If that is null or empty, it builds the edit-profile
   * URL from the Magento base URL.
   */
  private String getEditProfileUrl(BusinessSettingModel settingModel) {
    String profileUrl = "";
    if (settingModel != null && settingModel.getAuthModuleModel() != null) {
      profileUrl = settingModel.getAuthModuleModel().getEditAccountUrl();
      if (profileUrl == null || profileUrl.isEmpty()) {
        MagentoUrlUtils magentoUrlUtils = new MagentoUrlUtils();
        profileUrl = magentoUrlUtils
            .getEditProfileUrl(settingModel.getMagentoSetting().getBaseUrl());
      }
    }

    return profileUrl;
  }

  public void enableAutoFill(boolean isShow) {
  }

  /**
   * GONE rather than INVISIBLE, so the hidden icon takes no space in the toolbar.
   */
  public void enableDisableImageShare(boolean isShow) {
    if (isShow) {
      imvShare.setVisibility(View.VISIBLE);
    } else {
      imvShare.setVisibility(View.GONE);
    }
  }

  /**
   * Resets the header to close hidden and up arrow shown, then swaps the two when isShow is true.
   * true leaves only the close icon, and false leaves only the arrow. Calling it repeatedly
   * therefore gives the same result each time.
   */
  public void enableDisableImageClose(boolean isShow) {
    imvClose.setVisibility(View.GONE);
    mActionBarMain.setDisplayHomeAsUpEnabled(true);
    if (isShow) {
      mActionBarMain.setDisplayHomeAsUpEnabled(false);
      imvClose.setVisibility(View.VISIBLE);
    }
  }

  private void checkBundleData() {
    // With no extras at all nothing is added and mAction stays NONE. A missing action name
    // defaults to NONE.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      String actionName = bundle.getString(ACTION_NAME, Action.NONE.name());
      mAction = Action.valueOf(actionName);

      // The login gate adds no fragment. Every other action builds the account view, and
      // setUpMyAccountView then handles OPEN_ORDERS and OPEN_MAIN.
      switch (mAction) {
        case USER_LOGIN_TO_USE_APP:
          break;
        default:
          setUpMyAccountView();
      }
    }
  }

  /**
   * The account fragment is added without a back-stack entry, so it is the root and the back-stack
   * count stays 0 while it is the only screen.
   */
  private void setUpMyAccountView() {
    // Show MyAccountFragment
    MyAccountFragment myAccountFragment = new MyAccountFragment();
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.add(
        R.id.fragment_container,
        myAccountFragment,
        MyAccountFragment.class.getName());
    commitFragmentTransaction(fragmentTransaction);
    // OPEN_ORDERS pushes the order list in a second transaction on top of the root, so back
    // returns to the account fragment. OPEN_MAIN goes to the first menu item if there is one,
    // requests the drawer and closes this activity.
    if (Action.OPEN_ORDERS == mAction) {
      openMyOrdersV2();
    } else if (Action.OPEN_MAIN == mAction) {
      MenuItemModel menuItemModel = getFirstMenuItem();
      if (menuItemModel != null) {
        goToNavDrawerItem(menuItemModel);
        EventBus.getDefault().post(new MenuRequestOpenDrawerEvent());
      }
      //Open navigation drawer

      EventBus.getDefault().post(new MenuRequestOpenDrawerEvent());
      finish();
    }
  }

  private void getToMagentoOrderDetails(MagentoOrderModel model, FragmentTransaction ft) {
    final Bundle bundle = new Bundle();
    // The Magento order is identified by its increment id.
    bundle.putString("this.is.order.details.request.key", model.getOrderIncrementId());
    Intent intent = new Intent();
    intent.putExtras(bundle);
    Fragment orderDetailsFragment;
    // This tag is shared with getToMagentoOrderDetailsV2, so both order models reuse one details
    // fragment. A found fragment is shown with its earlier arguments.
    final String tag = MagentoOrderDetailsFragmentV2.class.getName();
    orderDetailsFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (orderDetailsFragment == null) {
      orderDetailsFragment = new MagentoOrderDetailsFragmentV2();
      orderDetailsFragment.setArguments(bundle);
      ft.add(R.id.fragment_container, orderDetailsFragment, tag).addToBackStack(tag);
    } else {
      ft.show(orderDetailsFragment);
    }
  }

  private void getToMagentoOrderDetailsV2(MagentoOrderListItemV2Model model, FragmentTransaction ft) {
    final Bundle bundle = new Bundle();
    // The numeric id is turned into a string by concatenation. For example, id 1057 becomes
    // "1057".
    bundle.putString("this.is.order.details.request.key", model.getId() + "");
    Intent intent = new Intent();
    intent.putExtras(bundle);
    Fragment orderDetailsFragment;
    final String tag = MagentoOrderDetailsFragmentV2.class.getName();
    orderDetailsFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (orderDetailsFragment == null) {
      orderDetailsFragment = new MagentoOrderDetailsFragmentV2();
      orderDetailsFragment.setArguments(bundle);
      ft.add(R.id.fragment_container, orderDetailsFragment, tag).addToBackStack(tag);
    } else {
      ft.show(orderDetailsFragment);
    }
  }

  private void getGalririoOrderDetails(GalririoOrderModel model, FragmentTransaction ft) {
    String tag = OrderCompletedFragment.class.getName();
    OrderCompletedFragment orderCompletedFragment = (OrderCompletedFragment) getSupportFragmentManager()
        .findFragmentByTag(tag);
    final Bundle bundle = new Bundle();
    // The whole order model is passed as a Serializable to the order-completed screen, which is
    // reused here as the details view.
    bundle.putSerializable("com.melridex.ecom.order.obj.key", model);
    bundle.putInt("com.melridex.ecom.order.details.key", 99);
    // Created on first use under its class-name tag and pushed with that tag as the back-stack
    // name. A found fragment is shown without new arguments.
    if (orderCompletedFragment == null) {
      orderCompletedFragment = new OrderCompletedFragment();
      orderCompletedFragment.setArguments(bundle);
      ft.add(R.id.fragment_container, orderCompletedFragment, tag).addToBackStack(tag);
    } else {
      ft.show(orderCompletedFragment);
    }
  }

  private void getMagentoOrderItemDetails(MagentoOrderProductItemV2Model model, FragmentTransaction ft) {
    String tag = MagentoOrderItemDetailsFragment.class.getName();
    // The product model goes into a new fragment each time. The add and the show both go into the
    // caller's transaction, which the caller commits.
    Fragment orderItemDetailsFragment = MagentoOrderItemDetailsFragment.newInstance(model);
    ft.add(R.id.fragment_container, orderItemDetailsFragment, tag).addToBackStack(tag);
    ft.show(orderItemDetailsFragment);
  }

  /**
   * userName and password are null when opened from navigation and hold the new account's values
   * after sign-up. overridePendingTransition(0, 0) swaps activities without animation.
   */
  private void openMagentoLogin(String userName, String password) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    hideMyAccountFm(ft);
    Intent intent = MagentoLoginActivity.getCallingIntent(
        this,
        JmCommon.User.LoginAction.LOGIN_MAGENTO_ACCOUNT,
        userName,
        password,
        null);
    startActivity(intent);
    overridePendingTransition(0, 0);
  }

  private void openMagnetoSignUp() {
    openMagnetoSignUpV2();
  }

  /**
   * Pushes the sign-up form under its class-name tag, or shows the one that already exists.
   */
  private void openMagnetoSignUpV2() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    String tag = MagentoSignUpFragmentV2.class.getName();
    Fragment registerFm = getSupportFragmentManager().findFragmentByTag(tag);
    if (registerFm == null) {
      registerFm = new MagentoSignUpFragmentV2();
      ft.add(R.id.fragment_container, registerFm, tag).addToBackStack(tag);
    } else {
      ft.show(registerFm);
    }
    commitFragmentTransaction(ft);
  }

  /**
   * Passes the e-mail as well as the credentials. Unlike the no-argument overload, it leaves this
   * activity running.
   */
  private void openGalriRioLogin(String userName, String password, String email) {
    Intent intent = GalriRioLoginActivity.getCallingIntent(
        this,
        JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT,
        userName,
        password,
        email);
    startActivity(intent);
    overridePendingTransition(0, 0);
  }

  /**
   * Only queues a hide of the root account fragment on the given transaction. The caller decides
   * whether that transaction is committed.
   */
  private void hideMyAccountFm(FragmentTransaction ft) {
    String myAccountTag = MyAccountFragment.class.getName();
    Fragment myAccountFm = getSupportFragmentManager().findFragmentByTag(myAccountTag);
    if (myAccountFm != null) {
      ft.hide(myAccountFm);
    }
  }

  private void openMyOrdersV2() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

    // MAGENTO and LIGHT_SPEED use the Magento order list. Every other app type uses the other
    // list. Each list is reused under its own class-name tag.
    if (getBusinessSetting().getAppType() == JmConstants.AppType.MAGENTO
        || getBusinessSetting().getAppType() == JmConstants.AppType.LIGHT_SPEED) {
      final String tag = MagentoOrderListFragmentV2.class.getName();
      Fragment myOrderListFragment = getSupportFragmentManager().findFragmentByTag(tag);
      if (myOrderListFragment == null) {
        myOrderListFragment = new MagentoOrderListFragmentV2();
        ft.add(R.id.fragment_container, myOrderListFragment, tag).addToBackStack(tag);
      } else {
        ft.show(myOrderListFragment);
      }
    } else {
      final String tag = MyOrderListFragmentV2.class.getName();
      Fragment myOrderListFragment = getSupportFragmentManager().findFragmentByTag(tag);
      if (myOrderListFragment == null) {
        myOrderListFragment = new MyOrderListFragmentV2();
        ft.add(R.id.fragment_container, myOrderListFragment, tag).addToBackStack(tag);
      } else {
        ft.show(myOrderListFragment);
      }
    }
    commitFragmentTransaction(ft);
  }

  private void openChangePassword() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    // Pushed on first use and shown on later calls. It is the same screen for every app type.
    final String tag = GalriRioChangePasswordFragmentUI15.class.getName();
    Fragment changePasswordFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (changePasswordFragment == null) {
      changePasswordFragment = new GalriRioChangePasswordFragmentUI15();
      ft.add(R.id.fragment_container, changePasswordFragment, tag).addToBackStack(tag);
    } else {
      ft.show(changePasswordFragment);
    }

    commitFragmentTransaction(ft);
  }

  private void openEditProfile() {
    // The checks run in order. The web-signup flag sends the user to the web page. A LIGHT_SPEED
    // app with account info gets V3. A MAGENTO app whose account info has additional fields gets
    // the custom form. Anything else gets V2. Example: a MAGENTO app with account info but null
    // additional fields opens V2. With no setting nothing opens.
    BusinessSettingModel settingModel = getBusinessSetting();
    if (settingModel != null) {
      // Check if WebSignUp in Business setting
      if (settingModel.getAuthModuleModel() != null
          && settingModel.getAuthModuleModel().isWebSignupUsed()) {
        openEditProfileOnWeb();
      }
      else {
        AuthModuleModel authModuleModel = settingModel.getAuthModuleModel();
        if (authModuleModel != null
            && authModuleModel.getAccountInfo() != null
            && settingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
          openEditLightSpeedProfileInApp();
        }
        else if (authModuleModel != null
            && authModuleModel.getAccountInfo() != null
            && authModuleModel.getAccountInfo().getAdditionalFields() != null
            && settingModel.getAppType() == JmConstants.AppType.MAGENTO) {
          openCustomEditProfile();
        } else {
          openEditProfileInApp();
        }
      }
    }
  }

  /**
   * Hides the root account fragment in the same transaction that pushes V3, so popping that entry
   * brings the account fragment back.
   */
  private void openEditLightSpeedProfileInApp() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    hideMyAccountFm(ft);
    final String tag = EditProfileFragmentV3.class.getName();
    Fragment editProfileFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (editProfileFragment == null) {
      editProfileFragment = new EditProfileFragmentV3();
      ft.add(R.id.fragment_container, editProfileFragment, tag).addToBackStack(tag);
    } else {
      ft.show(editProfileFragment);
    }
    commitFragmentTransaction(ft);
  }

  /**
   * Same hide-and-push pattern, using the Magento form that has additional fields.
   */
  private void openCustomEditProfile() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    hideMyAccountFm(ft);
    final String tag = MagentoAdditionalEditProfileFragment.class.getName();
    Fragment editProfileFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (editProfileFragment == null) {
      editProfileFragment = new MagentoAdditionalEditProfileFragment();
      ft.add(R.id.fragment_container, editProfileFragment, tag).addToBackStack(tag);
    } else {
      ft.show(editProfileFragment);
    }
    commitFragmentTransaction(ft);
  }

  /**
   * Same hide-and-push pattern, using the default profile form.
   */
  private void openEditProfileInApp() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    hideMyAccountFm(ft);
    final String tag = EditProfileFragmentV2.class.getName();
    Fragment editProfileFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (editProfileFragment == null) {
      editProfileFragment = new EditProfileFragmentV2();
      ft.add(R.id.fragment_container, editProfileFragment, tag).addToBackStack(tag);
    } else {
      ft.show(editProfileFragment);
    }
    commitFragmentTransaction(ft);
  }

  /**
   * The URL comes from getEditProfileUrl, and the web page is told to use the edit-profile action.
   */
  private void openEditProfileOnWeb() {
    String profileUrl = getEditProfileUrl(getBusinessSetting());
    Intent intent = MagentoWebActivity.getCallingIntent(this, "");
    intent.putExtra("web_url", profileUrl);
    intent.putExtra("web_action", ActionWeb.EDIT_PROFILE_ACTION);
    intent.putExtra("no_support_auto_login", false);
    startActivity(intent);
  }

  /**
   * The address list is reused under its class-name tag. Its events come back through
   * MyAddressEvent and GotoEditAddressEvent.
   */
  private void openAddressList() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    final String tag = MyAddressListFragmentV2.class.getName();
    Fragment addressFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (addressFragment == null) {
      addressFragment = new MyAddressListFragmentV2();
      ft.add(R.id.fragment_container, addressFragment, tag).addToBackStack(tag);
    } else {
      ft.show(addressFragment);
    }

    commitFragmentTransaction(ft);
  }

  /**
   * The country picker is pushed above the address form, so back returns to that form.
   */
  private void openSelectCountry() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);
    final String tag = SelectDataForAddressFragment.class.getName();
    Fragment addressFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (addressFragment == null) {
      addressFragment = new SelectDataForAddressFragment();
      ft.add(R.id.fragment_container, addressFragment, tag).addToBackStack(tag);
    } else {
      ft.show(addressFragment);
    }

    commitFragmentTransaction(ft);
  }

  private void openWishList() {
    // The wish list opens the product catalogue activity on top of this one.
    Intent intent = ProductCatalogueActivity.getCallingIntent(this);
    startActivity(intent);
  }

  /**
   * Uses the navigator to build an intent for the first menu item. When there is no item it opens
   * the blank activity instead.
   */
  private void openFirstModule() {
    MenuItemModel menuItemModel = getFirstMenuItem();
    Intent intent;
    if (menuItemModel != null) {
      intent = mNavigator.parseFirstMenuItem(getContext(), menuItemModel);
    } else {
      intent = BlankActivity.getCallingIntent(this);
    }

    mNavigator.navigate(this, intent);
  }

  /**
   * Used after logout when login is required. It finishes this activity, so going back from the
   * login screen cannot return to the signed-out account area.
   */
  private void openGalriRioLogin() {
    Intent intent = GalriRioLoginActivity.getCallingIntent(
        this,
        JmCommon.User.LoginAction.LOGIN_TO_USE_APP);
    startActivity(intent);
    overridePendingTransition(0, 0);
    // Hide this page
    finish();
  }

  /**
   * True only for GALRIRIO apps whose auth module has login required. A missing setting or auth
   * module counts as not required.
   */
  private boolean isRequiredLogin() {
    boolean requiredLogin;
    BusinessSettingModel businessSettingModel = getBusinessSetting();
    if (businessSettingModel != null) {
      if (businessSettingModel.getAppType() == JmConstants.AppType.GALRIRIO) {

        if (businessSettingModel.getAuthModuleModel() != null
            && businessSettingModel.getAuthModuleModel()
            .isLoginRequired()) {
          requiredLogin = true;
        } else {
          requiredLogin = false;
        }
      } else {
        requiredLogin = false;
      }
    } else {
      requiredLogin = false;
    }

    return requiredLogin;
  }

  @OnClick(R.id.imvShare)
  public void onShareClick() {
    // Only posts OPEN_SHARE. The NavigationEvent handler here does not handle that value, so any
    // share action happens in other subscribers.
    EventBus.getDefault().post(NavigationEvent.OPEN_SHARE);
  }

  @OnClick(R.id.imvClose)
  public void onCloseClick() {
    onClickActionLeft();
  }
}
