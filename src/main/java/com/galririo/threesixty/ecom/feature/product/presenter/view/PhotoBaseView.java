/*
 * Lists the calls a presenter makes on the photo catalogue screen: show a category and its
 * breadcrumb, redraw it, open sorting, show search hits, apply module settings and alignment, and
 * report wish list and cart changes.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;

import java.util.List;

/**
 * The photo catalogue: one category at a time, with its sub-categories and products.
 */
public interface PhotoBaseView extends LoadDataView {

    void renderPhotoBaseProduct(PhotoCategoryModel photoCategoryModel);

    /**
     * The opened categories, root first, for the breadcrumb.
     */
    void renderCategoryName(List<PhotoCategoryModel> categoryModels);

    void showSortDialog(int sortType, boolean isAllowSortByPrice);

    void notifyAdapterChanged(PhotoCategoryModel photoCategoryModel);

    void renderSearchProduct(List<ProductBaseModel> productBaseModels);

    /**
     * Takes the default layout and the cart switch as plain values rather than as a settings
     * model.
     */
    void renderModuleSetting(int defaultLayout, boolean isShoppingCartEnabled);

    void renderAlignInfo(AlignInfoModel alignInfoModel);

    void updateWishListCount(int count);

    void onAddShoppingCartSuccess();

    void notifyWishListDataChanged();
}
