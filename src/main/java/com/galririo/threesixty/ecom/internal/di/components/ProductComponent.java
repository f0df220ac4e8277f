/*
 * Declares a Dagger component, scoped @PerActivity, that fills the @Inject members of twenty-six
 * classes and exposes the Activity binding through activity(). Its graph is sixteen modules,
 * MessageComponent's list without LookBookModule, plus what ApplicationComponent exposes.
 * MyAccountComponent also injects the login fragments here, and ShoppingCartComponent also injects
 * the cross-sell fragments. Each shared class may therefore depend only on bindings that both
 * graphs provide.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.ecom.feature.guide.view.product.GuideDialog;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedInAppForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.WishListActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.DialogShare;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.create.AddPhotoFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.create.CreateVideoReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.upsell.UpSellProductFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;

import dagger.Component;

/**
 * Activity component for the Product screens.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        ProductModule.class,
        ProductPresenterModule.class,
        ShoppingCartModule.class,
        WishListModule.class,
        MyAccountModule.class,
        SpecialModule.class,
        UserModule.class,
        BaseModule.class,
        CheckoutModule.class,
        HomeModule.class,
        QuoteModule.class,
        MessageModule.class,
        BarberBookingModule.class,
        DevBusinessModule.class,
        PhotoCatalogModule.class
})
public interface ProductComponent {

    // Overloads are resolved by static type, so a ProductCatalogueActivity subclass passed here
    // gets only the members declared on ProductCatalogueActivity and its superclasses.
    void inject(ProductCatalogueActivity productCatalogueActivity);

    void inject(WishListActivity wishListActivity);

    void inject(RelatedProductActivity relatedProductActivity);

    void inject(ProductCatalogueFragment productCatalogueFragment);

    void inject(GlobalSearchFragment globalSearchFragment);

    void inject(GlobalSearchWithSuggestionFragment globalSearchWithSuggestionFragment);

    // Also injected by PhotoCatalogComponent and TextCatalogueComponent. Because this component
    // omits LookBookModule, a binding this fragment needs must not come only from LookBookModule.
    void inject(ProductDetailsFragment productDetailsFragment);

    // Same three-component limit as ProductDetailsFragment.
    void inject(WishListFragment wishListFragment);

    // Also injected by MyAccountComponent, which lacks ProductPresenterModule and WishListModule;
    // a binding this fragment needs must not come only from those two.
    void inject(MagentoForgotPasswordFragmentV2 magentoForgotPasswordFragmentV2);

    // Unlike WishListFragment, WishListFragmentV2 is not injected by PhotoCatalogComponent or
    // TextCatalogueComponent, so their module lists do not limit its dependencies.
    void inject(WishListFragmentV2 wishListFragmentV2);

    // Shared with MyAccountComponent; see the rule at MagentoForgotPasswordFragmentV2.
    void inject(MagentoLoginFragmentV2 magentoLoginFragmentV2);

    // Shared with MyAccountComponent; see the rule at MagentoForgotPasswordFragmentV2.
    void inject(MagentoLoginFragmentV3 magentoLoginFragmentV3);

    void inject(GlobalSearchResultFragment globalSearchResultFragment);

    // Shared with MyAccountComponent; see the rule at MagentoForgotPasswordFragmentV2.
    void inject(GalriRioLoginFragmentUI15 galriRioLoginFragmentUI15);

    // Shared with MyAccountComponent; see the rule at MagentoForgotPasswordFragmentV2.
    void inject(GalriRioLoginFragmentV3 galriRioLoginFragmentV3);

    // Shared with MyAccountComponent; see the rule at MagentoForgotPasswordFragmentV2.
    void inject(GalriRioForgotPasswordFragmentV2 galriRioForgotPasswordFragmentV2);

    // DialogShare is injected the same way as the fragments; its @Inject fields keep their default
    // values until this runs.
    void inject(DialogShare dialogShare);

    void inject(CreateProductReviewFragment createProductReviewFragment);

    // Shared with MyAccountComponent; see the rule at MagentoForgotPasswordFragmentV2.
    void inject(LightSpeedInAppForgotPasswordFragment lightSpeedInAppForgotPasswordFragment);

    void inject(GuideDialog guideDialog);

    void inject(RelatedProductFragment relatedProductFragment);

    void inject(UpSellProductFragment upSellProductFragment);

    // Also injected by ShoppingCartComponent, whose list covers every module here plus
    // LookBookModule, GalriRioAppModModule and ItemsModule. A dependency that resolves here
    // therefore also resolves there, but not the reverse.
    void inject(CrossSellProductFragment crossSellProductFragment);

    void inject(CreateVideoReviewFragment createVideoReviewFragment);

    void inject(AddPhotoFragment addPhotoFragment);

    // Same relation to ShoppingCartComponent as CrossSellProductFragment.
    void inject(CrossSellFragment crossSellFragment);

    // The activity this component was built for.
    Activity activity();
}
