/*
 * Converts a photo catalogue domain object into its ecom model, including the whole category tree
 * beneath it. The catalogue step copies flags and settings, then converts the root category. Each
 * category recursively converts its sub-categories and passes product lists and alignment info to
 * the injected ProductModelDataMapper. Missing category-name lists and sub-category lists become
 * empty lists, while a missing root category is not guarded.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCategoryBiz;
import com.galririo.threesixty.ecom.model.photo.PhotoCatalogueModel;
import com.galririo.threesixty.ecom.model.photo.PhotoCategoryModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoModelDataMapper {

    /**
     * Used by both transform methods for products and alignment info. The injector sets it only
     * after the constructor runs, so an instance made with plain new would fail with
     * NullPointerException on first use.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public PhotoModelDataMapper() {
    }

    public PhotoCatalogueModel transform(PhotoCatalogueBiz photoCatalogueBiz) {
        PhotoCatalogueModel model = new PhotoCatalogueModel();
        model.setId(photoCatalogueBiz.getId());
        model.setModuleName(photoCatalogueBiz.getModuleName());
        model.setModuleType(photoCatalogueBiz.getModuleType());
        model.setEnabled(photoCatalogueBiz.isEnabled());
        model.setChangeStatus(photoCatalogueBiz.getChangeStatus());
        model.setNavigationType(photoCatalogueBiz.getNavigationType());
        model.setPriceEnabled(photoCatalogueBiz.isPriceEnabled());
        model.setShoppingCartEnabled(photoCatalogueBiz.isShoppingCartEnabled());
        model.setStockEnabled(photoCatalogueBiz.isStockEnabled());
        model.setjMangoProductType(photoCatalogueBiz.getjMangoProductType());
        // A null categories list is replaced with an empty one, so the model never holds null
        // here.
        List<String> categories = photoCatalogueBiz.getCategories();
        if (categories == null) {
            categories = new ArrayList<>();
        }
        model.setCategories(categories);

        PhotoCategoryBiz jmRootCategory = photoCatalogueBiz.getRootCategory();
        // A null root category throws NullPointerException when the category conversion calls its
        // getId.
        model.setRootCategory(transform(jmRootCategory));

        model.setDefaultLayout(photoCatalogueBiz.getDefaultLayout());

        model.setAlignInfo(mProductModelDataMapper.transform(photoCatalogueBiz.getAlignInfo()));
        return model;
    }

    public PhotoCategoryModel transform(PhotoCategoryBiz photoCategoryBiz) {
        PhotoCategoryModel model = new PhotoCategoryModel();
        // The domain id is a string parsed to an int. For example, "12" becomes 12, while a
        // non-numeric or null id throws NumberFormatException and aborts the whole catalogue
        // conversion.
        model.setId(Integer.parseInt(photoCategoryBiz.getId()));
        model.setName(photoCategoryBiz.getName());
        model.setPhoto(photoCategoryBiz.getPhoto());
        model.setPosition(photoCategoryBiz.getPosition());
        model.setStatus(photoCategoryBiz.getStatus());
        model.setProductSize(photoCategoryBiz.getProductSize());

        model.setProductBaseModels(mProductModelDataMapper.transform(photoCategoryBiz.getProductList()));

        // Each sub-category is converted by this same method, so the number of calls follows the
        // tree size: a root with two children that each have one child takes five calls. A null
        // sub-list is treated as empty, so leaves get an empty list.
        List<PhotoCategoryBiz> jmSubCategories = photoCategoryBiz.getSubCategories();
        if (jmSubCategories == null) {
            jmSubCategories = new ArrayList<>();
        }
        List<PhotoCategoryModel> subCategories = new ArrayList<>();
        for (PhotoCategoryBiz jm : jmSubCategories) {
            subCategories.add(transform(jm));
        }
        model.setSubCategories(subCategories);

        return model;
    }
}
