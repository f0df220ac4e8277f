/*
 * Declares the presenter contract for the product details screen, typed to ProductDetailsView. It
 * covers loading a product from several sources, reloading it from the server, reviews, related
 * and up-sell products, configurable options, a pop-up image gallery, cart and wish list actions,
 * social sharing and login checks before writing a review. onActivityResult lets the hosting
 * screen pass Android activity results on to the presenter.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.content.Intent;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.List;

public interface ProductDetailsPresenter extends Presenter<ProductDetailsView> {

  /**
   * loadProduct is overloaded so a product can arrive as a catalogue model, an online cart item, a
   * shopping cart item or a wish list item, and each overload must be implemented.
   */
  void loadProduct(ProductBaseModel product);

  void loadProduct(CartItemModel cartProduct);

  void loadProduct(ShoppingCartItemModel cartProduct);

  void loadProduct(WishList2ItemModel wishListProduct);

  void loadProductReview(String productId);

  void reloadProductFromServer();

  void loadRelatedProduct(ProductBaseModel product);

  void loadUpSellProduct(ProductBaseModel product);

  void openRelatedProduct();

  void openUpSellProduct();

  void loadConfigurableLPDetails(AssociatedProductModel selectedOption);

  void setPopUpGallery(List<String> images);

  void loadPopUpGallery();

  void reloadProduct(ProductBaseModel product);

  void reloadLPShortDescription();

  void addOrUpdateShoppingCart();

  void addOrUpdateProductToWishList();

  void addOrRemoveFromWishList();

  /**
   * The option callbacks take plain Object, so an implementation has to check the runtime type of
   * what it receives before using it.
   */
  void onNothingSelected(Object object);

  void onAddOption(Object object);

  void onRemoveOption(Object object);

  void onReplaceOption(Object oldObject, Object newObject);

  void onOptionValueChanged(Object oldObject, Object newObject);

  void addRelatedProductToCart(ProductBaseModel relatedProduct);

  void reloadRelatedProductFromServer(ProductBaseModel product);

  void setExtrasPopUpGallery(List<String> gallery);

  void shareSocial();

  void loadSCProductDetails(int productItemId);

  void getReviewSetting();

  void checkLoginUser();

  void checkLoggedInToWriteReview();

  void getLoggedInUserToWriteReview();

  void setBusinessSetting(BusinessSettingModel businessSetting);

  void setGetExtraDetail(boolean isExtra);

  void onActivityResult(int requestCode, int resultCode, Intent data);

  boolean isQuoteProduct();

  boolean isEnableProductApiV2();

  ProductBaseModel getProductBaseModel();
}
