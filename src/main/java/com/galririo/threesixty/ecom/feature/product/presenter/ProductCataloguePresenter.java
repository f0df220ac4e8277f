/*
 * Declares the presenter contract for the product catalogue screen, bound to ProductCatalogueView
 * through the shared Presenter type. It covers loading module settings and categories, choosing a
 * category, layered navigation filters, refreshing, reloading and paging the product list,
 * sorting, opening a product and tour guide visibility.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductCatalogueView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public interface ProductCataloguePresenter extends Presenter<ProductCatalogueView> {

  void loadModuleSetting(final String moduleId);

  /**
   * Same as loadModuleSetting but also carries an int category id alongside the module id.
   */
  void loadModuleSettingWithCatId(final String moduleId, final int categoryId);

  void loadCategoryList();

  void loadCategoryTree();

  void processCategorySelected(EcomCategoryItemModel category);

  void loadNavigationFilterList();

  void addFilter(LayerNavigationModel layerNavigationModel,
      LayerNavigationModel.LayerItemModel itemModel);

  void removeFilter(LayerNavigationModel layerNavigationModel,
      LayerNavigationModel.LayerItemModel itemModel);

  void clearAllFiler();

  void refreshProductList();

  void reloadProductList(boolean clearFilter);

  void loadProductNextPage();

  void loadProduct(ProductBaseModel product);

  void loadSortingList();

  void sortProductList(SortingModel sorting);

  void sortProductList(SortOptModel sortOptModel);

  /**
   * sortChanged sits beside sortProductList with the same two overloads, so each sort option model
   * has both entry points to implement.
   */
  void sortChanged(SortingModel sorting);

  void sortChanged(SortOptModel sortOptModel);

  void checkShowTourGuide();

  boolean isEnableProductApiV2();

  void updateShowTourGuide(boolean showTourGuide);

  void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

  /**
   * Two display modes for the screen; adding a constant changes what any switch over this enum has
   * to handle.
   */
  enum DisplayMode{
    STATIC_BLOCK,
    PRODUCT_CATALOGUE,
  }
}
