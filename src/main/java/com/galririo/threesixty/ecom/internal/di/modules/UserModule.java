/*
 * Registers the user-related use cases with Dagger, each as a BaseUseCase told apart only by its
 * @Named string, so every injection site must repeat the exact string. Each provider method
 * forwards its injected repositories, ThreadExecutor and PostExecutionThread to one use-case
 * constructor, reordering them where that constructor's order differs. Most bindings carry
 * @PerActivity, so a component keeps one instance of each for its lifetime; the nine without it
 * build a new use case for every injection or Provider.get(). Dagger matches bindings by type and
 * name, not by method name, which is why several method names can differ from their keys.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.app.GetAutoLoginUrlUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.module.GetAuthModuleUseCase;
import com.galririo.threesixty.domain.interactor.product.SaveRecentSearchesUseCase;
import com.galririo.threesixty.domain.interactor.setting.GetApplicationTypeUseCase;
import com.galririo.threesixty.domain.interactor.setting.GetCurrencySymbolUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.GetCasUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.EditCustomProfileUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.EditUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.GetUserProfileUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.GetUserProfileV2UseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.GetUserPropertiesUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.GetUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.LogOutUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.LoginUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.LoginUserV2UseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.MagentoSubmitForgotPasswordUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.RegisterMagentoCustomUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.RegisterMagentoUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.RegisterNormalUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.ReloadUserProfileUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.GetTwitterUserInfoUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.LsFacebookLoginUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.LsGetSocialSettingUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.RegisterWithSocialNetworkUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.SendPayPalAuthUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterAccessTokenRequestUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterAuthUrlRequestUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterUserInfoRequestUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.CreateAddressToCheckoutUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.CreateAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.DeleteAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.EditAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.GetAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.GetDefaultAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.GetRegionListUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.LoadAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.LoadSaveAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.GetMagentoOrderDetailV2UseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.GetMagentoOrderListV2UseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.GetOrderDetailsUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.GetOrderListUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.ViewOrderProductUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.password.ChangePasswordUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.password.ForgotPasswordUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetGeneralSettingUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetMagentoSettingsUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Use cases of the signed-in user: account, login and sign-up, social log-ins, addresses,
 * orders and the user-level settings.
 */
@Module
public class UserModule {

    @Provides
    @Named("getUserUseCase")
    BaseUseCase provideGetUserUseCase(UserRepository userRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        return new GetUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Scoped, so a component reuses one GetUserProfileUseCase. It takes the same three inputs as
     * "getUserUseCase" but sits under its own key, so neither can stand in for the other.
     */
    @PerActivity
    @Provides
    @Named("getUserProfileUseCase")
    BaseUseCase provideGetUserProfileUseCase(UserRepository userRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new GetUserProfileUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The V2 profile binding is unscoped and, unlike the first profile binding, also takes
     * AppRepository. Each request creates a new instance.
     */
    @Provides
    @Named("getUserProfileV2UseCase")
    BaseUseCase provideGetUserProfileV2UseCase(UserRepository userRepository,
                                               AppRepository appRepository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new GetUserProfileV2UseCase(userRepository, appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Also unscoped: each injection of "getUserPropertiesUseCase" gets a separate object, so any
     * state kept inside it is not shared between injection points.
     */
    @Provides
    @Named("getUserPropertiesUseCase")
    BaseUseCase provideGetUserPropertiesUseCase(UserRepository userRepository,
                                                AppRepository appRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new GetUserPropertiesUseCase(userRepository, appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Lists AppRepository before UserRepository, as the constructor does. Dagger fills provider
     * parameters by type, so their order in this signature does not matter to injection sites.
     */
    @PerActivity
    @Provides
    @Named("reloadUserProfileUseCase")
    BaseUseCase provideReloadUserProfileUseCase(AppRepository appRepository,
                                                UserRepository userRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new ReloadUserProfileUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * One LoginUserUseCase per component, so every injection point for "loginUserUseCase" in that
     * component shares the same instance and anything it holds.
     */
    @PerActivity
    @Provides
    @Named("loginUserUseCase")
    BaseUseCase provideLoginUserUseCase(AppRepository appRepository,
                                        UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        return new LoginUserUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("loginUserV2UseCase")
    BaseUseCase provideLoginUserV2UseCase(AppRepository appRepository,
                                          UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new LoginUserV2UseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Unscoped, so each request gets a new LogOutUserUseCase.
     */
    @Provides
    @Named("logOutUserUseCase")
    BaseUseCase provideLogOutUserUseCase(UserRepository userRepository,
                                         AppRepository appRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        // This constructor takes the two executors first and the repositories after, the reverse
        // of the method's parameter order. Keep this call in step with the constructor, not with
        // the signature.
        return new LogOutUserUseCase(threadExecutor, postExecutionThread, userRepository,
                appRepository);
    }

    /**
     * The method is called provideRegisterUserUseCase but the key is "registerMagentoUserUseCase".
     * Injection sites must use the key, because Dagger ignores provider method names.
     */
    @PerActivity
    @Provides
    @Named("registerMagentoUserUseCase")
    BaseUseCase provideRegisterUserUseCase(AppRepository appRepository,
                                           UserRepository userRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new RegisterMagentoUserUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("registerNormalUserUseCase")
    BaseUseCase provideRegisterNormalUserUseCase(AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        // RegisterNormalUserUseCase expects UserRepository before AppRepository, unlike the
        // neighbouring registration use cases, so the arguments are swapped relative to the
        // method's parameters.
        return new RegisterNormalUserUseCase(userRepository, appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * A third registration key beside the two above. All three share the BaseUseCase type, so only
     * the name selects which constructor runs.
     */
    @PerActivity
    @Provides
    @Named("registerMagentoCustomUseCase")
    BaseUseCase provideRegisterMagentoCustomUseCase(AppRepository appRepository,
                                                    UserRepository userRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new RegisterMagentoCustomUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Builds the social-network registration from the same inputs as the plain registrations.
     * Being scoped, it keeps one instance per component, separate from theirs.
     */
    @PerActivity
    @Provides
    @Named("registerWithSocialNetworkUserUseCase")
    BaseUseCase provideRegisterWithSocialNetworkUserUseCase(AppRepository appRepository,
                                                            UserRepository userRepository,
                                                            ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread) {
        return new RegisterWithSocialNetworkUserUseCase(appRepository, userRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Same dependency set as the registration bindings. Being scoped, one instance serves every
     * injection of "lsFacebookLoginUserUseCase" in the component.
     */
    @PerActivity
    @Provides
    @Named("lsFacebookLoginUserUseCase")
    BaseUseCase provideLsFacebookLoginUserUseCase(AppRepository appRepository,
                                                  UserRepository userRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new LsFacebookLoginUserUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Unscoped, so a new instance is built on every request.
     */
    @Provides
    @Named("lsGetSocialSettingUseCase")
    BaseUseCase provideLsGetSocialSettingUseCase(UserRepository userRepository,
                                                 AppRepository appRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        // The method lists UserRepository first, but the constructor wants AppRepository first, so
        // this call reorders them.
        return new LsGetSocialSettingUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Scoped per component. SendPayPalAuthUseCase takes UserRepository ahead of AppRepository, and
     * this call keeps that order.
     */
    @PerActivity
    @Provides
    @Named("sendPayPalAuthUseCase")
    BaseUseCase provideSendPayPalAuthUseCase(UserRepository userRepository,
                                             AppRepository appRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new SendPayPalAuthUseCase(userRepository, appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * This and the next two Twitter request bindings need only UserRepository and the executors,
     * with no AppRepository.
     */
    @PerActivity
    @Provides
    @Named("twitterAuthUrlRequestUseCase")
    BaseUseCase provideTwitterAuthUrlRequestUseCase(UserRepository userRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new TwitterAuthUrlRequestUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same inputs as the auth-URL binding. Only the name keeps the two apart, and each stays a
     * single scoped instance.
     */
    @PerActivity
    @Provides
    @Named("twitterAccessTokenRequestUseCase")
    BaseUseCase provideTwitterAccessTokenRequestUseCase(UserRepository userRepository,
                                                        ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread) {
        return new TwitterAccessTokenRequestUseCase(userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Distinct from "getTwitterUserInfoUseCase" below in key and class, and its constructor takes
     * UserRepository first, while that one takes it last.
     */
    @PerActivity
    @Provides
    @Named("twitterUserInfoRequestUseCase")
    BaseUseCase provideTwitterUserInfoRequestUseCase(UserRepository userRepository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new TwitterUserInfoRequestUseCase(userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * The method name lacks the UseCase suffix, but the key "getTwitterUserInfoUseCase" is what
     * injection sites match.
     */
    @PerActivity
    @Provides
    @Named("getTwitterUserInfoUseCase")
    BaseUseCase provideGetTwitterUserInfo(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          UserRepository userRepository) {
        // The constructor takes both executors before the repository, matching the method's
        // parameter order.
        return new GetTwitterUserInfoUseCase(threadExecutor, postExecutionThread, userRepository);
    }

    /**
     * Shares its inputs with "editCustomProfileUseCase" below, yet each key gets its own scoped
     * instance, so the two hold no state in common.
     */
    @PerActivity
    @Provides
    @Named("editUserUseCase")
    BaseUseCase provideEditUserUseCase(AppRepository appRepository,
                                       UserRepository userRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new EditUserUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("editCustomProfileUseCase")
    BaseUseCase provideEditCustomProfileUseCase(AppRepository appRepository,
                                                UserRepository userRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new EditCustomProfileUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * "changePasswordUseCase" and "forgotPasswordUseCase" take the same four inputs, yet each name
     * resolves to its own scoped instance.
     */
    @PerActivity
    @Provides
    @Named("changePasswordUseCase")
    BaseUseCase provideChangePasswordUseCase(AppRepository appRepository,
                                             UserRepository userRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new ChangePasswordUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("forgotPasswordUseCase")
    BaseUseCase provideForgotPasswordUseCase(AppRepository appRepository,
                                             UserRepository userRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new ForgotPasswordUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * The key "magentoSubmitForgotPasswordEmailUseCase" builds MagentoSubmitForgotPasswordUseCase.
     * The extra "Email" exists only in the key and method name, so search by the key when tracing
     * who uses it.
     */
    @PerActivity
    @Provides
    @Named("magentoSubmitForgotPasswordEmailUseCase")
    BaseUseCase provideMagentoSubmitForgotPasswordEmailUseCase(AppRepository appRepository,
                                                               UserRepository userRepository,
                                                               ThreadExecutor threadExecutor,
                                                               PostExecutionThread postExecutionThread) {
        return new MagentoSubmitForgotPasswordUseCase(appRepository, userRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Among the address bindings this is the only one that uses UserRepository alone; the rest
     * also take AppRepository.
     */
    @PerActivity
    @Provides
    @Named("getAddressUseCase")
    BaseUseCase provideGetAddressUseCase(UserRepository userRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new GetAddressUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Scoped, so repeated lookups within one component go through the same
     * GetDefaultAddressUseCase instance.
     */
    @PerActivity
    @Provides
    @Named("getDefaultAddressUseCase")
    BaseUseCase provideGetDefaultAddressUseCase(AppRepository appRepository,
                                                UserRepository userRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new GetDefaultAddressUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * "loadAddressUseCase" and "loadSaveUserAddressUseCase" receive identical inputs, so only the
     * key decides which class an injection site gets.
     */
    @PerActivity
    @Provides
    @Named("loadAddressUseCase")
    BaseUseCase provideLoadAddressUseCase(AppRepository appRepository,
                                          UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new LoadAddressUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * The key "loadSaveUserAddressUseCase" builds LoadSaveAddressUseCase. The word "User" appears
     * only in the key and method name.
     */
    @PerActivity
    @Provides
    @Named("loadSaveUserAddressUseCase")
    BaseUseCase provideLoadSaveUserAddressUseCase(AppRepository appRepository,
                                                  UserRepository userRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new LoadSaveAddressUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Create, create-for-checkout, edit and delete each have their own key and scoped instance,
     * even though all four take identical inputs.
     */
    @PerActivity
    @Provides
    @Named("createAddressUseCase")
    BaseUseCase provideCreateAddressUseCase(AppRepository appRepository,
                                            UserRepository userRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new CreateAddressUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("createAddressToCheckoutUseCase")
    BaseUseCase provideCreateAddressToCheckoutUseCase(AppRepository appRepository,
                                                      UserRepository userRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new CreateAddressToCheckoutUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("editAddressUseCase")
    BaseUseCase provideEditAddressUseCase(AppRepository appRepository,
                                          UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new EditAddressUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("deleteAddressUseCase")
    BaseUseCase provideDeleteAddressUseCase(AppRepository appRepository,
                                            UserRepository userRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new DeleteAddressUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * The only binding here that needs CheckoutRepository, so a component that requests this key
     * must also bind that repository or Dagger rejects the graph.
     */
    @PerActivity
    @Provides
    @Named("getRegionListUseCase")
    BaseUseCase provideGetRegionListUseCase(AppRepository appRepository,
                                            UserRepository userRepository,
                                            CheckoutRepository checkoutRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        // The constructor takes the three repositories first, in the method's order, then the
        // executors.
        return new GetRegionListUseCase(appRepository, userRepository, checkoutRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * The method is called provideGetOrderUseCase but the key is "getOrderListUseCase". This
     * binding and the Magento V2 order list are the two in this module that pull in
     * DeviceRepository.
     */
    @PerActivity
    @Provides
    @Named("getOrderListUseCase")
    BaseUseCase provideGetOrderUseCase(AppRepository appRepository,
                                       UserRepository userRepository,
                                       DeviceRepository deviceRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new GetOrderListUseCase(appRepository, userRepository, deviceRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * The detail bindings need no DeviceRepository, unlike the two list bindings. This constructor
     * takes UserRepository first, as the method does.
     */
    @PerActivity
    @Provides
    @Named("getOrderDetailsUseCase")
    BaseUseCase provideGetOrderDetailsUseCase(UserRepository userRepository,
                                              AppRepository appRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new GetOrderDetailsUseCase(userRepository, appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Kept apart from "getOrderListUseCase" only by its key; both take the same five inputs in the
     * same order.
     */
    @PerActivity
    @Provides
    @Named("getMagentoOrderListV2UseCase")
    BaseUseCase provideGetMagentoOrderListV2UseCase(AppRepository appRepository,
                                                    UserRepository userRepository,
                                                    DeviceRepository deviceRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new GetMagentoOrderListV2UseCase(appRepository, userRepository, deviceRepository,
                threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getMagentoOrderDetailV2UseCase")
    BaseUseCase provideGetMagentoOrderDetailV2UseCase(UserRepository userRepository,
                                                      AppRepository appRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new GetMagentoOrderDetailV2UseCase(userRepository, appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Scoped. Like the two order-detail constructors, this one takes UserRepository before
     * AppRepository.
     */
    @PerActivity
    @Provides
    @Named("viewOrderProductUseCase")
    BaseUseCase provideViewOrderProductUseCase(UserRepository userRepository,
                                               AppRepository appRepository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new ViewOrderProductUseCase(userRepository, appRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Unscoped. It is the only binding here that needs ProductRepository. The constructor takes
     * the executors first, then AppRepository, ProductRepository and UserRepository, one for one
     * with the method's parameters.
     */
    @Provides
    @Named("saveRecentSearchUseCase")
    BaseUseCase provideSaveRecentSearchUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               ProductRepository productRepository,
                                               UserRepository userRepository) {
        return new SaveRecentSearchesUseCase(threadExecutor, postExecutionThread, appRepository,
                productRepository, userRepository);
    }

    /**
     * The bindings from here through "getCurrencySymbolUseCase" need only AppRepository and the
     * executors, except "getAuthModuleUseCase", which reads ModuleRepository instead.
     */
    @PerActivity
    @Provides
    @Named("getApplicationTypeUseCase")
    BaseUseCase provideGetApplicationTypeUseCase(AppRepository appRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new GetApplicationTypeUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The only binding in this module that depends on ModuleRepository, so any component that
     * requests it must bind that repository.
     */
    @PerActivity
    @Provides
    @Named("getAuthModuleUseCase")
    BaseUseCase provideGetAuthModuleUseCase(ModuleRepository moduleRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new GetAuthModuleUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The key and method say "Settings", but the class is GetGeneralSettingUseCase; the key is
     * what injection sites must match.
     */
    @PerActivity
    @Provides
    @Named("getGeneralSettingsUseCase")
    BaseUseCase provideGetGeneralSettingsUseCase(AppRepository appRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new GetGeneralSettingUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Reads only AppRepository, like the general settings binding, but builds
     * GetMagentoSettingsUseCase under the singular key "getMagentoSettingUseCase".
     */
    @PerActivity
    @Provides
    @Named("getMagentoSettingUseCase")
    BaseUseCase provideGetMagentoSettingUseCase(AppRepository appRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new GetMagentoSettingsUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Scoped, so every injection of "getCurrencySymbolUseCase" within a component sees the same
     * instance.
     */
    @PerActivity
    @Provides
    @Named("getCurrencySymbolUseCase")
    BaseUseCase provideGetCurrencySymbolUseCase(AppRepository appRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new GetCurrencySymbolUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unscoped, so every request builds a new GetAutoLoginUrlUseCase from both repositories.
     */
    @Provides
    @Named("getAutoLoginUrlUseCase")
    BaseUseCase provideGetAutoLoginUrlUseCase(AppRepository appRepository,
                                              UserRepository userRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new GetAutoLoginUrlUseCase(appRepository, userRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Reuses the GetUserUseCase class under a second key. Both keys are unscoped, so each
     * injection gets a new object, and code asking for "isUserLoggedInUseCase" receives the same
     * kind of use case as code asking for "getUserUseCase".
     */
    @Provides
    @Named("isUserLoggedInUseCase")
    BaseUseCase provideIsUserLoggedInUseCase(UserRepository userRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new GetUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The key is "getCasUser", without the UseCase suffix used elsewhere, so an injection site
     * that follows the usual naming pattern would find no binding.
     */
    @Provides
    @Named("getCasUser")
    BaseUseCase provideGetCasUserUseCase(UserRepository userRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new GetCasUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }
}
