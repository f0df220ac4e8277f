/*
 * Drives the account screen: it keeps the signed-in user and business settings in memory and
 * decides which view call to make. loadUser reads the user, and its subscriber then starts a
 * second profile request whose result overwrites mUserModel and renders it again. Each open action
 * falls through to openLogin while no user is held, and openLogin picks a login screen from the
 * app type in the settings. Logout clears the stored cart id, the checkout presenter's static data
 * and the saved recent searches. setView must be called before any other method, because every
 * path and subscriber calls mView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyAccountView;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GlobalSearchSuggestionPresenterImp;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

public class MyAccountPresenterImp extends BasePresenter implements MyAccountPresenter {

  private final UserModelDataMapper mUserModelDataMapper;
  /**
   * Each use case is run with a subscriber below that reports back on the shared mView, and each
   * is unsubscribed in destroy.
   */
  private final BaseUseCase mGetUserUseCase;
  private final BaseUseCase mLogOutUserUseCase;
  private final BaseUseCase mReloadUserProfileUseCase;
  private final BaseUseCase mSaveCartIdUseCase;
  private final BaseUseCase mSaveRecentSearchUseCase;
  private final BaseUseCase mGetUserProfileV2UseCase;

  /**
   * Must be set before setGeneralSetting, any load or open call, or any subscriber callback, since
   * none of them checks for null.
   */
  private MyAccountView mView;

  // value
  private UserModel mUserModel;
  /**
   * Stays null until setGeneralSetting runs, and openLogin does nothing while it is null.
   */
  private BusinessSettingModel mSettingModel;

  public MyAccountPresenterImp(UserModelDataMapper userModelDataMapper,
      BaseUseCase getUserUseCase, BaseUseCase logOutUserUseCase,
      BaseUseCase reloadUserProfileUseCase, BaseUseCase saveCartIdUseCase,
      BaseUseCase saveRecentSearchUseCase, BaseUseCase getUserProfileV2UseCase) {
    mUserModelDataMapper = userModelDataMapper;
    mGetUserUseCase = getUserUseCase;
    mLogOutUserUseCase = logOutUserUseCase;
    mReloadUserProfileUseCase = reloadUserProfileUseCase;
    mSaveCartIdUseCase = saveCartIdUseCase;
    mSaveRecentSearchUseCase = saveRecentSearchUseCase;
    mGetUserProfileV2UseCase = getUserProfileV2UseCase;
  }

  @Override
  public void resume() {

  }

  @Override
  public void pause() {

  }

  @Override
  public void destroy() {
    // Covers all six use cases, so a request started by loadUser, reloadUser, logout,
    // clearRecentSearch or clearCartId is released here.
    mGetUserUseCase.unsubscribe();
    mLogOutUserUseCase.unsubscribe();
    mSaveCartIdUseCase.unsubscribe();
    mSaveRecentSearchUseCase.unsubscribe();
    mReloadUserProfileUseCase.unsubscribe();
    mGetUserProfileV2UseCase.unsubscribe();
  }

  @Override
  public void setView(@NonNull MyAccountView view) {
    mView = view;
  }

  @Override
  public void setGeneralSetting(BusinessSettingModel businessSetting) {
    mSettingModel = businessSetting;

    // Renders at once, so the view must already be attached.
    mView.renderBusinessSetting(mSettingModel);
  }

  @Override
  public void loadUser() {
    // No loading indicator is shown here; it appears only once the chained profile request starts
    // in GetUserSubscriber.onNext.
    mGetUserUseCase.execute(new GetUserSubscriber());
  }

  @Override
  public void reloadUser() {
    mView.showLoading();
    mReloadUserProfileUseCase.execute(new ReloadUserSubscriber());
  }

  @Override
  public void openEditProfile() {
    // A null mUserModel means no signed-in user, so the guest is sent to login instead of the edit
    // screen.
    if (mUserModel == null) {
      openLogin();
    } else {
      mView.showEditProfile();
    }
  }

  @Override
  public void openMyOrderList() {
    if (mUserModel == null) {
      openLogin();
    } else {
      mView.showOrderListView();
    }
  }

  @Override
  public void openLogin() {
    // Shows nothing if the settings have not arrived yet or a user is already held; the open
    // methods only reach here with a null user, so the second check matters only for direct calls.
    if (mSettingModel == null || mUserModel != null) {
      return;
    }

    JmConstants.AppType appType = mSettingModel.getAppType();
    // GALRIRIO gets its own login, MAGENTO and LIGHT_SPEED share the Magento login, and any other
    // app type shows no login.
    switch (appType) {
      case GALRIRIO:
        mView.showGalririoLogin();
        break;
      case MAGENTO:
      case LIGHT_SPEED:
        mView.showMagentoLogin();
        break;
      default:
        break;
    }
  }

  @Override
  public void openAddressList() {
    if (mUserModel == null) {
      openLogin();
    } else {
      mView.showAddressList();
    }
  }

  @Override
  public void logoutUser() {
    mView.showLoading();
    mLogOutUserUseCase.execute(new LogOutSubscriber());
  }

  @Override
  public void clearRecentSearch() {
    // Saving an empty list replaces the stored recent searches; the in-memory copy is cleared only
    // once the save reports a result.
    List<String> emptyList = new ArrayList<>();
    mSaveRecentSearchUseCase.setParameter(emptyList);
    mSaveRecentSearchUseCase.execute(new ClearRecentSearchSubscriber());
  }

  @Override
  public void openWishList() {
    if (mUserModel == null) {
      openLogin();
    } else {
      mView.showWishList();
    }
  }

  private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
    @Override
    public void onError(Throwable e) {
      // The view is told there is no user, but mUserModel keeps whatever it held before.
      mView.renderUser(null);
      mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
    }

    @Override
    public void onNext(UserBiz userBiz) {
      if (userBiz == null) {
        mUserModel = null;
      } else {
        mUserModel = mUserModelDataMapper.transform(userBiz);
      }

      mView.renderUser(mUserModel);

      // Runs even when userBiz is null, so the profile result can replace the user that was just
      // rendered.
      loadUserProfile();
    }
  }

  private class ClearRecentSearchSubscriber extends DefaultSubscriber<Boolean> {

    @Override
    public void onError(Throwable e) {
      super.onError(e);
    }

    @Override
    public void onNext(Boolean aBoolean) {
      super.onNext(aBoolean);
      // Clears the static list held by the search suggestion presenter, which is shared with every
      // instance of that class.
      GlobalSearchSuggestionPresenterImp.mRecentSearches.clear();
    }
  }

  private class LogOutSubscriber extends DefaultSubscriber<Boolean> {

    @Override
    public void onError(Throwable e) {
      mView.hideLoading();
      mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
      // Cart id and checkout data are cleared even when logout fails, while mUserModel is kept and
      // the view stays signed in.
      clearCartId();
      clearCheckoutStaticData();
    }

    @Override
    public void onNext(Boolean success) {
      mView.hideLoading();
      // These three clean-ups run whether or not the server reports success; only mUserModel and
      // onLoggedOut depend on the flag.
      clearRecentSearch();
      clearCartId();
      clearCheckoutStaticData();
      if (success) {
        mUserModel = null;
        mView.onLoggedOut();
      } else {
        mView.showError("Log out failed! Try again please");
      }
    }
  }

  private class ReloadUserSubscriber extends DefaultSubscriber<UserBiz> {

    @Override
    public void onError(Throwable e) {
      mView.hideLoading();
      mView.renderUser(null);
      mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
    }

    @Override
    public void onNext(UserBiz userBiz) {
      // Unlike GetUserSubscriber, this does not chain the profile request, so the reloaded user is
      // final.
      mView.hideLoading();
      if (userBiz == null) {
        mUserModel = null;
      } else {
        mUserModel = mUserModelDataMapper.transform(userBiz);
      }

      mView.renderUser(mUserModel);
    }
  }

  /**
   * Overwrites the stored cart id with UNDEFINED_ID; SaveCartIdSubscriber ignores the returned
   * cart.
   */
  public void clearCartId() {
    //clear the cart id of the previous user
    mSaveCartIdUseCase.setParameter(JmConstants.UNDEFINED_ID);
    mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
  }

  private void clearCheckoutStaticData() {
    // The checkout presenter keeps this data in static fields, so clearing it here affects the
    // next checkout in the process.
    MagentoCheckoutPresenterImp.clearStaticData();
  }

  private class SaveCartIdSubscriber extends DefaultSubscriber<CartBiz> {

    @Override
    public void onError(Throwable e) {
      super.onError(e);
    }

    @Override
    public void onNext(CartBiz cartBiz) {
    }
  }

  private void loadUserProfile(){
    // GetUserProfileSubscriber hides this indicator on both success and error.
    mView.showLoading();
    mGetUserProfileV2UseCase.execute(new GetUserProfileSubscriber());
  }

  private class GetUserProfileSubscriber extends DefaultSubscriber<UserBiz> {

    @Override
    public void onError(Throwable e) {
      mView.hideLoading();
      mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
    }

    @Override
    public void onNext(UserBiz userV2Biz) {
      mView.hideLoading();

      // A null result clears the held user, which sends later open actions to login.
      if (userV2Biz == null) {
        mUserModel = null;
      } else {
        mUserModel = mUserModelDataMapper.transform(userV2Biz);
      }

      mView.renderUser(mUserModel);
    }
  }

}
