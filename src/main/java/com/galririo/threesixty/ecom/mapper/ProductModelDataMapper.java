/*
 * Converts between domain Biz objects and ecom Model objects for products, categories, sorting,
 * layered navigation, reviews, stock and sticky labels and order lines, and builds a cart
 * selection from a product model. Product conversion runs in two steps: createBaseProductModel
 * picks the model subclass from the type string and copies the shared fields, then the caller
 * fills in the type-specific parts through the injected sub-mappers. The reverse path copies the
 * shared fields back and dispatches on the runtime subclass. The only state is the set of injected
 * mappers, which must be in place before any product conversion runs. Null handling differs per
 * method: some return null, others an empty object or list.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.module.AlignInfoBiz;
import com.galririo.threesixty.domain.model.module.catalogue.CategoryBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.SuggestedCategoryBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.CatalogDisplayBiz;
import com.galririo.threesixty.domain.model.product.OrderProductBiz;
import com.galririo.threesixty.domain.model.product.OrderProductOptionBiz;
import com.galririo.threesixty.domain.model.product.ProductAttributeBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.domain.model.product.SortingModelBiz;
import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.review.MultimediaSettingsBiz;
import com.galririo.threesixty.domain.model.product.review.OverViewBiz;
import com.galririo.threesixty.domain.model.product.review.PhotoSelectionBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewDisplayBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewItemListBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewOptionBiz;
import com.galririo.threesixty.domain.model.product.review.ReviewSettingBiz;
import com.galririo.threesixty.domain.model.product.review.VideoSelectionBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductOrderBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.model.product.tag.StickyInfoBiz;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;
import com.galririo.threesixty.ecom.model.OrderProductModel;
import com.galririo.threesixty.ecom.model.OrderProductOptionModel;
import com.galririo.threesixty.ecom.model.base.CatalogDisplayModel;
import com.galririo.threesixty.ecom.model.base.ProductAttributeModel;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.AlignInfoModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.model.module.EcomCategoryModel;
import com.galririo.threesixty.ecom.model.module.SuggestedEcomModuleItemModel;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.ProductDataListModel;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.LpProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.review.MultimediaSettingsModel;
import com.galririo.threesixty.ecom.model.product.review.OverViewModel;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewDisplayModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewOptionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.model.product.sort.OrdersModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductModelDataMapper {

    /**
     * The constructor does nothing because all mapper fields are field-injected after
     * construction. An instance built with new outside the injector keeps every mapper null, so
     * any product conversion that reaches mPriceMapper or mSimpleOptionMapper throws
     * NullPointerException.
     */
    @Inject
    public ProductModelDataMapper() {
    }

    /**
     * Input must be non-null, because createBaseProductModel reads its type first. The base model
     * already carries the shared fields and the simple options, so each branch below only adds the
     * parts that belong to one subclass. The simple branch adds nothing further. A base type with
     * no matching branch, such as a plain ProductBaseModel for an unknown type, is returned as
     * built.
     */
    public ProductBaseModel transform(ProductBiz productBiz) {
        ProductBaseModel productResponse = createBaseProductModel(productBiz);
        if (productResponse instanceof SimpleProductModel) {
            productResponse = (SimpleProductModel) productResponse;
        } else if (productResponse instanceof ConfigurableProductModel) {
            ConfigurableProductModel configurableProductResponse = (ConfigurableProductModel) productResponse;
            // A non-empty configurable attribute list takes precedence: both the associated
            // attributes and the associated products are derived from it. A null or empty list
            // falls back to the separate associated attribute and product lists. Because
            // transform2(ProductBaseModel) fills both representations, a biz produced by that
            // method always takes this first branch when its combined list is non-empty.
            if (productBiz.getConfigurableAttributes() != null && !productBiz.getConfigurableAttributes().isEmpty()) {
                configurableProductResponse.setAssociatedAttributes(mAssociatedAttributeMapper.transformAssociatedAttribute(productBiz.getConfigurableAttributes()));
                configurableProductResponse.setAssociatedProducts(mAssociatedProductMapper.transformFromAttribute(productBiz.getConfigurableAttributes()));
            } else {
                configurableProductResponse.setAssociatedAttributes(mAssociatedAttributeMapper.transform(productBiz.getAssociatedAttributes()));
                configurableProductResponse.setAssociatedProducts(mAssociatedProductMapper.transform(productBiz.getAssociatedProducts()));
            }
            productResponse = configurableProductResponse;
        } else if (productResponse instanceof GroupedProductModel) {
            GroupedProductModel groupedProductResponse = (GroupedProductModel) productResponse;
            groupedProductResponse.setGroupedItems(mGroupedItemMapper.transform(productBiz.getGroupedItems()));
            productResponse = groupedProductResponse;
        } else if (productResponse instanceof BundleProductModel) {
            BundleProductModel bundleProductResponse = (BundleProductModel) productResponse;
            bundleProductResponse.setBundleOptions(mBundleOptionMapper.transform(productBiz.getBundleOptions()));
            productResponse = bundleProductResponse;
        } else if (productResponse instanceof SCProductModel) {
            SCProductModel scProductResponse = (SCProductModel) productResponse;
            // The configurable attribute list is passed on without a null or empty check, so how a
            // missing list is handled depends on the SC attribute mapper.
            scProductResponse.setScAttributeModelList(mSCAttributeMapper.transform(productBiz.getConfigurableAttributes()));
            productResponse = scProductResponse;
        }

        return productResponse;
    }

    /**
     * Never returns null. A null biz yields an empty model with details and list left at their
     * defaults. This differs from transform2(CatalogDisplayModel), which returns null for null, so
     * a null display turns into an empty object after one trip through this method.
     */
    public CatalogDisplayModel transform(CatalogDisplayBiz catalogDisplayBiz) {
        CatalogDisplayModel model = new CatalogDisplayModel();
        if (catalogDisplayBiz != null) {
            model.setDetails(transform(catalogDisplayBiz.getDetails()));
            model.setList(transform(catalogDisplayBiz.getList()));
        }
        return model;
    }

    /**
     * Null in gives null out. Otherwise details and list are converted back through the transform2
     * overloads that match their declared types.
     */
    public CatalogDisplayBiz transform2(CatalogDisplayModel catalogDisplayModel) {
        CatalogDisplayBiz catalogDisplayBiz = null;
        if (catalogDisplayModel != null) {
            catalogDisplayBiz = new CatalogDisplayBiz();
            catalogDisplayBiz.setDetails(transform2(catalogDisplayModel.getDetails()));
            catalogDisplayBiz.setList(transform2(catalogDisplayModel.getList()));
        }
        return catalogDisplayBiz;
    }

    /**
     * Never returns null: a null attribute yields an empty model. Description, name and value are
     * copied as they are.
     */
    public ProductAttributeModel transform(ProductAttributeBiz productAttributeBiz) {
        ProductAttributeModel model = new ProductAttributeModel();
        if (productAttributeBiz != null) {
            model.setDesc(productAttributeBiz.getDesc());
            model.setName(productAttributeBiz.getName());
            model.setValue(productAttributeBiz.getValue());
        }
        return model;
    }

    /**
     * Null in gives null out. This is the reverse of the method above, copying the same three
     * fields.
     */
    public ProductAttributeBiz transform2(ProductAttributeModel productAttributeModel) {
        ProductAttributeBiz productAttributeBiz = null;
        if (productAttributeModel != null) {
            productAttributeBiz = new ProductAttributeBiz();
            productAttributeBiz.setDesc(productAttributeModel.getDesc());
            productAttributeBiz.setName(productAttributeModel.getName());
            productAttributeBiz.setValue(productAttributeModel.getValue());
        }
        return productAttributeBiz;
    }

    /**
     * Null in gives null out. Both the flat category list and the category tree go through
     * transformCategories, so an empty list on the biz becomes null on the model, not an empty
     * list. Align info is converted through the AlignInfoBiz overload, which also maps null to
     * null.
     */
    public EcomCategoryModel transform(EcomCatalogueBiz ecomCatalogueBiz) {
        EcomCategoryModel model = null;
        if (ecomCatalogueBiz != null) {
            model = new EcomCategoryModel();
            model.setModuleName(ecomCatalogueBiz.getModuleName());
            model.setModuleType(ecomCatalogueBiz.getModuleType());
            model.setId(ecomCatalogueBiz.getId());
            model.setEnabled(ecomCatalogueBiz.isEnabled());
            model.setCategoryId(ecomCatalogueBiz.getCategoryId());
            model.setCategories(transformCategories(ecomCatalogueBiz.getCategories()));
            model.setCategoryTree(transformCategories(ecomCatalogueBiz.getCategoryTree()));
            model.setChangeStatus(ecomCatalogueBiz.getChangeStatus());
            model.setAlignInfo(transform(ecomCatalogueBiz.getAlignInfo()));
        }
        return model;
    }

    /**
     * Null in gives null out. The biz image becomes the model's icon URL. Children are converted
     * recursively through transformCategories, so a leaf whose children are null or empty ends up
     * with null children, and recursion depth equals the depth of the tree.
     */
    public EcomCategoryItemModel transform(CategoryBiz categoryBiz) {
        EcomCategoryItemModel model = null;
        if (categoryBiz != null) {
            model = new EcomCategoryItemModel();
            model.setId(categoryBiz.getId());
            model.setSize(categoryBiz.getSize());
            model.setName(categoryBiz.getName());
            model.setIconUrl(categoryBiz.getImage());
            model.setChildren(transformCategories(categoryBiz.getChildren()));
        }
        return model;
    }

    /**
     * Null in gives null out. Copies the category and module identifiers, names and type one to
     * one.
     */
    public SuggestedEcomModuleItemModel transform(SuggestedCategoryBiz categoryBiz) {
        SuggestedEcomModuleItemModel model = null;
        if (categoryBiz != null) {
            model = new SuggestedEcomModuleItemModel();
            model.setCategoryId(categoryBiz.getCategoryId());
            model.setCategoryName(categoryBiz.getCategoryName());
            model.setModuleId(categoryBiz.getModuleId());
            model.setModuleName(categoryBiz.getModuleName());
            model.setModuleType(categoryBiz.getModuleType());
        }
        return model;
    }

    /**
     * Null or empty input returns null rather than an empty list. Otherwise each element is
     * converted in order, and a null element stays as a null entry: for example, [a, null] gives
     * [modelA, null]. This method and transform(CategoryBiz) call each other to walk the category
     * tree.
     */
    public List<EcomCategoryItemModel> transformCategories(List<CategoryBiz> jmCategories) {
        List<EcomCategoryItemModel> categoryItemModels = null;
        if (jmCategories != null && !jmCategories.isEmpty()) {
            categoryItemModels = new ArrayList<>();
            for (CategoryBiz categoryBiz : jmCategories) {
                EcomCategoryItemModel itemModel = transform(categoryBiz);
                categoryItemModels.add(itemModel);
            }
        }

        return categoryItemModels;
    }

    /**
     * Null in gives null out. The model's icon URL is written back as the biz image, and children
     * are converted recursively through transformCategories2.
     */
    public CategoryBiz transform(EcomCategoryItemModel ecomCategoryItemModel) {
        CategoryBiz categoryBiz = null;
        if (ecomCategoryItemModel != null) {
            categoryBiz = new CategoryBiz();
            categoryBiz.setId(ecomCategoryItemModel.getId());
            categoryBiz.setSize(ecomCategoryItemModel.getSize());
            categoryBiz.setName(ecomCategoryItemModel.getName());
            categoryBiz.setImage(ecomCategoryItemModel.getIconUrl());
            categoryBiz.setChildren(transformCategories2(ecomCategoryItemModel.getChildren()));
        }
        return categoryBiz;
    }

    /**
     * Has the same contract as transformCategories in the other direction. Null or empty input
     * gives null, and null elements stay as null entries.
     */
    public List<CategoryBiz> transformCategories2(List<EcomCategoryItemModel> ecomCategoryItemModels) {
        List<CategoryBiz> categoryItemModels = null;
        if (ecomCategoryItemModels != null && !ecomCategoryItemModels.isEmpty()) {
            categoryItemModels = new ArrayList<>();
            for (EcomCategoryItemModel itemModel : ecomCategoryItemModels) {
                CategoryBiz biz = transform(itemModel);
                categoryItemModels.add(biz);
            }
        }
        return categoryItemModels;
    }

    /**
     * Always returns a non-null list: null or empty input gives an empty list. Each element must
     * be non-null, because transform(ProductBiz) reads the element's type before anything else.
     */
    public List<ProductBaseModel> transform(List<ProductBiz> productBizList) {
        List<ProductBaseModel> productBaseModels = new ArrayList<>();

        if (productBizList != null && !productBizList.isEmpty()) {
            for (ProductBiz productBiz : productBizList) {
                productBaseModels.add(transform(productBiz));
            }
        }

        return productBaseModels;
    }

    /**
     * Input must be non-null, since getters are called without a check. Only the fields listed
     * here travel back to the biz. Fields that createBaseProductModel sets, such as category,
     * categories, position, position list, add-from-list flag, stock label flag and availability,
     * are not copied, so they do not survive a model-to-biz trip.
     */
    public ProductBiz transform2(ProductBaseModel productBaseModel) {
        ProductBiz productBiz = new ProductBiz();
        productBiz.setCustomLabel(productBaseModel.getCustomLabel());
        productBiz.setId(productBaseModel.getId());
        productBiz.setExternalId(productBaseModel.getExternalId());
        productBiz.setTitle(productBaseModel.getTitle());
        productBiz.setType(productBaseModel.getType());
        productBiz.setImage(productBaseModel.getImage());
        productBiz.setGallery(productBaseModel.getGallery());
        productBiz.setDescription(productBaseModel.getDescription());
        productBiz.setShortDesc(productBaseModel.getShortDesc());
        productBiz.setFullDescription(productBaseModel.getFullDescription());
        // The price is converted back through the price mapper's reverse method, the counterpart
        // of mPriceMapper.transform in createBaseProductModel.
        productBiz.setPriceBiz(mPriceMapper.transform2(productBaseModel.getPriceModel()));
        productBiz.setInStock(productBaseModel.isInStock());
        productBiz.setStockLevel(productBaseModel.getStockLevel());
        productBiz.setShowReviewTab(productBaseModel.isShowReviewTab());
        productBiz.setReview(transform(productBaseModel.getReview()));
        productBiz.setPriceEnabled(productBaseModel.isPriceEnabled());
        productBiz.setStockEnabled(productBaseModel.isStockEnabled());
        productBiz.setShoppingCartEnabled(productBaseModel.isShoppingCartEnabled());
        productBiz.setModuleId(productBaseModel.getModuleId());
        productBiz.setjMangoProductType(productBaseModel.getjMangoProductType());
        productBiz.setCatalogDisplay(transform2(productBaseModel.getCatalogDisplay()));
        productBiz.setProductVersion(productBaseModel.getProductVersion());
        productBiz.setShowPriceLabel(productBaseModel.isShowPriceLabel());
        // Options are taken from the base getter for every product type, not only for simple
        // products.
        productBiz.setProductOptions(mSimpleOptionMapper.transform2(productBaseModel.getOptions()));
        productBiz.setProductUrl(productBaseModel.getProductUrl());
        productBiz.setRequiredProductReload(productBaseModel.isRequiredProductReload());
        productBiz.setPriceTaxLabelIndicator(productBaseModel.getPriceTaxLabelIndicator());
        productBiz.setHasRequiredOptions(productBaseModel.isHasRequiredOptions());
        // Stock level info and sticky info use the Model-to-Biz overloads near the end of the
        // class. Both map null to null.
        productBiz.setStockLevelInfo(transform(productBaseModel.getStockLevelInfo()));
        productBiz.setStickyInfo(transform(productBaseModel.getStickyInfo()));

        // Simple products need nothing beyond the shared fields. Each other subclass adds its own
        // part. The configurable branch writes both the separate associated attribute and product
        // lists and a combined configurable attribute list built from the two.
        if (!(productBaseModel instanceof SimpleProductModel)) {
            if (productBaseModel instanceof GroupedProductModel) {
                productBiz.setGroupedItems(mGroupedItemMapper.transform2(((GroupedProductModel) productBaseModel).getGroupedItems()));
            } else if (productBaseModel instanceof BundleProductModel) {
                productBiz.setBundleOptions(mBundleOptionMapper.transform2(((BundleProductModel) productBaseModel).getBundleOptions()));
            } else if (productBaseModel instanceof ConfigurableProductModel) {
                productBiz.setAssociatedAttributes(mAssociatedAttributeMapper.transform2(((ConfigurableProductModel) productBaseModel).getAssociatedAttributes()));
                productBiz.setAssociatedProducts(mAssociatedProductMapper.transform2(((ConfigurableProductModel) productBaseModel).getAssociatedProducts()));
                productBiz.setConfigurableAttributes(mAssociatedAttributeMapper.transformToAttribute(((ConfigurableProductModel) productBaseModel).getAssociatedAttributes(),
                        ((ConfigurableProductModel) productBaseModel).getAssociatedProducts()));

                // Only a product whose runtime class is LpProductModel carries a final product. It
                // is converted through transform3, which maps null to null and does not follow a
                // further final product nested inside it.
                if (productBaseModel instanceof LpProductModel) {
                    ProductBaseModel finalProduct = ((LpProductModel) productBaseModel).getFinalProduct();
                    productBiz.setFinalProduct(transform3(finalProduct));
                }
            } else if (productBaseModel instanceof SCProductModel) {
                productBiz.setConfigurableAttributes(
                        mSCAttributeMapper.transformListSCAttributeModel(
                                ((SCProductModel) productBaseModel).getScAttributeModelList()));
            }
        }
        return productBiz;
    }

    /**
     * Never returns null: null input gives an empty list. Each element must be non-null, because
     * the private transform(OrderProductBiz) reads it without a check. Order is preserved.
     */
    public List<OrderProductModel> transformOrderProductModels(List<OrderProductBiz> items) {
        List<OrderProductModel> list = null;
        if (items == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
            for (OrderProductBiz item : items) {
                list.add(transform(item));
            }
        }

        return list;
    }

    /**
     * Converts product options in both directions. createBaseProductModel uses it for every
     * product type, and transform2(ProductBiz) uses it again for simple products.
     */
    @Inject
    SimpleOptionMapper mSimpleOptionMapper;

    /**
     * Converts the price part in both directions: transform when building a model, transform2 when
     * building a biz.
     */
    @Inject
    PriceMapper mPriceMapper;

    /**
     * Converts grouped items in both directions for grouped products.
     */
    @Inject
    GroupedItemMapper mGroupedItemMapper;

    /**
     * Converts bundle options in both directions for bundle products.
     */
    @Inject
    BundleOptionMapper mBundleOptionMapper;

    /**
     * Builds the SC attribute model list from the configurable attributes with transform.
     * transformListSCAttributeModel turns that list back into configurable attributes.
     */
    @Inject
    SCAttributeMapper mSCAttributeMapper;

    @Inject
    SimpleSelectionMapper mSimpleSelectionMapper;

    /**
     * Handles associated attributes in both directions. It can also derive them from configurable
     * attributes (transformAssociatedAttribute) or merge attributes and products back into
     * configurable attributes (transformToAttribute).
     */
    @Inject
    AssociatedAttributeMapper mAssociatedAttributeMapper;

    /**
     * Handles associated products in both directions, and can derive them from configurable
     * attributes (transformFromAttribute).
     */
    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    /**
     * The list must be non-null, because the for-each loop dereferences it directly. Returns a new
     * list with the same size and order, each layer converted by the private
     * transform(LayerNavigationModel).
     */
    public List<ProductNavigationLayerBiz> transformNavigationLayerModel(List<LayerNavigationModel> layerNavigationModels) {
        List<ProductNavigationLayerBiz> productNavigationLayerBizList = new ArrayList<>();
        for (LayerNavigationModel navigationModel : layerNavigationModels) {
            ProductNavigationLayerBiz productNavigationLayerBiz = transform(navigationModel);
            productNavigationLayerBizList.add(productNavigationLayerBiz);
        }
        return productNavigationLayerBizList;
    }

    /**
     * The list must be non-null, as in transformNavigationLayerModel. Each layer and its items are
     * copied into a new LayerNavigationModel, preserving order.
     */
    public List<LayerNavigationModel> transformNavigationLayer(List<ProductNavigationLayerBiz> productNavigationLayerBizs) {
        List<LayerNavigationModel> layerNavigationModelList = new ArrayList<>();
        for (ProductNavigationLayerBiz productNavigationLayerBiz : productNavigationLayerBizs) {
            LayerNavigationModel layerNavigationModel = transform(productNavigationLayerBiz);
            layerNavigationModelList.add(layerNavigationModel);
        }


        return layerNavigationModelList;
    }


    /**
     * The container must be non-null. Each part is converted only when present, so a missing
     * product list, navigation layer list or sort option leaves the matching model field at its
     * default. transformNavigationLayer needs a non-null list, and that is guaranteed by the check
     * before it.
     */
    public ProductDataListModel transformProductDataList(ProductDataListBiz productDataListBiz) {
        ProductDataListModel productDataListModel = new ProductDataListModel();
        if (productDataListBiz.getProducts() != null) {
            productDataListModel.setProductBaseModelList(transform(productDataListBiz.getProducts()));
        }
        if (productDataListBiz.getNavigationLayers() != null) {
            productDataListModel.setLayerNavigationModelList(transformNavigationLayer(productDataListBiz.getNavigationLayers()));
        }
        if (productDataListBiz.getSortOpt() != null) {
            productDataListModel.setSortOpt(transform(productDataListBiz.getSortOpt()));
        }
        return productDataListModel;
    }

    /**
     * Null in gives null out. Copies the final sort type, sort key and direction.
     */
    public SortingModel transform(SortingModelBiz sortingModelBiz) {
        SortingModel sortingModel = null;
        if (sortingModelBiz != null) {
            sortingModel = new SortingModel();
            sortingModel.setFinalSortType(sortingModelBiz.getFinalSortType());
            sortingModel.setSortBy(sortingModelBiz.getSortBy());
            sortingModel.setSortDirection(sortingModelBiz.getSortDirection());
        }
        return sortingModel;
    }

    /**
     * Reverse of the method above, with the same null contract and the same three fields.
     */
    public SortingModelBiz transform(SortingModel sortingModel) {
        SortingModelBiz sortingModelBiz = null;
        if (sortingModel != null) {
            sortingModelBiz = new SortingModelBiz();
            sortingModelBiz.setFinalSortType(sortingModel.getFinalSortType());
            sortingModelBiz.setSortBy(sortingModel.getSortBy());
            sortingModelBiz.setSortDirection(sortingModel.getSortDirection());
        }
        return sortingModelBiz;
    }

    /**
     * Null in gives null out. Page numbers, page size and direction are copied as they are. Orders
     * go through transformJmOrders, so an empty order list becomes null on the model.
     */
    public SortOptModel transform(ProductSortOptBiz productSortOptBiz) {
        SortOptModel sortOptModel = null;
        if (productSortOptBiz == null) {
            sortOptModel = null;
        } else {
            sortOptModel = new SortOptModel();
            sortOptModel.setCurrentPageNum(productSortOptBiz.getCurrentPageNum());
            sortOptModel.setCurrentPageSize(productSortOptBiz.getCurrentPageSize());
            sortOptModel.setLastPageNum(productSortOptBiz.getLastPageNum());
            sortOptModel.setOrders(transformJmOrders(productSortOptBiz.getOrders()));
            sortOptModel.setSelectedDirection(productSortOptBiz.getSelectedDirection());
        }
        return sortOptModel;
    }

    /**
     * Null in gives null out. Copies key, name and the selected flag of one sort order.
     */
    public OrdersModel transform(ProductOrderBiz productOrderBiz) {
        OrdersModel ordersModel = null;
        if (productOrderBiz == null) {
            ordersModel = null;
        } else {
            ordersModel = new OrdersModel();
            ordersModel.setKey(productOrderBiz.getKey());
            ordersModel.setName(productOrderBiz.getName());
            ordersModel.setSelected(productOrderBiz.isSelected());

        }
        return ordersModel;
    }

    /**
     * Null or empty input returns null rather than an empty list. Null elements become null
     * entries, because transform(ProductOrderBiz) maps null to null.
     */
    public List<OrdersModel> transformJmOrders(List<ProductOrderBiz> productOrderseBizs) {
        List<OrdersModel> ordersModelList = null;
        if (productOrderseBizs == null || productOrderseBizs.isEmpty()) {
            ordersModelList = null;

        } else {
            ordersModelList = new ArrayList<>();
            OrdersModel ordersModel = null;
            for (ProductOrderBiz productOrderBiz : productOrderseBizs) {
                ordersModel = transform(productOrderBiz);
                ordersModelList.add(ordersModel);
            }
        }
        return ordersModelList;
    }

    /**
     * Reverse of transform(ProductSortOptBiz). An empty order list on the model becomes null on
     * the biz through transformOrdersModel.
     */
    public ProductSortOptBiz transform(SortOptModel sortOptModel) {
        ProductSortOptBiz productSortOptBiz = null;
        if (sortOptModel == null) {
            productSortOptBiz = null;
        } else {
            productSortOptBiz = new ProductSortOptBiz();
            productSortOptBiz.setCurrentPageNum(sortOptModel.getCurrentPageNum());
            productSortOptBiz.setCurrentPageSize(sortOptModel.getCurrentPageSize());
            productSortOptBiz.setLastPageNum(sortOptModel.getLastPageNum());
            productSortOptBiz.setOrders(transformOrdersModel(sortOptModel.getOrders()));
            productSortOptBiz.setSelectedDirection(sortOptModel.getSelectedDirection());
        }
        return productSortOptBiz;
    }

    /**
     * Null in gives null out. Reverse of transform(ProductOrderBiz).
     */
    public ProductOrderBiz transform(OrdersModel ordersModel) {
        ProductOrderBiz productOrderBiz = null;
        if (ordersModel == null) {
            productOrderBiz = null;
        } else {
            productOrderBiz = new ProductOrderBiz();
            productOrderBiz.setKey(ordersModel.getKey());
            productOrderBiz.setName(ordersModel.getName());
            productOrderBiz.setSelected(ordersModel.isSelected());

        }
        return productOrderBiz;
    }

    /**
     * Null or empty input gives null, and null elements stay as null entries. This matches
     * transformJmOrders in the other direction.
     */
    public List<ProductOrderBiz> transformOrdersModel(List<OrdersModel> ordersModels) {
        List<ProductOrderBiz> productOrderseBizs = null;
        if (ordersModels == null || ordersModels.isEmpty()) {
            productOrderseBizs = null;

        } else {
            productOrderseBizs = new ArrayList<>();
            ProductOrderBiz productOrderBiz = null;
            for (OrdersModel ordersModel : ordersModels) {
                productOrderBiz = transform(ordersModel);
                productOrderseBizs.add(productOrderBiz);
            }
        }
        return productOrderseBizs;
    }

    /**
     * Null-safe conversion used for a configurable-lp product's final product. Compared with
     * transform2(ProductBaseModel), it leaves out the review-tab flag, review, tax label
     * indicator, sticky info and nested final product. Options are set only when the runtime class
     * is SimpleProductModel. The rest of the type dispatch follows the same order as transform2.
     */
    private ProductBiz transform3(ProductBaseModel productBaseModel) {
        ProductBiz product = null;
        if (productBaseModel == null) {
            product = null;
        } else {
            product = new ProductBiz();
            product.setCustomLabel(productBaseModel.getCustomLabel());
            product.setId(productBaseModel.getId());
            product.setExternalId(productBaseModel.getExternalId());
            product.setTitle(productBaseModel.getTitle());
            product.setType(productBaseModel.getType());
            product.setImage(productBaseModel.getImage());
            product.setGallery(productBaseModel.getGallery());
            product.setDescription(productBaseModel.getDescription());
            product.setShortDesc(productBaseModel.getShortDesc());
            product.setFullDescription(productBaseModel.getFullDescription());
            product.setPriceBiz(mPriceMapper.transform2(productBaseModel.getPriceModel()));
            product.setInStock(productBaseModel.isInStock());
            product.setStockLevel(productBaseModel.getStockLevel());
            product.setPriceEnabled(productBaseModel.isPriceEnabled());
            product.setStockEnabled(productBaseModel.isStockEnabled());
            product.setShoppingCartEnabled(productBaseModel.isShoppingCartEnabled());
            product.setModuleId(productBaseModel.getModuleId());
            product.setjMangoProductType(productBaseModel.getjMangoProductType());
            product.setCatalogDisplay(transform2(productBaseModel.getCatalogDisplay()));
            product.setProductVersion(productBaseModel.getProductVersion());
            product.setShowPriceLabel(productBaseModel.isShowPriceLabel());
            product.setProductUrl(productBaseModel.getProductUrl());
            product.setRequiredProductReload(productBaseModel.isRequiredProductReload());
            product.setHasRequiredOptions(productBaseModel.isHasRequiredOptions());
            product.setStockLevelInfo(transform(productBaseModel.getStockLevelInfo()));

            if (productBaseModel instanceof SimpleProductModel) {
                product.setProductOptions(mSimpleOptionMapper.transform2(((SimpleProductModel) productBaseModel).getOptions()));
            } else if (productBaseModel instanceof GroupedProductModel) {
                product.setGroupedItems(mGroupedItemMapper.transform2(((GroupedProductModel) productBaseModel).getGroupedItems()));
            } else if (productBaseModel instanceof BundleProductModel) {
                product.setBundleOptions(mBundleOptionMapper.transform2(((BundleProductModel) productBaseModel).getBundleOptions()));
            } else if (productBaseModel instanceof ConfigurableProductModel) {
                product.setAssociatedAttributes(mAssociatedAttributeMapper.transform2(((ConfigurableProductModel) productBaseModel).getAssociatedAttributes()));
                product.setAssociatedProducts(mAssociatedProductMapper.transform2(((ConfigurableProductModel) productBaseModel).getAssociatedProducts()));
                product.setConfigurableAttributes(mAssociatedAttributeMapper.transformToAttribute(((ConfigurableProductModel) productBaseModel).getAssociatedAttributes(),
                        ((ConfigurableProductModel) productBaseModel).getAssociatedProducts()));
            } else if (productBaseModel instanceof SCProductModel) {
                product.setConfigurableAttributes(
                        mSCAttributeMapper.transformListSCAttributeModel(
                                ((SCProductModel) productBaseModel).getScAttributeModelList()));
            }
        }
        return product;
    }

    /**
     * Null-safe counterpart of transform(ProductBiz), and the method that createBaseProductModel
     * calls for a configurable-lp final product. This sets up a recursion that stops when a final
     * product is null or of another type. For simple products the options set by
     * createBaseProductModel are set again from a fresh conversion of the same list.
     */
    public ProductBaseModel transform2(ProductBiz productBiz) {
        ProductBaseModel productModel = null;
        if (productBiz == null) {
            productModel = null;
        } else {
            productModel = createBaseProductModel(productBiz);
            if (productModel instanceof SimpleProductModel) {
                ((SimpleProductModel) productModel).setOptions(mSimpleOptionMapper.transform(productBiz.getProductOptions()));
            } else if (productModel instanceof ConfigurableProductModel) {
                ConfigurableProductModel configurableProductResponse = (ConfigurableProductModel) productModel;
                // Uses the same precedence as transform(ProductBiz): a non-empty configurable
                // attribute list drives both associated lists, and otherwise the separate
                // associated lists are used.
                if (productBiz.getConfigurableAttributes() != null && !productBiz.getConfigurableAttributes().isEmpty()) {
                    configurableProductResponse.setAssociatedAttributes(mAssociatedAttributeMapper.transformAssociatedAttribute(productBiz.getConfigurableAttributes()));
                    configurableProductResponse.setAssociatedProducts(mAssociatedProductMapper.transformFromAttribute(productBiz.getConfigurableAttributes()));
                } else {
                    configurableProductResponse.setAssociatedAttributes(mAssociatedAttributeMapper.transform(productBiz.getAssociatedAttributes()));
                    configurableProductResponse.setAssociatedProducts(mAssociatedProductMapper.transform(productBiz.getAssociatedProducts()));
                }
                productModel = configurableProductResponse;
            } else if (productModel instanceof GroupedProductModel) {
                GroupedProductModel groupProduct = (GroupedProductModel) productModel;
                groupProduct.setGroupedItems(mGroupedItemMapper.transform(productBiz.getGroupedItems()));
                productModel = groupProduct;
            } else if (productModel instanceof BundleProductModel) {
                BundleProductModel bundleProductResponse = (BundleProductModel) productModel;
                bundleProductResponse.setBundleOptions(mBundleOptionMapper.transform(productBiz.getBundleOptions()));
                productModel = bundleProductResponse;
            } else if (productModel instanceof SCProductModel) {
                SCProductModel scProductModel = (SCProductModel) productModel;
                scProductModel.setScAttributeModelList(mSCAttributeMapper.transform(productBiz.getConfigurableAttributes()));
            }
        }
        return productModel;
    }

    /**
     * Builds the cart selection from the product's type string, compared case-insensitively. The
     * type must be non-null. A type with no branch, for example jm_simple, returns a selection
     * with nothing set. Each branch casts to the subclass that createBaseProductModel creates for
     * that type, so a model whose type string disagrees with its class fails with
     * ClassCastException. The attribute, option, selection and item lists read below must be
     * non-null.
     */
    public CartItemSelectionBiz transform(ProductBaseModel productBaseModel) {
        CartItemSelectionBiz cartItemSelectionBiz = new CartItemSelectionBiz();
        Map<String, List<String>> options;
        String type = productBaseModel.getType();
        Map<String, List<String>> bundleOption = new HashMap<>();
        Map<String, List<String>> bundleOptionQty = new HashMap<>();
        Map<String, String> superAttribute = new HashMap<>();
        Map<String, Integer> superAttributeQty = new HashMap<>();
        Map<String, String> groupedProducts = new HashMap<>();

        if (type.equalsIgnoreCase("configurable_scp")) {

            // Simple options are collected first, so the custom options chosen on a
            // configurable-scp product go into the cart next to its super attributes.
            options = getMapperSimpleOptions(productBaseModel);
            cartItemSelectionBiz.setOptions(options);

            List<SCAttributeModel> scAttributeModels = ((SCProductModel) productBaseModel).getScAttributeModelList();
            for (SCAttributeModel scAttributeModel : scAttributeModels) {
                List<SCOptionModel> scOptionModels = scAttributeModel.getOptionModelList();
                for (SCOptionModel scOptionModel : scOptionModels) {
                    // Maps attribute id to the selected option id, both as strings. For example,
                    // attribute 92 with option 10 unselected and option 11 selected gives {"92":
                    // "11"}. If several options of one attribute are selected, the last one in
                    // list order overwrites the others.
                    if (scOptionModel.isSelected()) {
                        superAttribute.put(String.valueOf(scAttributeModel.getId()), String.valueOf(scOptionModel.getId()));
                    }
                }
            }
            cartItemSelectionBiz.setSuperAttribute(superAttribute);
        } else if (type.equalsIgnoreCase("grouped")) {

            List<GroupedItemModel> groupedItemModels = ((GroupedProductModel) productBaseModel).getGroupedItems();
            for (GroupedItemModel groupedItemModel : groupedItemModels) {
                // Only items with a positive input quantity are sent, mapped from product id to
                // quantity. Products 7 with quantity 2 and 8 with quantity 0 give {"7": "2"}.
                // Grouped products send no simple options.
                if (groupedItemModel.getInputQuantity() > 0) {
                    groupedProducts.put(String.valueOf(groupedItemModel.getProductId()), String.valueOf(groupedItemModel.getInputQuantity()));
                }
            }
            cartItemSelectionBiz.setGroupedProducts(groupedProducts);
        } else if (type.equalsIgnoreCase("configurable") || type.equalsIgnoreCase("configurable_lp")) {

            options = getMapperSimpleOptions(productBaseModel);
            cartItemSelectionBiz.setOptions(options);

            List<AssociatedAttributeModel> associatedAttributeModels = ((ConfigurableProductModel) productBaseModel).getAssociatedAttributes();
            for (AssociatedAttributeModel associatedAttributeModel : associatedAttributeModels) {
                List<AttributeValueModel> attributeValueModels = associatedAttributeModel.getValueList();
                for (AttributeValueModel attributeValueModel : attributeValueModels) {
                    // Follows the same rule as the configurable-scp branch: attribute id maps to
                    // the selected value id, and a later selected value of the same attribute
                    // overwrites an earlier one.
                    if (attributeValueModel.isSelected()) {
                        superAttribute.put(String.valueOf(associatedAttributeModel.getId()), String.valueOf(attributeValueModel.getId()));
                    }
                }
            }
            cartItemSelectionBiz.setSuperAttribute(superAttribute);
        } else if (type.equalsIgnoreCase("simple")) {
            options = getMapperSimpleOptions(productBaseModel);
            cartItemSelectionBiz.setOptions(options);
        } else if (type.equalsIgnoreCase("bundle")) {

            options = getMapperSimpleOptions(productBaseModel);
            cartItemSelectionBiz.setOptions(options);

            List<BundleOptionModel> bundleOptionModels = ((BundleProductModel) productBaseModel).getBundleOptions();
            // Every bundle option gets an entry, even when none of its selections is chosen; in
            // that case both lists are empty. The id and quantity lists are filled together and
            // stay parallel by index. For example, option 3 with selection 21 selected at quantity
            // 2 and selection 22 unselected gives bundleOption {"3": ["21"]} and bundleOptionQty
            // {"3": ["2"]}.
            for (BundleOptionModel item : bundleOptionModels) {
                List<BundleSelectionModel> bundleSelectionModels = item.getSelections();
                List<String> idBundleSelection = new ArrayList<>();
                List<String> qtyBundleSelection = new ArrayList<>();
                for (BundleSelectionModel bundleSelectionModel : bundleSelectionModels) {
                    if (bundleSelectionModel.isSelected()) {
                        idBundleSelection.add(String.valueOf(bundleSelectionModel.getSelectionId()));
                        qtyBundleSelection.add(String.valueOf(bundleSelectionModel.getInputQuantity()));
                    }
                }
                bundleOption.put(String.valueOf(item.getOptionId()), idBundleSelection);
                bundleOptionQty.put(String.valueOf(item.getOptionId()), qtyBundleSelection);
            }
            cartItemSelectionBiz.setBundleOption(bundleOption);
            cartItemSelectionBiz.setBundleOptionQty(bundleOptionQty);
        }
        return cartItemSelectionBiz;
    }

    /**
     * Null in gives null out: the model allocated above is dropped in that case. Overviews are
     * converted through the same ReviewItemBiz list conversion as review fields, and review lists
     * through the private transforms(List<ReviewItemListBiz>). Both produce empty lists rather
     * than null.
     */
    public ReviewDisplayModel transforms(ReviewDisplayBiz reviewDisplayBiz) {
        ReviewDisplayModel reviewDisplayModel = new ReviewDisplayModel();
        if (reviewDisplayBiz == null) {
            reviewDisplayModel = null;
        } else {
            reviewDisplayModel.setOverviews(transformListItemBiz(reviewDisplayBiz.getOverviews()));
            reviewDisplayModel.setReviews(transforms(reviewDisplayBiz.getReviews()));
        }
        return reviewDisplayModel;
    }

    /**
     * Never returns null: a null setting yields an empty model. The review fields list is always
     * non-null, since transformListItemBiz returns an empty list for null.
     */
    public ReviewSettingModel transforms(ReviewSettingBiz reviewDisplayBiz) {
        ReviewSettingModel reviewDisplayModel = new ReviewSettingModel();
        if (reviewDisplayBiz != null) {
            reviewDisplayModel.setReviews(transformListItemBiz(reviewDisplayBiz.getReviews()));
            reviewDisplayModel.setAllowGuestReview(reviewDisplayBiz.isAllowGuestReview());
        }
        return reviewDisplayModel;
    }


    /**
     * Null or empty input gives an empty list. Each item goes through the private
     * transform(ReviewItemModel), which copies back only some fields. Options, multimedia settings
     * and length limits are not carried to the biz.
     */
    public List<ReviewItemBiz> transformListItemModel(List<ReviewItemModel> reviewItemModelList) {
        List<ReviewItemBiz> itemBizs = new ArrayList<>();
        if (reviewItemModelList != null && !reviewItemModelList.isEmpty()) {
            for (ReviewItemModel reviewItemModel : reviewItemModelList) {
                itemBizs.add(transform(reviewItemModel));
            }
        }
        return itemBizs;
    }

    /**
     * The type string picks the subclass, compared case-insensitively: both simple and jm_simple
     * give SimpleProductModel. Any other or null type gives a plain ProductBaseModel, because
     * equalsIgnoreCase on the literal returns false for null. The biz must be non-null. The shared
     * fields copied below, including simple options, are set on every subclass, and callers then
     * add the type-specific parts.
     */
    private ProductBaseModel createBaseProductModel(ProductBiz productBiz) {
        ProductBaseModel productResponse = null;
        ProductBaseModel productBaseModel = null;
        String type = productBiz.getType();
        if ("simple".equalsIgnoreCase(type)) {
            productResponse = new SimpleProductModel();
        } else if ("configurable".equalsIgnoreCase(type)) {
            productResponse = new ConfigurableProductModel();
        } else if ("grouped".equalsIgnoreCase(type)) {
            productResponse = new GroupedProductModel();
        } else if ("bundle".equalsIgnoreCase(type)) {
            productResponse = new BundleProductModel();
        } else if ("jm_simple".equalsIgnoreCase(type)) {
            productResponse = new SimpleProductModel();
        } else if ("configurable_scp".equalsIgnoreCase(type)) {
            productResponse = new SCProductModel();
        } else if ("configurable_lp".equalsIgnoreCase(type)) {
            productResponse = new LpProductModel();

            // The final product is converted through transform2(ProductBiz), which returns null
            // when there is none. A final product that is itself configurable-lp repeats this step
            // for its own final product.
            ProductBiz finalProduct = productBiz.getFinalProduct();
            ((LpProductModel) productResponse).setFinalProduct(transform2(finalProduct));
        } else {
            productResponse = new ProductBaseModel();
        }
        productResponse.setId(productBiz.getId());
        productResponse.setExternalId(productBiz.getExternalId());
        productResponse.setType(type);
        productResponse.setTitle(productBiz.getTitle());
        productResponse.setCustomLabel(productBiz.getCustomLabel());
        productResponse.setImage(productBiz.getImage());
        productResponse.setGallery(productBiz.getGallery());
        productResponse.setInStock(productBiz.isInStock());
        productResponse.setStockLevel(productBiz.getStockLevel());
        productResponse.setDescription(productBiz.getDescription());
        productResponse.setShortDesc(productBiz.getShortDesc());
        productResponse.setFullDescription(productBiz.getFullDescription());
        productResponse.setShoppingCartEnabled(productBiz.isShoppingCartEnabled());
        productResponse.setPriceModel(mPriceMapper.transform(productBiz.getPriceBiz()));
        productResponse.setCategory(productBiz.getCategory());
        productResponse.setCategories(productBiz.getCategories());

        productResponse.setStockEnabled(productBiz.isStockEnabled());
        productResponse.setPriceEnabled(productBiz.isPriceEnabled());
        productResponse.setAddFromListEnabled(productBiz.isAddFromListEnabled());
        productResponse.setModuleId(productBiz.getModuleId());
        productResponse.setjMangoProductType(productBiz.getjMangoProductType());
        productResponse.setCatalogDisplay(transform(productBiz.getCatalogDisplay()));
        productResponse.setShowStockLabel(productBiz.isShowStockLabel());
        productResponse.setShowPriceLabel(productBiz.isShowPriceLabel());
        productResponse.setShowReviewTab(productBiz.isShowReviewTab());
        productResponse.setProductVersion(productBiz.getProductVersion());
        productResponse.setPosition(productBiz.getPosition());
        productResponse.setOptions(mSimpleOptionMapper.transform(productBiz.getProductOptions()));
        productResponse.setProductUrl(productBiz.getProductUrl());
        productResponse.setReview(transform(productBiz.getReview()));
        productResponse.setRequiredProductReload(productBiz.isRequiredProductReload());
        productResponse.setPriceTaxLabelIndicator(productBiz.getPriceTaxLabelIndicator());
        productResponse.setPositionList(productBiz.getPositionList());
        productResponse.setHasRequiredOptions(productBiz.isHasRequiredOptions());
        productResponse.setStockLevelInfo(transform(productBiz.getStockLevelInfo()));
        // Sticky info goes through the private transforms(StickyInfoBiz), which maps null to null,
        // so a product without a sticky label gets a null label model.
        productResponse.setStickyInfo(transforms(productBiz.getStickyInfo()));
        productResponse.setAvailable(productBiz.isAvailable());
        productBaseModel = productResponse;
        return productBaseModel;
    }

    /**
     * Null in gives null out: the object allocated above is dropped. Otherwise the label and its
     * background and foreground colors are copied.
     */
    private StickyInfoModel transforms(StickyInfoBiz stickyInfoBiz) {
        StickyInfoModel stickyInfoModel = new StickyInfoModel();
        if (stickyInfoBiz == null) {
            stickyInfoModel = null;
        } else {
            stickyInfoModel.setLabel(stickyInfoBiz.getLabel());
            stickyInfoModel.setColorBg(stickyInfoBiz.getColorBg());
            stickyInfoModel.setColorFg(stickyInfoBiz.getColorFg());
        }
        return stickyInfoModel;
    }

    /**
     * The item must be non-null. Price and subtotal are formatted with String.format without a
     * Locale, so the default locale picks the decimal separator, and 4.5 may render as "4,50". The
     * total is computed here from the rounded quantity, while the subtotal is taken from the
     * source, so the two can differ.
     */
    private OrderProductModel transform(OrderProductBiz item) {
        OrderProductModel object = new OrderProductModel();
        object.setDiscountAmount(item.getDiscountAmount());
        object.setChildProducts(transformChildProducts(item.getChildProductsData()));
        object.setDiscountPercent(item.getDiscountPercent());
        object.setSku(item.getSku());
        object.setName(item.getName());
        // The quantity must be non-null, because doubleValue is called on it directly. Math.round
        // rounds halves toward positive infinity, so -2.5 gives -2 while 2.5 gives 3. The long
        // result is cast to int.
        object.setPrice(String.format("%.2f", item.getPrice()));
        object.setCurrencySymbol(item.getCurrencySymbol());
        // Quantity is rounded half up to a whole number, and the total uses the rounded value.
        // Quantity 2.5 and price 4.5 give quantity "3" and total 13.5. The total goes through
        // String.format like the price, so it is padded to two decimals: "13.50".
        int quantity = (int) Math.round(item.getQuantity().doubleValue());
        double totalPrice = quantity * item.getPrice();
        object.setTotalPrice(String.format("%.2f", totalPrice));
        object.setQuantity(String.valueOf(quantity));
        // The subtotal is formatted from the source value as it stands, without reference to the
        // rounded quantity.
        object.setSubtotal(String.format("%.2f", item.getSubtotal()));
        object.setTaxAmount(item.getTaxAmount());
        object.setTaxPercent(item.getTaxPercent());
        object.setType(item.getType());
        object.setProductId(item.getProductId());
        object.setParentProductId(item.getParentProductId());
        object.setChildProducts(transformChildProducts(item.getChildProductsData()));
        object.setOptions(transformOrderOptions(item.getOptions()));
        object.setDisplayPrice(item.getDisplayPrice());
        return object;
    }

    /**
     * Null or empty input returns null, unlike transformOrderOptions, which returns an empty list.
     * Each child goes back through transform(OrderProductBiz), so nested children are converted
     * recursively and must be non-null.
     */
    private List<OrderProductModel> transformChildProducts(List<OrderProductBiz> childProductsData) {
        List<OrderProductModel> models = new ArrayList<>();
        if (childProductsData != null && !childProductsData.isEmpty()) {
            for (OrderProductBiz prod : childProductsData) {
                models.add(transform(prod));
            }
        } else {
            models = null;
        }

        return models;
    }

    /**
     * Never returns null: null input gives an empty list. Elements must be non-null, because
     * transform(OrderProductOptionBiz) reads them without a check.
     */
    private List<OrderProductOptionModel> transformOrderOptions(List<OrderProductOptionBiz> options) {
        List<OrderProductOptionModel> list = null;
        if (options == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
            for (OrderProductOptionBiz option : options) {
                list.add(transform(option));
            }
        }
        return list;
    }

    /**
     * Copies the name and value of one order option. The option must be non-null.
     */
    private OrderProductOptionModel transform(OrderProductOptionBiz option) {
        OrderProductOptionModel model = new OrderProductOptionModel();
        model.setName(option.getName());
        model.setValue(option.getValue());
        return model;
    }

    /**
     * The item must be non-null. Count, label and value are copied unchanged.
     */
    private LayerNavigationModel.LayerItemModel transform(ProductNavigationLayerBiz.JmLayerItem layerItemEntity) {
        LayerNavigationModel.LayerItemModel layerItemModel = new LayerNavigationModel.LayerItemModel();
        layerItemModel.setCount(layerItemEntity.getCount());
        layerItemModel.setLabel(layerItemEntity.getLabel());
        layerItemModel.setValue(layerItemEntity.getValue());
        return layerItemModel;
    }

    /**
     * The layer and its item list must be non-null, because the for-each loop dereferences
     * getItems directly. The items keep their order.
     */
    private LayerNavigationModel transform(ProductNavigationLayerBiz layerNavigationEntity) {
        LayerNavigationModel layerNavigationModel = new LayerNavigationModel();
        layerNavigationModel.setKey(layerNavigationEntity.getKey());
        layerNavigationModel.setTitle(layerNavigationEntity.getTitle());
        List<LayerNavigationModel.LayerItemModel> layerItemList = new ArrayList<>();
        for (ProductNavigationLayerBiz.JmLayerItem itemEntity : layerNavigationEntity.getItems()) {
            LayerNavigationModel.LayerItemModel layerItem = transform(itemEntity);
            layerItemList.add(layerItem);
        }
        layerNavigationModel.setItems(layerItemList);
        return layerNavigationModel;
    }

    /**
     * The layer and its item list must be non-null. Items are converted through
     * transformLayerItem.
     */
    private ProductNavigationLayerBiz transform(LayerNavigationModel layerNavigationModel) {
        ProductNavigationLayerBiz productNavigationLayerBiz = new ProductNavigationLayerBiz();
        productNavigationLayerBiz.setKey(layerNavigationModel.getKey());
        productNavigationLayerBiz.setTitle(layerNavigationModel.getTitle());
        productNavigationLayerBiz.setItems(transformLayerItem(layerNavigationModel.getItems()));
        return productNavigationLayerBiz;
    }

    /**
     * The list must be non-null. Returns a new list of the same size and order.
     */
    private List<ProductNavigationLayerBiz.JmLayerItem> transformLayerItem(List<LayerNavigationModel.LayerItemModel> modelList) {
        List<ProductNavigationLayerBiz.JmLayerItem> itemList = new ArrayList<>();
        for (LayerNavigationModel.LayerItemModel item : modelList) {
            ProductNavigationLayerBiz.JmLayerItem jmLayerItem = transform(item);
            itemList.add(jmLayerItem);
        }
        return itemList;
    }

    /**
     * The item must be non-null. This is the reverse of the item conversion above, copying the
     * same three fields.
     */
    private ProductNavigationLayerBiz.JmLayerItem transform(LayerNavigationModel.LayerItemModel itemModel) {
        ProductNavigationLayerBiz.JmLayerItem jmLayerItem = new ProductNavigationLayerBiz.JmLayerItem();
        jmLayerItem.setValue(itemModel.getValue());
        jmLayerItem.setLabel(itemModel.getLabel());
        jmLayerItem.setCount(itemModel.getCount());
        return jmLayerItem;
    }

    /**
     * Builds option id mapped to chosen values. getOptions must return non-null. Every option gets
     * an entry, even when nothing is selected (an empty list). For example, a field option "12"
     * with typed value "Hi" gives {"12": ["Hi"]}, and a drop-down option "13" with value id "45"
     * selected gives {"13": ["45"]}. Two options with the same id keep only the later list.
     */
    private Map<String, List<String>> getMapperSimpleOptions(ProductBaseModel productBaseModel) {
        Map<String, List<String>> options = new HashMap<>();
        List<SimpleOptionModel> simpleOptionModels = productBaseModel.getOptions();
        for (SimpleOptionModel simpleOptionModel : simpleOptionModels) {
            List<SimpleSelectionModel> simpleSelectionModels = simpleOptionModel.getSelections();
            List<String> idSimpleSelection = new ArrayList<>();
            if (simpleSelectionModels != null && !simpleSelectionModels.isEmpty()) {
                String inputType = simpleOptionModel.getInputType();
                for (SimpleSelectionModel simpleSelectionModel : simpleSelectionModels) {
                    if (simpleSelectionModel.isSelected()) {
                        // Free-text input types send the typed value, the others the selected value id
                        if ("field".equalsIgnoreCase(inputType)
                                || "area".equalsIgnoreCase(inputType)
                                || "date".equalsIgnoreCase(inputType)
                                || "date_time".equalsIgnoreCase(inputType)
                                || "time".equalsIgnoreCase(inputType)) {
                            idSimpleSelection.add(simpleSelectionModel.getInputValue());
                        } else {
                            idSimpleSelection.add(simpleSelectionModel.getValueId());
                        }
                    }
                }
            }
            options.put(simpleOptionModel.getOptionId(), idSimpleSelection);
        }
        return options;
    }

    /**
     * Null input gives an empty list. A null element becomes an empty ReviewItemListModel rather
     * than a null entry, because transform(ReviewItemListBiz) handles null.
     */
    private List<ReviewItemListModel> transforms(List<ReviewItemListBiz> reviewItemListBiz) {
        List<ReviewItemListModel> reviewItemListModel = new ArrayList<>();
        if (reviewItemListBiz != null) {
            for (ReviewItemListBiz itemListBiz : reviewItemListBiz) {
                reviewItemListModel.add(transform(itemListBiz));
            }
        }
        return reviewItemListModel;
    }

    /**
     * Never returns null: a null biz yields an empty model. The item list is always non-null,
     * because transformListItemBiz returns an empty list for null.
     */
    private ReviewItemListModel transform(ReviewItemListBiz reviewItemListBiz) {
        ReviewItemListModel reviewItemListModel = new ReviewItemListModel();
        if (reviewItemListBiz != null) {
            reviewItemListModel.setItems(transformListItemBiz(reviewItemListBiz.getItems()));
            reviewItemListModel.setReviewDate(reviewItemListBiz.getReviewDate());
            reviewItemListModel.setReviewer(reviewItemListBiz.getReviewer());
        }
        return reviewItemListModel;
    }

    /**
     * Null or empty input gives an empty list. A null element becomes an empty ReviewItemModel,
     * since transform(ReviewItemBiz) handles null.
     */
    private List<ReviewItemModel> transformListItemBiz(List<ReviewItemBiz> reviewItemBizs) {
        List<ReviewItemModel> itemModels = new ArrayList<>();
        if (reviewItemBizs != null && !reviewItemBizs.isEmpty()) {
            for (ReviewItemBiz reviewItemBiz : reviewItemBizs) {
                itemModels.add(transform(reviewItemBiz));
            }
        }
        return itemModels;
    }

    /**
     * Never returns null. The option, photo and video lists are always non-null on the result,
     * even when the biz lists are null. Multimedia settings stay null when absent.
     */
    private ReviewItemModel transform(ReviewItemBiz reviewItemBiz) {
        ReviewItemModel reviewItemModel = new ReviewItemModel();
        if (reviewItemBiz != null) {
            reviewItemModel.setValues(reviewItemBiz.getValues());
            reviewItemModel.setType(reviewItemBiz.getType());
            reviewItemModel.setReviewCounter(reviewItemBiz.getReviewCounter());
            reviewItemModel.setPercent(reviewItemBiz.getPercent());
            reviewItemModel.setCode(reviewItemBiz.getCode());
            reviewItemModel.setId(reviewItemBiz.getId());
            reviewItemModel.setRequired(reviewItemBiz.isRequired());
            reviewItemModel.setSelected(reviewItemBiz.getSelected());
            reviewItemModel.setTitle(reviewItemBiz.getTitle());
            reviewItemModel.setOptions(transformsOptions(reviewItemBiz.getOptions()));
            reviewItemModel.setPhotoSelections(transformsPhoto(reviewItemBiz.getPhotoSelections()));
            reviewItemModel.setVideoSelections(transformsVideo(reviewItemBiz.getVideoSelections()));
            reviewItemModel.setMultimediaSettings(transformMediaSettings(reviewItemBiz.getMultimediaSettings()));
            reviewItemModel.setMinLength(reviewItemBiz.getMinLength());
            reviewItemModel.setMaxLength(reviewItemBiz.getMaxLength());
            reviewItemModel.setHtmlContent(reviewItemBiz.getHtmlContent());
        }
        return reviewItemModel;
    }


    /**
     * Null input gives an empty list. Elements must be non-null, because
     * transform(PhotoSelectionBiz) reads them without a check.
     */
    private List<PhotoSelectionModel> transformsPhoto(List<PhotoSelectionBiz> photoSelectionBizs) {
        List<PhotoSelectionModel> photoSelectionModels = new ArrayList<>();
        if (photoSelectionBizs != null) {
            for (PhotoSelectionBiz photoSelectionBiz : photoSelectionBizs) {
                photoSelectionModels.add(transform(photoSelectionBiz));
            }
        }
        return photoSelectionModels;
    }

    /**
     * Null input gives an empty list. A null element becomes a null entry, because the
     * single-option overload maps null to null.
     */
    private List<ReviewOptionModel> transformsOptions(List<ReviewOptionBiz> reviewOptionBizs) {
        List<ReviewOptionModel> reviewOptionModels = new ArrayList<>();
        if (reviewOptionBizs != null) {
            for (ReviewOptionBiz reviewOptionBiz : reviewOptionBizs) {
                reviewOptionModels.add(transformsOptions(reviewOptionBiz));
            }
        }
        return reviewOptionModels;
    }

    /**
     * Null in gives null out. Otherwise the label and value are copied.
     */
    private ReviewOptionModel transformsOptions(ReviewOptionBiz reviewOptionBiz) {
        ReviewOptionModel reviewOptionModel = null;
        if (reviewOptionBiz == null) {
            reviewOptionModel = null;
        } else {
            reviewOptionModel = new ReviewOptionModel();
            reviewOptionModel.setLabel(reviewOptionBiz.getLabel());
            reviewOptionModel.setValue(reviewOptionBiz.getValue());
        }
        return reviewOptionModel;
    }

    /**
     * The photo must be non-null. Id, caption, thumbnail and URL are copied.
     */
    private PhotoSelectionModel transform(PhotoSelectionBiz photoSelectionBiz) {
        PhotoSelectionModel photoSelectionModel = new PhotoSelectionModel();
        photoSelectionModel.setId(photoSelectionBiz.getId());
        photoSelectionModel.setCaption(photoSelectionBiz.getCaption());
        photoSelectionModel.setThumbnail(photoSelectionBiz.getThumbnail());
        photoSelectionModel.setUrl(photoSelectionBiz.getUrl());
        return photoSelectionModel;
    }


    /**
     * Null input gives an empty list. Elements must be non-null, because
     * transform(VideoSelectionBiz) reads them without a check.
     */
    private List<VideoSelectionModel> transformsVideo(List<VideoSelectionBiz> videoSelectionBizs) {
        List<VideoSelectionModel> videoSelectionModels = new ArrayList<>();
        if (videoSelectionBizs != null) {
            for (VideoSelectionBiz videoSelectionBiz : videoSelectionBizs) {
                videoSelectionModels.add(transform(videoSelectionBiz));
            }
        }
        return videoSelectionModels;
    }

    /**
     * Null in gives null out. Otherwise the pass key and submit URL are copied.
     */
    public MultimediaSettingsModel transformMediaSettings(MultimediaSettingsBiz biz) {
        MultimediaSettingsModel multimediaSettingsModel = null;
        if (biz == null) {
            multimediaSettingsModel = null;
        } else {
            multimediaSettingsModel = new MultimediaSettingsModel();
            multimediaSettingsModel.setPassKey(biz.getPassKey());
            multimediaSettingsModel.setSubmitUrl(biz.getSubmitUrl());
        }
        return multimediaSettingsModel;
    }

    /**
     * The video must be non-null. All six fields are copied, including host and iframe URL.
     */
    private VideoSelectionModel transform(VideoSelectionBiz videoSelectionBiz) {
        VideoSelectionModel videoSelectionModel = new VideoSelectionModel();
        videoSelectionModel.setId(videoSelectionBiz.getId());
        videoSelectionModel.setCaption(videoSelectionBiz.getCaption());
        videoSelectionModel.setUrl(videoSelectionBiz.getUrl());
        videoSelectionModel.setHost(videoSelectionBiz.getHost());
        videoSelectionModel.setIframeUrl(videoSelectionBiz.getIframeUrl());
        videoSelectionModel.setThumbnailUrl(videoSelectionBiz.getThumbnailUrl());
        return videoSelectionModel;
    }

    /**
     * Never returns null: a null model yields an empty biz. Options, multimedia settings and
     * length limits are not copied back. Photos and videos go through transformPhotos and
     * transformVideos, which also drop some of their fields.
     */
    private ReviewItemBiz transform(ReviewItemModel reviewItemModel) {
        ReviewItemBiz reviewItemBiz = new ReviewItemBiz();
        if (reviewItemModel != null) {
            reviewItemBiz.setValues(reviewItemModel.getValues());
            reviewItemBiz.setType(reviewItemModel.getType());
            reviewItemBiz.setReviewCounter(reviewItemModel.getReviewCounter());
            reviewItemBiz.setPercent(reviewItemModel.getPercent());
            reviewItemBiz.setCode(reviewItemModel.getCode());
            reviewItemBiz.setId(reviewItemModel.getId());
            reviewItemBiz.setRequired(reviewItemModel.isRequired());
            reviewItemBiz.setSelected(reviewItemModel.getSelected());
            reviewItemBiz.setTitle(reviewItemModel.getTitle());
            reviewItemBiz.setPhotoSelections(transformPhotos(reviewItemModel.getPhotoSelections()));
            reviewItemBiz.setVideoSelections(transformVideos(reviewItemModel.getVideoSelections()));
            reviewItemBiz.setHtmlContent(reviewItemModel.getHtmlContent());
        }
        return reviewItemBiz;
    }

    /**
     * Null or empty input gives an empty list. A null element becomes an empty PhotoSelectionBiz.
     */
    private List<PhotoSelectionBiz> transformPhotos(List<PhotoSelectionModel> photoSelectionModels) {
        List<PhotoSelectionBiz> photoSelectionBizs = new ArrayList<>();
        if (photoSelectionModels != null && !photoSelectionModels.isEmpty()) {
            for (PhotoSelectionModel photoSelectionModel : photoSelectionModels) {
                photoSelectionBizs.add(transformPhoto(photoSelectionModel));
            }
        }
        return photoSelectionBizs;
    }

    /**
     * Null or empty input gives an empty list. A null element becomes an empty VideoSelectionBiz.
     */
    private List<VideoSelectionBiz> transformVideos(List<VideoSelectionModel> videoSelectionModels) {
        List<VideoSelectionBiz> videoSelectionBizs = new ArrayList<>();
        if (videoSelectionModels != null && !videoSelectionModels.isEmpty()) {
            for (VideoSelectionModel videoSelectionModel : videoSelectionModels) {
                videoSelectionBizs.add(transformVideo(videoSelectionModel));
            }
        }
        return videoSelectionBizs;
    }

    /**
     * A null model yields an empty biz. Only caption, URL and thumbnail are copied, so the photo
     * id is not carried back.
     */
    private PhotoSelectionBiz transformPhoto(PhotoSelectionModel photoSelectionModel) {
        PhotoSelectionBiz photoSelectionBiz = new PhotoSelectionBiz();
        if (photoSelectionModel != null) {
            photoSelectionBiz.setCaption(photoSelectionModel.getCaption());
            photoSelectionBiz.setUrl(photoSelectionModel.getUrl());
            photoSelectionBiz.setThumbnail(photoSelectionModel.getThumbnail());
        }
        return photoSelectionBiz;
    }

    /**
     * A null model yields an empty biz. Only caption, URL and thumbnail URL are copied, so id,
     * host and iframe URL are not carried back.
     */
    private VideoSelectionBiz transformVideo(VideoSelectionModel videoSelectionModel) {
        VideoSelectionBiz videoSelectionBiz = new VideoSelectionBiz();
        if (videoSelectionModel != null) {
            videoSelectionBiz.setCaption(videoSelectionModel.getCaption());
            videoSelectionBiz.setUrl(videoSelectionModel.getUrl());
            videoSelectionBiz.setThumbnailUrl(videoSelectionModel.getThumbnailUrl());
        }

        return videoSelectionBiz;
    }

    /**
     * Never returns null: a null overview yields an empty model. Otherwise the title, required
     * flag, code, id, percent, counter, type and values are copied.
     */
    private OverViewModel transform(OverViewBiz overViewBiz) {
        OverViewModel overViewModel = new OverViewModel();
        if (overViewBiz != null) {
            overViewModel.setTitle(overViewBiz.getTitle());
            overViewModel.setRequired(overViewBiz.isRequired());
            overViewModel.setCode(overViewBiz.getCode());
            overViewModel.setId(overViewBiz.getId());
            overViewModel.setPercent(overViewBiz.getPercent());
            overViewModel.setReviewCounter(overViewBiz.getReviewCounter());
            overViewModel.setType(overViewBiz.getType());
            overViewModel.setValues(overViewBiz.getValues());
        }
        return overViewModel;
    }

    /**
     * Null in gives null out. Copies the card, grid and list view settings.
     */
    public AlignInfoBiz transform(AlignInfoModel alignInfoModel) {
        AlignInfoBiz alignInfoBiz = null;
        if (alignInfoModel == null) {
            alignInfoBiz = null;
        } else {
            alignInfoBiz = new AlignInfoBiz();
            alignInfoBiz.setCardView(alignInfoModel.getCardView());
            alignInfoBiz.setGridView(alignInfoModel.getGridView());
            alignInfoBiz.setListView(alignInfoModel.getListView());
        }

        return alignInfoBiz;
    }

    /**
     * Reverse of the method above, with the same null contract and the same three settings.
     */
    public AlignInfoModel transform(AlignInfoBiz alignInfoBiz) {
        AlignInfoModel alignInfoModel = null;
        if (alignInfoBiz == null) {
            alignInfoModel = null;
        } else {
            alignInfoModel = new AlignInfoModel();
            alignInfoModel.setCardView(alignInfoBiz.getCardView());
            alignInfoModel.setListView(alignInfoBiz.getListView());
            alignInfoModel.setGridView(alignInfoBiz.getGridView());
        }
        return alignInfoModel;
    }

    /**
     * Null or empty input returns null, unlike transform(List<ProductBiz>), which returns an empty
     * list. Each element must be non-null, because transform2(ProductBaseModel) dereferences it
     * without a check.
     */
    public List<ProductBiz> transform2(List<ProductBaseModel> productBaseModels) {
        List<ProductBiz> productBizs = null;
        if (productBaseModels != null && !productBaseModels.isEmpty()) {
            productBizs = new ArrayList<>();
            for (ProductBaseModel productBaseModel : productBaseModels) {
                productBizs.add(transform2(productBaseModel));
            }
        } else {
            productBizs = null;
        }
        return productBizs;
    }

    /**
     * Null in gives null out. Copies the image and label of a stock level.
     */
    public StockLevelBiz transform(StockLevelModel stockLevelModel) {
        StockLevelBiz biz = null;
        if (stockLevelModel == null) {
            biz = null;
        } else {
            biz = new StockLevelBiz();
            biz.setImage(stockLevelModel.getImage());
            biz.setLabel(stockLevelModel.getLabel());
        }
        return biz;
    }

    /**
     * Reverse of the method above, with the same null contract. It is used by
     * createBaseProductModel for a product's stock level info.
     */
    public StockLevelModel transform(StockLevelBiz stockLevelBiz) {
        StockLevelModel model = null;
        if (stockLevelBiz == null) {
            model = null;
        } else {
            model = new StockLevelModel();
            model.setImage(stockLevelBiz.getImage());
            model.setLabel(stockLevelBiz.getLabel());
        }
        return model;
    }

    /**
     * Null in gives null out. This is the reverse of transforms(StickyInfoBiz), copying both
     * colors and the label.
     */
    public StickyInfoBiz transform(StickyInfoModel stickyInfoModel) {
        StickyInfoBiz stickyInfoBiz = null;
        if (stickyInfoModel == null) {
            stickyInfoBiz = null;
        } else {
            stickyInfoBiz = new StickyInfoBiz();
            stickyInfoBiz.setColorFg(stickyInfoModel.getColorFg());
            stickyInfoBiz.setColorBg(stickyInfoModel.getColorBg());
            stickyInfoBiz.setLabel(stickyInfoModel.getLabel());
        }
        return stickyInfoBiz;
    }


}
