/*
 * Declares the operations a global product search screen's view can ask of its presenter: running
 * a text query, paging and reloading results, applying and clearing layered navigation filters,
 * sorting, and opening one product. It extends the shared Presenter contract typed to
 * GlobalSearchView, so any implementation is bound to that view type.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GlobalSearchView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

public interface GlobalSearchPresenter extends Presenter<GlobalSearchView> {

  void initDefault(String catId);

  void loadNavigationFilterList();

  void addFilter(LayerNavigationModel layerNavigationModel,
      LayerNavigationModel.LayerItemModel itemModel);

  void removeFilter(LayerNavigationModel layerNavigationModel,
      LayerNavigationModel.LayerItemModel itemModel);

  void clearAllFiler();

  void reloadProductList(boolean clearFilter);

  void searchProductList(String query);

  void loadProductNextPage();

  void loadProduct(ProductBaseModel product);

  void loadSortingList();

  void sortProductList(SortingModel sorting);

  /**
   * Sorting is overloaded on two unrelated option models, so an implementation has to accept both
   * and callers pass whichever model they hold.
   */
  void sortProductList(SortOptModel sortOptModel);

  void setMagentoSettingModel(MagentoSettingModel magentoSettingModel);

  void setType(int type);

  boolean isEnableProductApiV2();
}
