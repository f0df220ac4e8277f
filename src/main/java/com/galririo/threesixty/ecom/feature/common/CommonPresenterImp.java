/*
 * Runs a shared screen's background work through injected use cases, giving each call its own
 * subscriber and sending results to the attached CommonView. Business settings come either
 * straight in through setBusinessSetting or from the settings use case. Both paths stamp the
 * build's app level, set the static PriceRuleBuilder app type, render to the view and forward the
 * online wishlist flag. User lookups cache a UserModel that openLogin reads together with the
 * cached settings. Push registration checks for an id, registers it when Play services are
 * available, and retries the whole chain once on failure. setView must come before any callback
 * that touches mView.
 */
package com.galririo.threesixty.ecom.feature.common;

import android.support.annotation.NonNull;

import com.activeandroid.util.Log;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GlobalSearchSuggestionPresenterImp;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.GCMUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class CommonPresenterImp extends BasePresenter
        implements CommonPresenter {

    private final BaseUseCase mRegisterPushNotificationUseCase;
    private final BaseUseCase mCheckPushNotificationUseCase;
    private final BaseUseCase mClearCachingUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mBackToDevAppListUseCase;
    private final BaseUseCase mCheckShakeGuideCountUseCase;
    private final BaseUseCase mUpdateShakeGuideCountUseCase;
    /**
     * Turns BusinessSettingBiz from the settings use case into the BusinessSettingModel that the
     * view and PriceRuleBuilder logic work on.
     */
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;
    private final BaseUseCase mGetUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mClearRecentSearchesUseCase;
    private final BaseUseCase mCheckShowMyAccountTourGuideUseCase;
    private final BaseUseCase mUpdateShowMyAccountTourGuideUseCase;
    private final CurrencyFormatter mCurrencyFormatter;
    private final AppThemeProvider mAppThemeProvider;
    private final BaseUseCase mUpdateEnableWishListFeatureUseCase;

    /**
     * Set only by setView; most subscriber callbacks dereference it without a null check, so
     * results arriving before setView would throw.
     */
    private CommonView mView;
    /**
     * Null until the first setting is delivered by setBusinessSetting or a settings subscriber;
     * openLogin does nothing while it is null.
     */
    private BusinessSettingModel mSettingModel;
    /**
     * Written by CheckUserLoginSubscriber and GetUserSubscriber only; null means no logged-in user
     * was returned on the last lookup.
     */
    private UserModel mUserModel;

    /**
     * mGetUserUseCase is shared by loadUser, checkUserLogin and checkAppRequiredLogin, which
     * differ only in the subscriber passed to execute.
     */
    public CommonPresenterImp(GeneralSettingModelDataMapper generalSettingEntityDataMapper,
            UserModelDataMapper userModelDataMapper,
            CurrencyFormatter currencyFormatter,
            AppThemeProvider appThemeProvider,
            BaseUseCase getGeneralSettingUseCase,
            BaseUseCase checkPushNotificationUseCase,
            BaseUseCase registerPushNotificationUseCase,
            BaseUseCase backToDevAppListUseCase,
            BaseUseCase clearCachingUseCase,
            BaseUseCase checkShakeGuideCountUseCase,
            BaseUseCase updateShakeGuideCountUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase clearRecentSearchesUseCase,
            BaseUseCase checkShowMyAccountTourGuideUseCase,
            BaseUseCase updateShowMyAccountTourGuideUseCase,
            BaseUseCase updateEnableWishListFeatureUseCase) {
        this.mUserModelDataMapper = userModelDataMapper;
        this.mClearCachingUseCase = clearCachingUseCase;
        this.mCheckPushNotificationUseCase = checkPushNotificationUseCase;
        this.mRegisterPushNotificationUseCase = registerPushNotificationUseCase;
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        this.mBackToDevAppListUseCase = backToDevAppListUseCase;
        this.mCurrencyFormatter = currencyFormatter;
        this.mAppThemeProvider = appThemeProvider;
        this.mGeneralSettingEntityDataMapper = generalSettingEntityDataMapper;
        this.mCheckShakeGuideCountUseCase = checkShakeGuideCountUseCase;
        this.mUpdateShakeGuideCountUseCase = updateShakeGuideCountUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mClearRecentSearchesUseCase = clearRecentSearchesUseCase;
        this.mCheckShowMyAccountTourGuideUseCase = checkShowMyAccountTourGuideUseCase;
        this.mUpdateShowMyAccountTourGuideUseCase = updateShowMyAccountTourGuideUseCase;
        this.mUpdateEnableWishListFeatureUseCase = updateEnableWishListFeatureUseCase;
    }

    /**
     * Goes through the same handling as a fetched setting, so the view gets renderBusinessSetting
     * and the wishlist flag is pushed without running the settings use case.
     */
    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mSettingModel = businessSetting;
        onCheckGeneralSetting(businessSetting);
    }

    @Override
    public void loadBusinessSetting() {
        // Uses the same use case as reloadBusinessSetting; this subscriber shows errors and calls
        // renderBusinessSetting, while the reload one ignores errors and calls
        // reloadRenderBusinessSetting.
        mGetGeneralSettingUseCase.execute(new GetSettingSubscriber());
    }

    @Override
    public void reloadBusinessSetting() {
        mGetGeneralSettingUseCase.execute(new ReloadSettingSubscriber());
    }

    @Override
    public void checkPushNotificationModule() {
        mCheckPushNotificationUseCase.execute(new CheckPushNotificationSubscriber());
    }

    @Override
    public void clearProductCaching() {
        mClearCachingUseCase.execute(new ClearCachingSubscriber());
    }

    @Override
    public void backToDevAppList() {
        // The use case keeps its parameter between calls, so it is reset to null to drop any value
        // left by an earlier call.
        mBackToDevAppListUseCase.setParameter(null);
        mBackToDevAppListUseCase.execute(new BackToDevAppListSubscriber());
    }

    @Override
    public void checkAppRequiredLogin() {
        // Unlike checkUserLogin, this path never caches the user; it only picks between the
        // login-required prompt and the first module.
        mGetUserUseCase.execute(new CheckUserLoginForRequiredLoginSubscriber());
    }

    @Override
    public void checkShakeGuide() {
        mCheckShakeGuideCountUseCase.setParameter(null);
        mCheckShakeGuideCountUseCase.execute(new CheckShakeGuideSubscriber());
    }

    @Override
    public void updateShakeGuide() {
        mUpdateShakeGuideCountUseCase.setParameter(null);
        mUpdateShakeGuideCountUseCase.execute(new UpdateShakeGuideCountSubscriber());
    }

    @Override
    public void loadUser() {
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void checkUserLogin() {
        mGetUserUseCase.execute(new CheckUserLoginSubscriber());
    }

    @Override
    public void openLogin() {
        // Both the settings and a missing user are required, so calling this before settings load,
        // or while a user is cached, shows nothing.
        if (mSettingModel == null) return;

        if (mUserModel == null) {
            JmConstants.AppType appType = mSettingModel.getAppType();
            // appType must be non-null because a switch on a null enum throws
            // NullPointerException; MAGENTO and LIGHT_SPEED share the Magento login, and any other
            // value makes no view call.
            switch (appType) {
                case GALRIRIO:
                    mView.showGalririoLogin();
                    break;
                case MAGENTO:
                case LIGHT_SPEED:
                    mView.showMagentoLogin();
                    break;
            }
        }
    }

    @Override
    public void checkMyAccountGuide() {
        mCheckShowMyAccountTourGuideUseCase.execute(new CheckShowMyAccountTourGuideSubscriber());
    }

    @Override
    public void updateMyAccountGuide(boolean isShow) {
        // The boolean is autoboxed and stored as the use case parameter before execute reads it.
        mUpdateShowMyAccountTourGuideUseCase.setParameter(isShow);
        mUpdateShowMyAccountTourGuideUseCase.execute(new UpdateShowMyAccountTourGuideSubscriber());
    }

    @Override
    public void updateEnableWithListFeature(boolean isEnabled) {
        mUpdateEnableWishListFeatureUseCase.setParameter(isEnabled);
        mUpdateEnableWishListFeatureUseCase.execute(new UpdateEnableWishListFeatureSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels in-flight work so subscribers do not call into a view being torn down.
        mCheckShakeGuideCountUseCase.unsubscribe();
        mUpdateShakeGuideCountUseCase.unsubscribe();
        mClearRecentSearchesUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mCheckPushNotificationUseCase.unsubscribe();
        mRegisterPushNotificationUseCase.unsubscribe();
        mCheckShowMyAccountTourGuideUseCase.unsubscribe();
        mUpdateShowMyAccountTourGuideUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CommonView view) {
        this.mView = view;
    }

    private void clearRecentSearches() {
        // A new empty list is passed as the parameter; on success the subscriber also empties the
        // static recent-search list held by GlobalSearchSuggestionPresenterImp.
        List<String> temp = new ArrayList<>();
        mClearRecentSearchesUseCase.setParameter(temp);
        mClearRecentSearchesUseCase.execute(new ClearRecentSearchSubscriber());
    }

    private void registerGCMKey(String registrationID) {
        // Without Play services nothing is registered and no retry is scheduled.
        if (GCMUtils.isPlayServicesAvailable(mView.getContext())) {
            mRegisterPushNotificationUseCase.setParameter(registrationID);
            mRegisterPushNotificationUseCase.execute(new RegisterPushNotificationSubscriber());
        }
    }

    private void onCheckGeneralSetting(BusinessSettingModel businessSettingModel) {
        this.mSettingModel = businessSettingModel;
        // The build's app level overrides whatever level the settings carried.
        mSettingModel.setAppLevel(BuildConfig.APP_LEVEL);

        JmConstants.AppType appType = mSettingModel.getAppType();
        switch (appType) {
            case GALRIRIO:
                // mAppType is static, so this choice sets the price rule mode for every
                // PriceRuleBuilder user in the process.
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.GALRIRIO;
                break;
            case MAGENTO:
            case LIGHT_SPEED:
                // Only MAGENTO and LIGHT_SPEED take the MyAccount flag from the build config;
                // GALRIRIO keeps the value from the settings.
                mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.MAGENTO;
                break;
        }

        // The view is rendered before the wishlist update is sent, so it sees the model after the
        // app level and flags are set.
        mView.renderBusinessSetting(mSettingModel);

        // The wishlist flag is forwarded only when the settings include a Magento block; otherwise
        // the stored flag is left as it is.
        if (mSettingModel.getMagentoSetting() != null) {
            updateEnableWithListFeature(
                    mSettingModel.getMagentoSetting().isEnableOnlineWishlist());
        }
    }

    /**
     * Same steps as onCheckGeneralSetting; only the view callback differs, which lets the view
     * tell a reload apart from a first load.
     */
    private void onCheckReloadGeneralSetting(BusinessSettingModel businessSettingModel) {
        this.mSettingModel = businessSettingModel;
        mSettingModel.setAppLevel(BuildConfig.APP_LEVEL);
        JmConstants.AppType appType = mSettingModel.getAppType();
        switch (appType) {
            case GALRIRIO:
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.GALRIRIO;
                break;
            case MAGENTO:
            case LIGHT_SPEED:
                mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.MAGENTO;
                break;
        }
        mView.reloadRenderBusinessSetting(mSettingModel);
        if (mSettingModel.getMagentoSetting() != null) {
            updateEnableWithListFeature(
                    mSettingModel.getMagentoSetting().isEnableOnlineWishlist());
        }
    }

    /**
     * Called on both success and error of the back-to-dev-app-list use case, so local cleanup
     * always happens. It clears recent searches and resets the currency formatter and theme. It
     * then navigates only if a view is attached, and finally marks processing DONE through the
     * BasePresenter status.
     */
    private void checkOnBackToDevAppList() {
        clearRecentSearches();
        resetCurrency();
        resetAppTheme();
        if (mView != null) {
            mView.backToDevAppList();
        }
        updateProcessingStatus(ProcessingState.DONE);
    }

    private void resetCurrency() {
        mCurrencyFormatter.reset();
    }

    private void resetAppTheme() {
        mAppThemeProvider.reset();
    }

    /**
     * Second round of the push chain, using the Again subscribers, which only log. For example,
     * check returns an id, registration reports false, this runs once, and if the second
     * registration fails again the chain stops.
     */
    private void checkPushNotificationModuleAgain() {
        mCheckPushNotificationUseCase.execute(new CheckPushNotificationAgainSubscriber());
    }

    private void registerGCMKeyAgain(String registrationID) {

        // Same guard as registerGCMKey; without Play services the retry ends here silently.
        if (GCMUtils.isPlayServicesAvailable(mView.getContext())) {
            mRegisterPushNotificationUseCase.setParameter(registrationID);
            mRegisterPushNotificationUseCase
                    .execute(new RegisterPushNotificationAgainSubscriber());
        }
    }

    /**
     * Errors are dropped, so a failed reload leaves the previous mSettingModel and view unchanged.
     */
    private class ReloadSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            onCheckReloadGeneralSetting(
                    mGeneralSettingEntityDataMapper.transform(businessSettingBiz));
        }
    }

    private class GetSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onError(Throwable e) {
            // The Throwable is cast to Exception so ErrorMessageFactory can build a message from
            // it.
            mView.showError(ErrorMessageFactory
                    .create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            onCheckGeneralSetting(mGeneralSettingEntityDataMapper.transform(businessSettingBiz));
        }
    }

    /**
     * Success and failure both run the same cleanup, so the user always returns to the app list.
     */
    private class BackToDevAppListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean success) {
            checkOnBackToDevAppList();
        }

        @Override
        public void onError(Throwable e) {
            checkOnBackToDevAppList();
        }
    }

    /**
     * End of the retry chain: it only logs and never triggers another check.
     */
    private class RegisterPushNotificationAgainSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean success) {
            Logger.logE(getClass(), "Success", success);
        }
    }

    /**
     * Either an error or a false result triggers exactly one retry through
     * checkPushNotificationModuleAgain.
     */
    private class RegisterPushNotificationSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            checkPushNotificationModuleAgain();
        }

        @Override
        public void onNext(Boolean success) {
            Logger.logE(getClass(), "Success", success);
            if (!success) {
                checkPushNotificationModuleAgain();
            }
        }
    }

    private class CheckPushNotificationAgainSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String registrationID) {
            // Null, empty or whitespace-only ids are skipped; for example "  " trims to "", so
            // nothing is registered.
            if (registrationID != null && !registrationID.trim().isEmpty()) {
                registerGCMKeyAgain(registrationID);
            }
        }
    }

    private class CheckPushNotificationSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String registrationID) {
            // Same id filter as the retry path; a valid id goes to the first-attempt registration,
            // whose subscriber can start the retry.
            if (registrationID != null && !registrationID.trim().isEmpty()) {
                registerGCMKey(registrationID);
            }
        }
    }

    private class ClearCachingSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean success) {
            // The clear result is only logged; failures fall back to DefaultSubscriber's onError.
            Logger.logE(getClass(), "Caching clear", success);
        }
    }

    private class UpdateShakeGuideCountSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean success) {
            Logger.logE(UpdateShakeGuideCountSubscriber.this.getClass(), "Update shake count",
                    success);
        }
    }

    private class CheckShakeGuideSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean shouldShow) {
            // The Boolean is unboxed; the guide is shown only when the use case reports true.
            if (shouldShow) {
                mView.showShakeGuide();
            }
        }
    }

    private class CheckUserLoginForRequiredLoginSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory
                    .create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null user means nobody is logged in, so the app asks for login before any module
            // opens.
            if (userBiz == null) {
                mView.showLoginToUseApplication();
            } else {
                mView.openTheFirstModule();
            }
        }
    }

    private class CheckUserLoginSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory
                    .create(mView.getContext(), (Exception) e));
            // mUserModel is left as it was, so openLogin shows a login only if no user was cached
            // earlier and settings are loaded.
            openLogin();
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // The cache is refreshed first, so openLogin below sees the result of this lookup.
            if (userBiz == null) {
                mUserModel = null;
            } else {
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }

            if (mUserModel != null) {
                mView.showMyAccount();
            } else {
                openLogin();
            }
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory
                    .create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // Only refreshes the cache used by openLogin; the view is not updated on success.
            if (userBiz == null) {
                mUserModel = null;
            } else {
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }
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
            // Empties the static list so search suggestions stop showing the old entries.
            GlobalSearchSuggestionPresenterImp.mRecentSearches.clear();
        }
    }

    private class CheckShowMyAccountTourGuideSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean isShow) {
            super.onNext(isShow);
            // The tour guide is shown only when the stored flag says it should be.
            if (isShow) {
                mView.showMyAccountGuide();
            }
        }
    }

    private class UpdateShowMyAccountTourGuideSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // The update result is only logged; the view is not told.
            Log.d("result = " + result);
        }
    }

    private class UpdateEnableWishListFeatureSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // The wishlist flag result is only logged; the settings already rendered are not
            // updated.
            Log.d("result = " + result);
        }
    }
}
