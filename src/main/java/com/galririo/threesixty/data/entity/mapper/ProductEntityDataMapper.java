/*
 * Converts product, catalog, sorting, filter, order-line, review and stock objects between the
 * data layer's network and storage types and the domain's Biz types, in both directions. Response
 * wrappers are unpacked first, then each product is mapped field by field. Nested parts such as
 * price, options, bundles, grouped items, configurable attributes and associated items go to the
 * injected mapper fields, which are the only state the class holds. Null handling differs by
 * method: some return an empty object, some return null, and list helpers return either an empty
 * list or null. Callers therefore have to check each method's contract.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper;
import com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ItemFilterData;
import com.galririo.threesixty.data.entity.module.item.OrderProductData;
import com.galririo.threesixty.data.entity.module.item.OrderProductOptionData;
import com.galririo.threesixty.data.entity.module.item.ProductCompactData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.module.item.StockLevelData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.ProductAttributeData;
import com.galririo.threesixty.data.entity.product.SortingData;
import com.galririo.threesixty.data.entity.product.get.ResponseGetProductListData;
import com.galririo.threesixty.data.entity.product.review.MultimediaSettingsData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.review.PhotoResponseData;
import com.galririo.threesixty.data.entity.product.review.PhotoSelectionData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemListData;
import com.galririo.threesixty.data.entity.product.review.ReviewOptionData;
import com.galririo.threesixty.data.entity.product.review.VideoSelectionData;
import com.galririo.threesixty.data.entity.product.sort.ProductOrderData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;
import com.galririo.threesixty.data.net.response.ResponseGetProductDetailsV2;
import com.galririo.threesixty.data.net.response.ResponseGetProductListV2;
import com.galririo.threesixty.data.net.response.ResponseGetReviewDisplay;
import com.galririo.threesixty.data.net.response.ResponseGetReviewSetting;
import com.galririo.threesixty.data.utils.Utils;
import com.galririo.threesixty.domain.model.product.CatalogDisplayBiz;
import com.galririo.threesixty.domain.model.product.OrderProductBiz;
import com.galririo.threesixty.domain.model.product.OrderProductOptionBiz;
import com.galririo.threesixty.domain.model.product.ProductAttributeBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.ProductDataListBiz;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.ProductNavigationLayerBiz;
import com.galririo.threesixty.domain.model.product.SortingModelBiz;
import com.galririo.threesixty.domain.model.product.StockLevelBiz;
import com.galririo.threesixty.domain.model.product.review.MultimediaSettingsBiz;
import com.galririo.threesixty.domain.model.product.review.PhotoResponseBiz;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * One shared instance is handed out by the injector. The class keeps no fields of its own apart
 * from the injected mappers, so every call depends only on its arguments and those mappers.
 */
@Singleton
public class ProductEntityDataMapper {

    /**
     * Used in both directions. transformV2 reads compact or full product data, transform2 reads
     * ProductItemData, and transform writes price fields straight into a ProductItemData passed to
     * it instead of returning a new object.
     */
    @Inject
    PriceMapper mPriceMapper;

    /**
     * Maps product options: transform2 turns data into Biz objects, and transform turns Biz
     * objects back into data.
     */
    @Inject
    SimpleOptionMapper mSimpleOptionMapper;

    /**
     * transformConfigurableAttributeEntity maps data into Biz objects, and
     * transformJmConfigurableAttribute maps the Biz side back into data.
     */
    @Inject
    ConfigurableAttributeMapper mConfigurableAttributeMapper;

    /**
     * Bundle options use transform2 when reading data and transform when writing data back.
     */
    @Inject
    BundleOptionMapper mBundleOptionMapper;

    /**
     * Associated attributes follow the same pattern: transform2 reads data and transform writes
     * data back.
     */
    @Inject
    AssociatedAttributeMapper mAssociatedAttributeMapper;

    /**
     * ProductItemData is read through transform1, while ProductFullData is read through transform2
     * after Utils has rewritten its sorting index; transform writes the Biz side back into data.
     */
    @Inject
    GroupedItemMapper mGroupedItemMapper;

    /**
     * Associated products use transform2 when reading data and transform when writing data back.
     */
    @Inject
    AssociatedProductMapper mAssociatedProductMapper;

    @Inject
    LayerNavigationEntityMapper mLayerNavigationEntityMapper;

    /**
     * The empty injectable constructor lets the injector build the instance. Field injection fills
     * the mappers only after the constructor returns, so nothing may use them from here.
     */
    @Inject
    public ProductEntityDataMapper() {
    }

    /**
     * Transform a {@link ProductItemData} into an {@link ProductBiz}.
     */
    public List<ProductBiz> transform(
            List<ProductItemData> baseItemEntityList) {
        ProductBiz baseType;
        List<ProductBiz> baseTypeList = new ArrayList<>();
        // A null or empty input gives an empty list, never null. Each element goes through
        // transform(ProductItemData), which returns null only for a null element, so null elements
        // are dropped: [a, null, b] yields two products.
        if (baseItemEntityList != null && baseItemEntityList.size() > 0) {
            for (ProductItemData baseItemEntity : baseItemEntityList) {
                baseType = transform(baseItemEntity);
                if (baseType != null) {
                    baseTypeList.add(baseType);
                }
            }
        }
        return baseTypeList;
    }

    /**
     * Always returns a non-null object. With null input, details and list are left at the Biz
     * defaults. Otherwise each part goes to the transform overload matched by its static type.
     */
    public CatalogDisplayBiz transform(CatalogDisplayData catalogDisplayData) {
        CatalogDisplayBiz catalogDisplayBiz = new CatalogDisplayBiz();
        if (catalogDisplayData != null) {
            catalogDisplayBiz.setDetails(transform(catalogDisplayData.getDetails()));
            catalogDisplayBiz.setList(transform(catalogDisplayData.getList()));
        }
        return catalogDisplayBiz;
    }

    /**
     * Copies description, name and value. A null input gives an empty attribute, not null.
     */
    public ProductAttributeBiz transform(
            ProductAttributeData productAttributeData) {
        ProductAttributeBiz productAttributeBiz = new ProductAttributeBiz();
        if (productAttributeData != null) {
            productAttributeBiz.setDesc(productAttributeData.getDesc());
            productAttributeBiz.setName(productAttributeData.getName());
            productAttributeBiz.setValue(productAttributeData.getValue());
        }
        return productAttributeBiz;
    }

    /**
     * Reverse of the catalog-display mapping. A null Biz still produces a non-null data object
     * with nothing set.
     */
    public CatalogDisplayData transform(CatalogDisplayBiz catalogDisplayBiz) {
        CatalogDisplayData catalogDisplayData = new CatalogDisplayData();
        if (catalogDisplayBiz != null) {
            catalogDisplayData.setDetails(transform(catalogDisplayBiz.getDetails()));
            catalogDisplayData.setList(transform(catalogDisplayBiz.getList()));
        }
        return catalogDisplayData;
    }

    /**
     * Reverse attribute copy. A null input gives an empty data object.
     */
    public ProductAttributeData transform(
            ProductAttributeBiz productAttributeBiz) {
        ProductAttributeData productAttributeData = new ProductAttributeData();
        if (productAttributeBiz != null) {
            productAttributeData.setDesc(productAttributeBiz.getDesc());
            productAttributeData.setName(productAttributeBiz.getName());
            productAttributeData.setValue(productAttributeBiz.getValue());
        }
        return productAttributeData;
    }

    /**
     * The entity is dereferenced without a check and must be non-null. Filters become a map
     * holding one value per layer key, built by transformLayerNavigationFilters. Unlike
     * transform2, this method also copies the type.
     */
    public ItemFilterData transform(final ProductFilterBiz entity) {
        ItemFilterData object = new ItemFilterData();
        object.setPageNumber(entity.getPageNumber());
        object.setModuleId(entity.getModuleId());
        object.setCategoryId(entity.getCategoryId());
        object.setFilters(transformLayerNavigationFilters(entity.getProductNavigationLayerBiz()));
        object.setPageSize(entity.getPageSize());
        object.setSortDirection(entity.getSortDirection());
        object.setSortBy(entity.getSortBy());
        object.setQuery(entity.getQuery());
        object.setType(entity.getType());
        return object;
    }

    /**
     * Same request fields as transform, except that filters go into filters2 as an ordered list of
     * name/value pairs, which can repeat a key, and type is not copied.
     */
    public ItemFilterData transform2(final ProductFilterBiz entity) {
        ItemFilterData object = new ItemFilterData();
        object.setPageNumber(entity.getPageNumber());
        object.setModuleId(entity.getModuleId());
        object.setCategoryId(entity.getCategoryId());
        object.setFilters2(transformLayerNavigationFilters2(entity.getProductNavigationLayerBiz()));
        object.setPageSize(entity.getPageSize());
        object.setSortDirection(entity.getSortDirection());
        object.setSortBy(entity.getSortBy());
        object.setQuery(entity.getQuery());
        return object;
    }

    public List<OrderProductBiz> transformProductOrderItems(final List<OrderProductData> items) {
        List<OrderProductBiz> orderProductBizs;
        // Both branches produce a new empty list, so callers always get a list and never null.
        // Each element must be non-null, because the private order-line transform dereferences it.
        if (items == null || items.size() == 0) {
            orderProductBizs = new ArrayList<>();
        } else {
            orderProductBizs = new ArrayList<>();
            for (OrderProductData data : items) {
                orderProductBizs.add(this.transform(data));
            }
        }
        return orderProductBizs;
    }

    public List<ProductNavigationLayerBiz> transformNavigationLayer(
            List<LayerNavigationData> layerNavigationEntities) {
        List<ProductNavigationLayerBiz> productNavigationLayerBizList = new ArrayList<>();
        ProductNavigationLayerBiz productNavigationLayerBiz;
        // The list is iterated directly, so it must be non-null; both product-list callers check
        // for null before calling. Elements are not filtered, and each layer must have a non-null
        // items list.
        for (LayerNavigationData layerNavigationData : layerNavigationEntities) {
            productNavigationLayerBiz = transform(layerNavigationData);
            productNavigationLayerBizList.add(productNavigationLayerBiz);
        }
        return productNavigationLayerBizList;
    }

    public ProductDataListBiz transform(
            ResponseGetProductListData productListResponse) {

        ProductDataListBiz productDataListBiz = new ProductDataListBiz();
        // A null response gives an empty ProductDataListBiz. Each part is set only when the
        // response carries it, so missing navigation, products or sort options stay at the Biz
        // defaults.
        if (productListResponse != null) {
            if (productListResponse.getNavigationList() != null) {
                productDataListBiz.setNavigationLayers(transformNavigationLayer(
                        productListResponse.getNavigationList()));
            }
            if (productListResponse.getProductList() != null) {
                // transformProducts rewrites each product's attribute and bundle sorting indexes
                // before mapping, which changes the response objects in place.
                productDataListBiz.setProducts(transformProducts(
                        productListResponse.getProductList()));
            }
            if (productListResponse.getSortOpt() != null) {
                productDataListBiz.setSortOpt(transform(productListResponse.getSortOpt()));
            }
        }

        return productDataListBiz;
    }

    public ProductDataListBiz transform(ResponseGetProductListV2 productListResponseV2) {
        ProductDataListBiz productDataListBiz = new ProductDataListBiz();
        // Same structure as the list-data overload. Products here are compact records mapped by
        // transformProductsV2, which drops null results.
        if (productListResponseV2 != null) {
            if (productListResponseV2.getNavigations() != null) {
                productDataListBiz.setNavigationLayers(
                        transformNavigationLayer(
                                productListResponseV2.getNavigations()));
            }
            if (productListResponseV2.getProducts() != null) {
                productDataListBiz.setProducts(transformProductsV2(
                        productListResponseV2.getProducts()));
            }
            if (productListResponseV2.getSortOpt() != null) {
                productDataListBiz.setSortOpt(transform(productListResponseV2.getSortOpt()));
            }
        }
        return productDataListBiz;
    }

    public ProductBiz transform(ResponseGetProductDetailsV2 responseGetProductDetailsV2) {
        ProductBiz biz = null;
        // A null response gives null. The product's configurable attributes are replaced with the
        // Utils-indexed list before mapping. Because the variable's static type is
        // ProductFullData, the public transformV2(ProductFullData) overload is chosen, not the
        // compact one.
        if (responseGetProductDetailsV2 != null) {
            ProductFullData baseItemEntity = responseGetProductDetailsV2.getProduct();
            baseItemEntity.setConfigurableAttributes(Utils.makeNewAttributeSortingIndex(baseItemEntity.getConfigurableAttributes()));
            biz = transformV2(baseItemEntity);
        }
        return biz;
    }

    /**
     * Maps a compact list record into a ProductBiz and returns null for null input. It carries
     * list-level data such as price range, special price window, review overview, stock label and
     * sticky tag, but no gallery, options or configurable attributes.
     */
    private ProductBiz transformV2(ProductCompactData baseItemEntity) {
        ProductBiz productBiz = new ProductBiz();
        if (baseItemEntity != null) {
            String type = baseItemEntity.getType();
            // The string _id is preferred. Without it, the numeric id is turned into text, so an
            // id of 42 becomes "42".
            if (baseItemEntity.get_id() != null) {
                productBiz.setId(baseItemEntity.get_id());
            } else {
                productBiz.setId(String.valueOf(baseItemEntity.getId()));
            }
            productBiz.setType(type);
            productBiz.setTitle(baseItemEntity.getTitle());
            productBiz.setCustomLabel(baseItemEntity.getCustomLabel());
            productBiz.setDescription(baseItemEntity.getDescription());
            productBiz.setInStock(baseItemEntity.getSaleable());
            productBiz.setImage(baseItemEntity.getImage());
            productBiz.setShowPriceLabel(baseItemEntity.getShowPriceLabel());
            productBiz.setShowStockLabel(baseItemEntity.getShowStockLabel());

            //Price
            productBiz.setPriceBiz(mPriceMapper.transformV2(baseItemEntity));
            productBiz.setFromPrice(baseItemEntity.getFromPrice());
            productBiz.setToPrice(baseItemEntity.getToPrice());
            productBiz.setMinimalPrice(baseItemEntity.getMinimalPrice());
            productBiz.setPriceType(baseItemEntity.getPriceType());
            productBiz.setPriceView(baseItemEntity.getPriceView());

            //Special price
            productBiz.setSpecialFromDate(baseItemEntity.getSpecialFromDate());
            productBiz.setSpecialToDate(baseItemEntity.getSpecialToDate());
            productBiz.setSpecialPrice(baseItemEntity.getSpecialPrice());

            productBiz.setProductVersion(baseItemEntity.getProductVersion());
            // The overview goes through transforms(OverViewData), which returns an empty
            // ReviewItemBiz rather than null when there is no review.
            productBiz.setReview(transforms(baseItemEntity.getReview()));
            productBiz.setProductUrl(baseItemEntity.getProductUrl());
            productBiz.setRequiredProductReload(baseItemEntity.isRequiredProductReload());
            productBiz.setPriceTaxLabelIndicator(baseItemEntity.getPriceTaxLabelIndicator());
            productBiz.setHasRequiredOptions(baseItemEntity.isHasRequiredOptions());
            // Stock-level info and sticky info both map to null when absent, unlike the review,
            // which is never null.
            productBiz.setStockLevelInfo(transform(baseItemEntity.getStockLevelInfo()));
            productBiz.setStickyInfo(transforms(baseItemEntity.getStickyInfo()));
            productBiz.setAvailable(baseItemEntity.isAvailable());
        } else {
            productBiz = null;
        }
        return productBiz;
    }

    /**
     * Unlike most single-object mappers here, a null input gives null. The object allocated first
     * is thrown away in that case.
     */
    private StickyInfoBiz transforms(StickyInfoData stickyInfoData) {
        StickyInfoBiz stickyInfoBiz = new StickyInfoBiz();
        if (stickyInfoData == null) {
            stickyInfoBiz = null;
        } else {
            stickyInfoBiz.setLabel(stickyInfoData.getLabel());
            stickyInfoBiz.setColorBg(stickyInfoData.getColorBg());
            stickyInfoBiz.setColorFg(stickyInfoData.getColorFg());
        }
        return stickyInfoBiz;
    }

    /**
     * Reverse sticky mapping: null stays null; otherwise label and both colors are copied.
     */
    private StickyInfoData transforms(StickyInfoBiz stickyInfoBiz) {
        StickyInfoData stickyInfoData = new StickyInfoData();
        if (stickyInfoBiz == null) {
            stickyInfoData = null;
        } else {
            stickyInfoData.setLabel(stickyInfoBiz.getLabel());
            stickyInfoData.setColorBg(stickyInfoBiz.getColorBg());
            stickyInfoData.setColorFg(stickyInfoBiz.getColorFg());
        }
        return stickyInfoData;
    }

    /**
     * A null item gives an empty ReviewItemBiz. Options, photos and videos go through list helpers
     * that return null for a null or empty source list, so those fields may be null even when the
     * item exists.
     */
    private ReviewItemBiz transform(ReviewItemData itemData) {
        ReviewItemBiz reviewItemBiz = new ReviewItemBiz();

        if (itemData != null) {
            reviewItemBiz.setCode(itemData.getCode());
            reviewItemBiz.setTitle(itemData.getTitle());
            reviewItemBiz.setRequired(itemData.getRequired());
            reviewItemBiz.setId(itemData.getId());
            reviewItemBiz.setType(itemData.getType());
            reviewItemBiz.setValues(itemData.getValues());
            reviewItemBiz.setSelected(itemData.getSelected());
            reviewItemBiz.setPercent(itemData.getPercent());
            reviewItemBiz.setMinLength(itemData.getMinLength());
            reviewItemBiz.setMaxLength(itemData.getMaxLength());
            reviewItemBiz.setOptions(transformReviewData(itemData.getOptions()));
            reviewItemBiz.setPhotoSelections(transformPhotoData(itemData.getPhotoSelections()));
            reviewItemBiz.setVideoSelections(transformVideoData(itemData.getVideoSelections()));
            reviewItemBiz.setMultimediaSettings(transformMediaSettings(itemData.getMultimediaSettings()));
            reviewItemBiz.setHtmlContent(itemData.getHtmlContent());
        }

        return reviewItemBiz;
    }

    /**
     * The reverse mapping carries fewer fields: options, min and max length and multimedia
     * settings are not copied. The photo and video helpers used here return empty lists rather
     * than null, and required is read with isRequired.
     */
    private ReviewItemData transform(ReviewItemBiz reviewItemBiz) {
        ReviewItemData reviewItemData = new ReviewItemData();
        if (reviewItemBiz != null) {
            reviewItemData.setCode(reviewItemBiz.getCode());
            reviewItemData.setTitle(reviewItemBiz.getTitle());
            reviewItemData.setRequired(reviewItemBiz.isRequired());
            reviewItemData.setId(reviewItemBiz.getId());
            reviewItemData.setType(reviewItemBiz.getType());
            reviewItemData.setValues(reviewItemBiz.getValues());
            reviewItemData.setSelected(reviewItemBiz.getSelected());
            reviewItemData.setPercent(reviewItemBiz.getPercent());
            reviewItemData.setPhotoSelections(transformPhotos(reviewItemBiz.getPhotoSelections()));
            reviewItemData.setVideoSelections(transformVideos(reviewItemBiz.getVideoSelections()));
            reviewItemData.setHtmlContent(reviewItemBiz.getHtmlContent());
        }

        return reviewItemData;
    }

    private List<PhotoSelectionData> transformPhotos(List<PhotoSelectionBiz> photoSelectionBizs) {
        List<PhotoSelectionData> photoSelectionDatas = new ArrayList<>();
        // A null or empty source gives an empty list. transformPhoto turns a null element into an
        // empty data object, so the output always has the same size as the input.
        if (photoSelectionBizs != null && !photoSelectionBizs.isEmpty()) {
            for (PhotoSelectionBiz photoSelectionBiz : photoSelectionBizs) {
                photoSelectionDatas.add(transformPhoto(photoSelectionBiz));
            }
        }
        return photoSelectionDatas;
    }

    /**
     * Copies caption, URL and thumbnail only. The id is not copied, unlike the public
     * transform(PhotoSelectionBiz). A null element gives an empty object.
     */
    private PhotoSelectionData transformPhoto(PhotoSelectionBiz photoSelectionBiz) {
        PhotoSelectionData photoSelectionData = new PhotoSelectionData();
        if (photoSelectionBiz != null) {
            photoSelectionData.setCaption(photoSelectionBiz.getCaption());
            photoSelectionData.setUrl(photoSelectionBiz.getUrl());
            photoSelectionData.setThumbnail(photoSelectionBiz.getThumbnail());
        }

        return photoSelectionData;
    }

    private List<VideoSelectionData> transformVideos(List<VideoSelectionBiz> videoSelectionBizs) {
        List<VideoSelectionData> videoSelectionDatas = new ArrayList<>();
        // Same rules as transformPhotos: never null, and one output per input element.
        if (videoSelectionBizs != null && !videoSelectionBizs.isEmpty()) {
            for (VideoSelectionBiz videoSelectionBiz : videoSelectionBizs) {
                videoSelectionDatas.add(transformVideo(videoSelectionBiz));
            }
        }
        return videoSelectionDatas;
    }

    /**
     * Copies caption, URL and thumbnail URL only. Id, host and iframe URL are left out, and a null
     * element gives an empty object.
     */
    private VideoSelectionData transformVideo(VideoSelectionBiz videoSelectionBiz) {
        VideoSelectionData videoSelectionData = new VideoSelectionData();
        if (videoSelectionBiz != null) {
            videoSelectionData.setCaption(videoSelectionBiz.getCaption());
            videoSelectionData.setUrl(videoSelectionBiz.getUrl());
            videoSelectionData.setThumbnailUrl(videoSelectionBiz.getThumbnailUrl());
        }
        return videoSelectionData;
    }

    private List<ReviewItemBiz> transformReviewList(List<ReviewItemData> reviewItemDataList) {
        List<ReviewItemBiz> reviewItemBizList = new ArrayList<>();
        // Never returns null. Each element goes through transform(ReviewItemData), so a null
        // element becomes an empty ReviewItemBiz and stays in place.
        if (reviewItemDataList != null && !reviewItemDataList.isEmpty()) {
            for (ReviewItemData itemData : reviewItemDataList) {
                reviewItemBizList.add(transform(itemData));
            }
        }
        return reviewItemBizList;
    }

    public List<ReviewItemData> transformReviewBizList(List<ReviewItemBiz> reviewItemBizList) {
        List<ReviewItemData> reviewItemDataList = new ArrayList<>();
        // Public reverse of transformReviewList: never null, and one data item per Biz item, with
        // null Biz items becoming empty data items.
        if (reviewItemBizList != null && !reviewItemBizList.isEmpty()) {
            for (ReviewItemBiz reviewItemBiz : reviewItemBizList) {
                reviewItemDataList.add(transform(reviewItemBiz));
            }
        }
        return reviewItemDataList;
    }

    /**
     * Copies the five overview fields and gives an empty Biz for null. It produces the same result
     * as transform2ReviewItemBiz and is used by the compact-product path.
     */
    private ReviewItemBiz transforms(OverViewData itemData) {
        ReviewItemBiz reviewItemBiz = new ReviewItemBiz();

        if (itemData != null) {
            reviewItemBiz.setCode(itemData.getCode());
            reviewItemBiz.setPercent(itemData.getPercent());
            reviewItemBiz.setReviewCounter(itemData.getReviewCounter());
            reviewItemBiz.setType(itemData.getType());
            reviewItemBiz.setValues(itemData.getValues());
        }

        return reviewItemBiz;
    }

    /**
     * Detail-level mapping that returns null for null input. It changes the caller's
     * ProductFullData in place: configurable attributes are replaced with the Utils-indexed list
     * before mapping. Grouped items are passed through Utils.makeGroupedItemSortingIndex on the
     * way to the grouped-item mapper.
     */
    public ProductBiz transformV2(
            ProductFullData baseItemEntity) {
        ProductBiz productBiz = new ProductBiz();
        if (baseItemEntity != null) {
            String type = baseItemEntity.getType();
            // Same id rule as the compact path: _id when present, otherwise the numeric id as
            // text.
            if (baseItemEntity.get_id() != null) {
                productBiz.setId(baseItemEntity.get_id());
            } else {
                productBiz.setId(String.valueOf(baseItemEntity.getId()));
            }
            productBiz.setType(type);
            productBiz.setTitle(baseItemEntity.getTitle());
            productBiz.setCustomLabel(baseItemEntity.getCustomLabel());
            productBiz.setCategories(baseItemEntity.getCategories());
            productBiz.setCategory(baseItemEntity.getCategory());
            productBiz.setDescription(baseItemEntity.getDescription());
            productBiz.setShortDesc(baseItemEntity.getShortDesc());
            productBiz.setFullDescription(baseItemEntity.getFullDesc());
            productBiz.setInStock(baseItemEntity.getSaleable());
            productBiz.setImage(baseItemEntity.getImage());
            productBiz.setGallery(baseItemEntity.getGallery());
            productBiz.setStockLevel(baseItemEntity.getStockLevel());
            productBiz.setShowReviewTab(baseItemEntity.isShowReviewTab());

            //Price
            productBiz.setPriceBiz(mPriceMapper.transformV2(baseItemEntity));

            //Bundle option
            productBiz.setBundleOptions(
                    mBundleOptionMapper.transform2(baseItemEntity.getBundleOptions()));

            // The Utils result goes straight to mGroupedItemMapper.transform2. The entity's own
            // grouped-item list is not replaced.
            productBiz.setGroupedItems(
                    mGroupedItemMapper.transform2(
                            Utils.makeGroupedItemSortingIndex(baseItemEntity.getGroupedItems())));

            //Product options
            productBiz.setProductOptions(mSimpleOptionMapper.transform2(baseItemEntity.getOptions()));

            productBiz.setStickyInfo(transforms(baseItemEntity.getStickyInfo()));

            // The indexed list is written back onto the entity before the next statement reads it.
            // Moving this line after the mapping would map the list before it is indexed.
            baseItemEntity.setConfigurableAttributes(Utils.makeNewAttributeSortingIndex(baseItemEntity.getConfigurableAttributes()));
            //Configurable attributes options
            productBiz.setConfigurableAttributes(
                    mConfigurableAttributeMapper.transformConfigurableAttributeEntity(
                            baseItemEntity.getConfigurableAttributes()));

            productBiz.setShowPriceLabel(baseItemEntity.getShowPriceLabel());
            productBiz.setShowStockLabel(baseItemEntity.getShowStockLabel());
            productBiz.setProductVersion(baseItemEntity.getProductVersion());

            //Product url
            productBiz.setProductUrl(baseItemEntity.getProductUrl());

            //Product review
            productBiz.setReview(transform2ReviewItemBiz(baseItemEntity.getReview()));
            productBiz.setRequiredProductReload(baseItemEntity.isRequiredProductReload());
            productBiz.setPriceTaxLabelIndicator(baseItemEntity.getPriceTaxLabelIndicator());
            productBiz.setHasRequiredOptions(baseItemEntity.isHasRequiredOptions());
            productBiz.setStockLevelInfo(transform(baseItemEntity.getStockLevelInfo()));
            productBiz.setStickyInfo(transforms(baseItemEntity.getStickyInfo()));
            productBiz.setAvailable(baseItemEntity.isAvailable());
        } else {
            productBiz = null;
        }
        return productBiz;
    }

    /**
     * Copies type, code, review counter, percent and values. A null overview gives an empty Biz.
     */
    private ReviewItemBiz transform2ReviewItemBiz(OverViewData itemData) {
        ReviewItemBiz reviewItemBiz = new ReviewItemBiz();
        if (itemData != null) {
            reviewItemBiz.setType(itemData.getType());
            reviewItemBiz.setCode(itemData.getCode());
            reviewItemBiz.setReviewCounter(itemData.getReviewCounter());
            reviewItemBiz.setPercent(itemData.getPercent());
            reviewItemBiz.setValues(itemData.getValues());
        }
        return reviewItemBiz;
    }

    /**
     * Reverse of transform2ReviewItemBiz, used when a ProductBiz is written back as
     * ProductItemData. The result is never null, even for a null review.
     */
    private OverViewData transformToOverviewData(ReviewItemBiz reviewItemBiz) {
        OverViewData overViewData = new OverViewData();
        if (reviewItemBiz != null) {
            overViewData.setType(reviewItemBiz.getType());
            overViewData.setCode(reviewItemBiz.getCode());
            overViewData.setReviewCounter(reviewItemBiz.getReviewCounter());
            overViewData.setPercent(reviewItemBiz.getPercent());
            overViewData.setValues(reviewItemBiz.getValues());
        }
        return overViewData;
    }

    /**
     * Transform a {@link ProductItemData} into an {@link ProductBiz}.
     *
     * @param baseItemEntity Object to be transformed.
     * @return {@link ProductBiz} if valid {@link ProductItemData}
     * otherwise null.
     */
    public ProductBiz transform(
            ProductItemData baseItemEntity) {
        ProductBiz productBiz = new ProductBiz();
        if (baseItemEntity != null) {
            // The id is chosen in order _id, then externalId, then the numeric id as text. For
            // example, _id null and externalId "ext-7" give "ext-7". With both null and an id of
            // 15, the result is "15". The external id is also copied into its own field either
            // way.
            String type = baseItemEntity.getType();
            if (baseItemEntity.get_id() != null) {
                productBiz.setId(baseItemEntity.get_id());
            } else if (baseItemEntity.getExternalId() != null) {
                productBiz.setId(baseItemEntity.getExternalId());
            } else {
                productBiz.setId(String.valueOf(baseItemEntity.getId()));
            }
            productBiz.setExternalId(baseItemEntity.getExternalId());
            productBiz.setType(type);
            productBiz.setTitle(baseItemEntity.getTitle());
            productBiz.setCategories(baseItemEntity.getCategories());
            productBiz.setCategory(baseItemEntity.getCategory());
            productBiz.setDescription(baseItemEntity.getDescription());
            productBiz.setShortDesc(baseItemEntity.getShortDesc());
            productBiz.setFullDescription(baseItemEntity.getFullDesciption());
            productBiz.setInStock(baseItemEntity.isInStock());
            productBiz.setImage(baseItemEntity.getImage());
            productBiz.setGallery(baseItemEntity.getGallery());
            // A null stock level becomes 0. Otherwise intValue is used, which cuts off any
            // fraction if the value is a floating type, so 3.9 becomes 3.
            productBiz.setStockLevel(
                    (baseItemEntity.getStockLevel() == null) ? 0 :
                            baseItemEntity.getStockLevel().intValue());
            productBiz.setShoppingCartEnabled(baseItemEntity.isShoppingCartEnabled());
            productBiz.setPriceEnabled(baseItemEntity.isPriceEnabled());
            productBiz.setStockEnabled(baseItemEntity.isStockEnabled());
            productBiz.setjMangoProductType(baseItemEntity.getjMangoProductType());
            productBiz.setModuleId(baseItemEntity.getModuleId());

            //Price
            productBiz.setPriceBiz(mPriceMapper.transform2(baseItemEntity));

            //Associated attributes
            productBiz.setAssociatedAttributes(
                    mAssociatedAttributeMapper.transform2(baseItemEntity.getAssociatedAttributes()));

            //Associated products
            productBiz.setAssociatedProducts(
                    mAssociatedProductMapper.transform2(baseItemEntity.getAssociatedProducts()));

            //Bundle option
            productBiz.setBundleOptions(
                    mBundleOptionMapper.transform2(baseItemEntity.getBundleOptions()));

            //Grouped item
            productBiz.setGroupedItems(
                    mGroupedItemMapper.transform1(baseItemEntity.getGroupedItems()));

            //Product options
            productBiz.setProductOptions(mSimpleOptionMapper.transform2(baseItemEntity.getOptions()));

            //Catalog display
            productBiz.setCatalogDisplay(transform(baseItemEntity.getCatalogDisplay()));

            //Configurable attributes options
            productBiz.setConfigurableAttributes(
                    mConfigurableAttributeMapper.transformConfigurableAttributeEntity(
                            baseItemEntity.getConfigurableAttributes()));

            productBiz.setCustomLabel(baseItemEntity.getCustomLabel());
            productBiz.setProductVersion(baseItemEntity.getProductVersion());
            productBiz.setPosition(baseItemEntity.getPosition());
            productBiz.setShowPriceLabel(baseItemEntity.isShowPriceLabel());
            // The nested final product is mapped by transform2(ProductItemData), which does not
            // map its own final product, so nesting stops one level down.
            productBiz.setFinalProduct(transform2(baseItemEntity.getFinalProduct()));

            //Product review
            productBiz.setReview(transform2ReviewItemBiz(baseItemEntity.getReview()));

            //Product show review tab
            productBiz.setShowReviewTab(baseItemEntity.isShowReviewTab());

            //Product url
            productBiz.setProductUrl(baseItemEntity.getProductUrl());
            productBiz.setPriceTaxLabelIndicator(baseItemEntity.getPriceTaxLabelIndicator());
            productBiz.setPositionList(baseItemEntity.getPositionList());
            productBiz.setStickyInfo(transforms(baseItemEntity.getStickyInfo()));
            productBiz.setRequiredProductReload(baseItemEntity.isRequiredProductReload());

        } else {
            productBiz = null;
        }
        return productBiz;
    }

    /**
     * The argument is dereferenced at once and must be non-null. The Biz id is written into _id,
     * so reading the result back through transform(ProductItemData) takes the _id branch and keeps
     * the same id.
     */
    public ProductItemData transform(ProductBiz productBiz) {
        ProductItemData productItemEntity = new ProductItemData();
        productItemEntity.setExternalId(productBiz.getExternalId());
        productItemEntity.set_id(productBiz.getId());
        productItemEntity.setType(productBiz.getType());
        productItemEntity.setTitle(productBiz.getTitle());
        productItemEntity.setCategories(productBiz.getCategories());
        productItemEntity.setCategory(productBiz.getCategory());
        productItemEntity.setDescription(productBiz.getDescription());
        productItemEntity.setShortDesc(productBiz.getShortDesc());
        productItemEntity.setFullDesciption(productBiz.getFullDescription());
        productItemEntity.setGallery(productBiz.getGallery());
        productItemEntity.setImage(productBiz.getImage());
        productItemEntity.setPosition(productBiz.getPosition());
        productItemEntity.setStockLevel(productBiz.getStockLevel());
        productItemEntity.setShoppingCartEnabled(productBiz.isShoppingCartEnabled());
        productItemEntity.setStockEnabled(productBiz.isStockEnabled());
        productItemEntity.setPriceEnabled(productBiz.isPriceEnabled());
        productItemEntity.setModuleId(productBiz.getModuleId());
        productItemEntity.setjMangoProductType(productBiz.getjMangoProductType());

        //Price
        mPriceMapper.transform(productItemEntity, productBiz.getPriceBiz());

        productItemEntity.setOptions(mSimpleOptionMapper.transform(productBiz.getProductOptions()));
        productItemEntity.setGroupedItems(mGroupedItemMapper.transform(productBiz.getGroupedItems()));
        productItemEntity.setBundleOptions(mBundleOptionMapper.transform(productBiz.getBundleOptions()));
        productItemEntity.setAssociatedAttributes(mAssociatedAttributeMapper.transform(productBiz.getAssociatedAttributes()));
        productItemEntity.setAssociatedProducts(mAssociatedProductMapper.transform(productBiz.getAssociatedProducts()));
        productItemEntity.setCatalogDisplay(transform(productBiz.getCatalogDisplay()));
        productItemEntity.setInStock(productBiz.isInStock());
        productItemEntity.setConfigurableAttributes(
                mConfigurableAttributeMapper.transformJmConfigurableAttribute(
                        productBiz.getConfigurableAttributes()));
        productItemEntity.setCustomLabel(productBiz.getCustomLabel());
        productItemEntity.setProductVersion(productBiz.getProductVersion());
        productItemEntity.setShowPriceLabel(productBiz.isShowPriceLabel());
        // transform2(ProductBiz) returns null for a missing final product and leaves out the
        // nested product's own final product, review and sticky info.
        productItemEntity.setFinalProduct(transform2(productBiz.getFinalProduct()));
        // transformToOverviewData never returns null, so the stored item always carries an
        // overview object, even an empty one.
        productItemEntity.setReview(transformToOverviewData(productBiz.getReview()));
        productItemEntity.setShowReviewTab(productBiz.isShowReviewTab());
        productItemEntity.setProductUrl(productBiz.getProductUrl());
        productItemEntity.setPriceTaxLabelIndicator(productBiz.getPriceTaxLabelIndicator());
        productItemEntity.setStickyInfo(transforms(productBiz.getStickyInfo()));
        productItemEntity.setRequiredProductReload(productBiz.isRequiredProductReload());
        productItemEntity.setAvailable(productBiz.isAvailable());

        return productItemEntity;
    }

    public SortingData transform(SortingModelBiz sortingModelBiz) {
        // Null maps to null; otherwise the timestamp, final sort type, sort key and direction are
        // copied.
        SortingData data = null;
        if (sortingModelBiz != null) {
            data = new SortingData();
            data.setTimeStamp(sortingModelBiz.getTimeStamp());
            data.setFinalSortType(sortingModelBiz.getFinalSortType());
            data.setSortBy(sortingModelBiz.getSortBy());
            data.setSortDirection(sortingModelBiz.getSortDirection());
        }
        return data;
    }

    public SortingModelBiz transform(SortingData sortingData) {
        // Reverse sorting mapping with the same rule: null in gives null out.
        SortingModelBiz biz = null;
        if (sortingData != null) {
            biz = new SortingModelBiz();
            biz.setTimeStamp(sortingData.getTimeStamp());
            biz.setFinalSortType(sortingData.getFinalSortType());
            biz.setSortBy(sortingData.getSortBy());
            biz.setSortDirection(sortingData.getSortDirection());
        }
        return biz;
    }

    public ProductSortOptBiz transform(ProductSortOptData productSortOptData) {
        ProductSortOptBiz productSortOptBiz;
        // A null input gives null. The orders list goes through transformOrdersEntity, which
        // returns null for a null or empty list, so callers must allow null orders.
        if (productSortOptData == null) {
            productSortOptBiz = null;
        } else {
            productSortOptBiz = new ProductSortOptBiz();
            productSortOptBiz.setCurrentPageNum(productSortOptData.getCurrentPageNum());
            productSortOptBiz.setCurrentPageSize(productSortOptData.getCurrentPageSize());
            productSortOptBiz.setLastPageNum(productSortOptData.getLastPageNum());
            productSortOptBiz.setOrders(transformOrdersEntity(productSortOptData.getOrders()));
            productSortOptBiz.setSelectedDirection(productSortOptData.getSelectedDirection());
            productSortOptBiz.setTimeStamp(productSortOptData.getTimeStamp());
        }
        return productSortOptBiz;
    }

    public ProductOrderBiz transform(ProductOrderData productOrderData) {
        ProductOrderBiz productOrderBiz;
        // Null gives null; otherwise key, name and selected are copied.
        if (productOrderData == null) {
            productOrderBiz = null;
        } else {
            productOrderBiz = new ProductOrderBiz();
            productOrderBiz.setKey(productOrderData.getKey());
            productOrderBiz.setName(productOrderData.getName());
            productOrderBiz.setSelected(productOrderData.getSelected());
        }
        return productOrderBiz;
    }

    public List<ProductOrderBiz> transformOrdersEntity(List<ProductOrderData> orderEntities) {
        List<ProductOrderBiz> productOrderseBizs;
        // A null or empty input gives null, not an empty list. A null element maps to null and is
        // kept in place.
        if (orderEntities == null || orderEntities.isEmpty()) {
            productOrderseBizs = null;
        } else {
            productOrderseBizs = new ArrayList<>();
            ProductOrderBiz productOrderBiz;
            for (ProductOrderData orderEntity : orderEntities) {
                productOrderBiz = transform(orderEntity);
                productOrderseBizs.add(productOrderBiz);
            }
        }
        return productOrderseBizs;
    }

    public ProductSortOptData transform(ProductSortOptBiz productSortOptBiz) {
        ProductSortOptData productSortOptData;
        // Reverse of the sort-options mapping. Orders go through transformJmOrders, which returns
        // null for null or empty input.
        if (productSortOptBiz == null) {
            productSortOptData = null;
        } else {
            productSortOptData = new ProductSortOptData();
            productSortOptData.setCurrentPageNum(productSortOptBiz.getCurrentPageNum());
            productSortOptData.setCurrentPageSize(productSortOptBiz.getCurrentPageSize());
            productSortOptData.setLastPageNum(productSortOptBiz.getLastPageNum());
            productSortOptData.setOrders(transformJmOrders(productSortOptBiz.getOrders()));
            productSortOptData.setSelectedDirection(productSortOptBiz.getSelectedDirection());
            productSortOptData.setTimeStamp(productSortOptBiz.getTimeStamp());
        }
        return productSortOptData;
    }

    public ProductOrderData transform(ProductOrderBiz productOrderBiz) {
        ProductOrderData orderEntity;
        // Null gives null. Selected is read with isSelected here and with getSelected in the
        // opposite direction.
        if (productOrderBiz == null) {
            orderEntity = null;
        } else {
            orderEntity = new ProductOrderData();
            orderEntity.setKey(productOrderBiz.getKey());
            orderEntity.setName(productOrderBiz.getName());
            orderEntity.setSelected(productOrderBiz.isSelected());
        }
        return orderEntity;
    }

    public List<ProductOrderData> transformJmOrders(List<ProductOrderBiz> productOrderseBizs) {
        List<ProductOrderData> orderEntities;
        // Same contract as transformOrdersEntity: null for null or empty input, and null entries
        // are kept.
        if (productOrderseBizs == null || productOrderseBizs.isEmpty()) {
            orderEntities = null;
        } else {
            orderEntities = new ArrayList<>();
            ProductOrderData orderEntity;
            for (ProductOrderBiz productOrderBiz : productOrderseBizs) {
                orderEntity = transform(productOrderBiz);
                orderEntities.add(orderEntity);
            }
        }
        return orderEntities;
    }

    /**
     * The entity must be non-null. Price is read as text with Double.parseDouble, which throws
     * NumberFormatException for non-numeric text, so "12.50" becomes 12.5 and "abc" fails the
     * whole list.
     */
    private OrderProductBiz transform(OrderProductData entity) {
        OrderProductBiz object = new OrderProductBiz();
        object.setDiscountAmount(entity.getDiscountAmount());
        // Child lines are mapped recursively through transformChildProduct, so nested children of
        // any depth are converted.
        object.setChildProductsData(transformChildProduct(entity.getChildProducts()));
        object.setDiscountPercent(entity.getDiscountPercent());
        object.setName(entity.getName());
        Double quantity = Double.valueOf(entity.getQuantity());
        Double subTotalPrice = Double.valueOf(entity.getSubTotal());
        Double price = Double.parseDouble(entity.getPrice());
        object.setPrice(price);
        object.setQuantity(quantity);
        object.setSubtotal(subTotalPrice);
        object.setTaxAmount(entity.getTaxAmount());
        object.setTaxPercent(entity.getTaxPercent());
        object.setType(entity.getType());
        object.setProductId(entity.getProductId());
        object.setSku(entity.getSku());
        object.setParentProductId(entity.getParentProductId());
        object.setChildProductsData(transformChildProduct(entity.getChildProducts()));
        object.setOptions(transformOrderOptions(entity.getOptions()));
        return object;
    }

    private List<OrderProductBiz> transformChildProduct(List<OrderProductData> childProducts) {
        List<OrderProductBiz> jm = new ArrayList<>();
        // Returns null when there are no child lines, not an empty list. The recursion ends at
        // lines whose child list is null or empty.
        if (childProducts == null || childProducts.isEmpty()) {
            jm = null;
        } else {
            for (OrderProductData entity : childProducts) {
                jm.add(transform(entity));
            }
        }
        return jm;
    }

    private List<OrderProductOptionBiz> transformOrderOptions(
            List<OrderProductOptionData> options) {
        List<OrderProductOptionBiz> jmOptions;
        // Both branches produce a new list, so the result is never null. Each option must be
        // non-null, because the single-option transform dereferences it.
        if (options == null) {
            jmOptions = new ArrayList<>();
        } else {
            jmOptions = new ArrayList<>();
            for (OrderProductOptionData option : options) {
                jmOptions.add(transform(option));
            }
        }
        return jmOptions;
    }

    /**
     * Copies only the name and value, and requires a non-null option.
     */
    private OrderProductOptionBiz transform(OrderProductOptionData option) {
        OrderProductOptionBiz jmOption = new OrderProductOptionBiz();
        jmOption.setName(option.getName());
        jmOption.setValue(option.getValue());
        return jmOption;
    }

    /**
     * Copies count, label and value onto a new layer item. The item must be non-null.
     */
    private ProductNavigationLayerBiz.JmLayerItem transform(
            LayerNavigationData.LayerItemEntity layerItemEntity) {
        ProductNavigationLayerBiz.JmLayerItem jmLayerItem = new ProductNavigationLayerBiz.JmLayerItem();
        jmLayerItem.setCount(layerItemEntity.getCount());
        jmLayerItem.setLabel(layerItemEntity.getLabel());
        jmLayerItem.setValue(layerItemEntity.getValue());
        return jmLayerItem;
    }

    /**
     * The layer and its items list are both dereferenced directly and must be non-null. An empty
     * items list gives a layer with an empty list.
     */
    private ProductNavigationLayerBiz transform(LayerNavigationData layerNavigationData) {
        ProductNavigationLayerBiz productNavigationLayerBiz = new ProductNavigationLayerBiz();
        productNavigationLayerBiz.setKey(layerNavigationData.getKey());
        productNavigationLayerBiz.setTitle(layerNavigationData.getTitle());

        List<ProductNavigationLayerBiz.JmLayerItem> jmLayerItemList = new ArrayList<>();
        ProductNavigationLayerBiz.JmLayerItem jmLayerItem;
        for (LayerNavigationData.LayerItemEntity itemEntity : layerNavigationData.getItems()) {
            jmLayerItem = transform(itemEntity);
            jmLayerItemList.add(jmLayerItem);
        }
        productNavigationLayerBiz.setItems(jmLayerItemList);

        return productNavigationLayerBiz;
    }

    /**
     * The list and each element are dereferenced and must be non-null. When an element has
     * associated attributes or bundle options, those lists are replaced through Utils before
     * mapping, which changes the source entities in place. Empty or missing lists are left as they
     * are.
     */
    private List<ProductBiz> transformProducts(List<ProductItemData> productItemEntities) {
        List<ProductBiz> productBizs = new ArrayList<>();

        ProductBiz baseType;
        for (ProductItemData baseItemEntity : productItemEntities) {
            if (baseItemEntity.getAssociatedAttributes() != null && !baseItemEntity.getAssociatedAttributes().isEmpty())
                baseItemEntity.setAssociatedAttributes(Utils.makeAttributeSortingIndex(baseItemEntity.getAssociatedAttributes()));
            if (baseItemEntity.getBundleOptions() != null && !baseItemEntity.getBundleOptions().isEmpty())
                baseItemEntity.setBundleOptions(Utils.makeBundleOptionSortingIndex(baseItemEntity.getBundleOptions()));
            baseType = transform(baseItemEntity);
            if (baseType != null) {
                productBizs.add(baseType);
            }
        }

        return productBizs;
    }

    public List<ProductBiz> transformProductsV2(List<ProductCompactData> productItemEntities) {
        // A null input gives null. Otherwise each compact record goes through the private
        // transformV2, and null results are left out.
        List<ProductBiz> productBizs = null;
        if (productItemEntities != null) {
            productBizs = new ArrayList<>();
            ProductBiz baseType;
            for (ProductCompactData baseItemEntity : productItemEntities) {
                baseType = transformV2(baseItemEntity);
                if (baseType != null) {
                    productBizs.add(baseType);
                }
            }
        }
        return productBizs;
    }

    private HashMap<String, String> transformLayerNavigationFilters(
            List<ProductNavigationLayerBiz> productNavigationLayerBizList) {
        // A null or empty layer list gives a null map. For each layer, only the last item's value
        // is kept under the layer key, so a "color" layer with items red then blue gives {"color":
        // "blue"}. Layers with no items are skipped, and a later layer with the same key
        // overwrites an earlier one.
        HashMap<String, String> map = null;
        if (productNavigationLayerBizList != null && !productNavigationLayerBizList.isEmpty()) {
            map = new HashMap<>();
            String key, value;
            for (ProductNavigationLayerBiz productNavigationLayerBiz : productNavigationLayerBizList) {
                key = productNavigationLayerBiz.getKey();
                List<ProductNavigationLayerBiz.JmLayerItem> layerItems = productNavigationLayerBiz.getItems();
                if (layerItems != null && !layerItems.isEmpty()) {
                    ProductNavigationLayerBiz.JmLayerItem item =
                            layerItems.get(layerItems.size() - 1);
                    value = item.getValue();
                    map.put(key, value);
                }
            }
        }
        return map;
    }

    private List<NameValuePair> transformLayerNavigationFilters2(
            List<ProductNavigationLayerBiz> productNavigationLayerBizList) {
        // Same selection rule as the map version: the last item of each layer is used. Pairs are
        // kept in layer order, and repeated keys are all kept instead of being overwritten. A null
        // or empty input gives null.
        List<NameValuePair> list = null;
        if (productNavigationLayerBizList != null && !productNavigationLayerBizList.isEmpty()) {
            list = new ArrayList<>();
            String key, value;
            for (ProductNavigationLayerBiz productNavigationLayerBiz : productNavigationLayerBizList) {
                key = productNavigationLayerBiz.getKey();
                List<ProductNavigationLayerBiz.JmLayerItem> layerItems = productNavigationLayerBiz.getItems();
                if (layerItems != null && !layerItems.isEmpty()) {
                    ProductNavigationLayerBiz.JmLayerItem item =
                            layerItems.get(layerItems.size() - 1);
                    value = item.getValue();
                    list.add(new BasicNameValuePair(key, value));
                }
            }
        }
        return list;
    }

    public ProductItemData transform2(
            ProductBiz productBiz) {
        ProductItemData productItemEntity;
        // A reduced reverse mapping that returns null for null input. It leaves out the final
        // product, review, sticky info, tax label and reload flag, which keeps a nested final
        // product from nesting further.
        if (productBiz == null) {
            productItemEntity = null;
        } else {
            productItemEntity = new ProductItemData();
            productItemEntity.setExternalId(productBiz.getExternalId());
            productItemEntity.set_id(productBiz.getId());
            productItemEntity.setType(productBiz.getType());
            productItemEntity.setTitle(productBiz.getTitle());
            productItemEntity.setCategories(productBiz.getCategories());
            productItemEntity.setCategory(productBiz.getCategory());
            productItemEntity.setDescription(productBiz.getDescription());
            productItemEntity.setShortDesc(productBiz.getShortDesc());
            productItemEntity.setFullDesciption(productBiz.getFullDescription());
            productItemEntity.setGallery(productBiz.getGallery());
            productItemEntity.setImage(productBiz.getImage());
            productItemEntity.setPosition(productBiz.getPosition());
            productItemEntity.setStockLevel(productBiz.getStockLevel());
            productItemEntity.setShoppingCartEnabled(productBiz.isShoppingCartEnabled());
            productItemEntity.setStockEnabled(productBiz.isStockEnabled());
            productItemEntity.setPriceEnabled(productBiz.isPriceEnabled());
            productItemEntity.setModuleId(productBiz.getModuleId());
            productItemEntity.setjMangoProductType(productBiz.getjMangoProductType());

            //Price
            mPriceMapper.transform(productItemEntity, productBiz.getPriceBiz());

            productItemEntity.setOptions(mSimpleOptionMapper.transform(productBiz.getProductOptions()));
            productItemEntity.setGroupedItems(mGroupedItemMapper.transform(productBiz.getGroupedItems()));
            productItemEntity.setBundleOptions(mBundleOptionMapper.transform(productBiz.getBundleOptions()));
            productItemEntity.setAssociatedAttributes(mAssociatedAttributeMapper.transform(productBiz.getAssociatedAttributes()));
            productItemEntity.setAssociatedProducts(mAssociatedProductMapper.transform(productBiz.getAssociatedProducts()));
            productItemEntity.setCatalogDisplay(transform(productBiz.getCatalogDisplay()));
            productItemEntity.setInStock(productBiz.isInStock());
            productItemEntity.setConfigurableAttributes(
                    mConfigurableAttributeMapper.transformJmConfigurableAttribute(
                            productBiz.getConfigurableAttributes()));
            productItemEntity.setCustomLabel(productBiz.getCustomLabel());
            productItemEntity.setProductVersion(productBiz.getProductVersion());
            productItemEntity.setShowPriceLabel(productBiz.isShowPriceLabel());
            productItemEntity.setProductUrl(productBiz.getProductUrl());
            productItemEntity.setAvailable(productBiz.isAvailable());
        }
        return productItemEntity;
    }

    public ProductBiz transform2(
            ProductItemData baseItemEntity) {
        ProductBiz productBiz;
        // Mirrors transform(ProductItemData) but leaves out final product, review,
        // show-review-tab, URL, position list, sticky info and reload flag. Because it does not
        // recurse, it ends the final-product chain.
        if (baseItemEntity == null) {
            productBiz = null;
        } else {
            productBiz = new ProductBiz();
            if (baseItemEntity != null) {
                String type = baseItemEntity.getType();
                // Same id order as the main mapping: _id, then externalId, then the numeric id as
                // text.
                if (baseItemEntity.get_id() != null) {
                    productBiz.setId(baseItemEntity.get_id());
                } else if (baseItemEntity.getExternalId() != null) {
                    productBiz.setId(baseItemEntity.getExternalId());
                } else {
                    productBiz.setId(String.valueOf(baseItemEntity.getId()));
                }
                productBiz.setExternalId(baseItemEntity.getExternalId());
                productBiz.setType(type);
                productBiz.setTitle(baseItemEntity.getTitle());
                productBiz.setCategories(baseItemEntity.getCategories());
                productBiz.setCategory(baseItemEntity.getCategory());
                productBiz.setDescription(baseItemEntity.getDescription());
                productBiz.setShortDesc(baseItemEntity.getShortDesc());
                productBiz.setFullDescription(baseItemEntity.getFullDesciption());
                productBiz.setInStock(baseItemEntity.isInStock());
                productBiz.setImage(baseItemEntity.getImage());
                productBiz.setGallery(baseItemEntity.getGallery());
                // Null stock becomes 0. Otherwise intValue cuts off any fraction.
                productBiz.setStockLevel(
                        (baseItemEntity.getStockLevel() == null) ? 0 :
                                baseItemEntity.getStockLevel().intValue());
                productBiz.setShoppingCartEnabled(baseItemEntity.isShoppingCartEnabled());
                productBiz.setPriceEnabled(baseItemEntity.isPriceEnabled());
                productBiz.setStockEnabled(baseItemEntity.isStockEnabled());
                productBiz.setjMangoProductType(baseItemEntity.getjMangoProductType());
                productBiz.setModuleId(baseItemEntity.getModuleId());

                //Price
                productBiz.setPriceBiz(mPriceMapper.transform2(baseItemEntity));

                //Associated attributes
                productBiz.setAssociatedAttributes(
                        mAssociatedAttributeMapper.transform2(baseItemEntity.getAssociatedAttributes()));

                //Associated products
                productBiz.setAssociatedProducts(
                        mAssociatedProductMapper.transform2(baseItemEntity.getAssociatedProducts()));

                //Bundle option
                productBiz.setBundleOptions(
                        mBundleOptionMapper.transform2(baseItemEntity.getBundleOptions()));

                //Grouped item
                productBiz.setGroupedItems(
                        mGroupedItemMapper.transform1(baseItemEntity.getGroupedItems()));

                //Product options
                productBiz.setProductOptions(mSimpleOptionMapper.transform2(baseItemEntity.getOptions()));

                //Catalog display
                productBiz.setCatalogDisplay(transform(baseItemEntity.getCatalogDisplay()));

                //Configurable attributes options
                productBiz.setConfigurableAttributes(
                        mConfigurableAttributeMapper.transformConfigurableAttributeEntity(
                                baseItemEntity.getConfigurableAttributes()));

                productBiz.setCustomLabel(baseItemEntity.getCustomLabel());
                productBiz.setProductVersion(baseItemEntity.getProductVersion());
                productBiz.setPosition(baseItemEntity.getPosition());
                productBiz.setShowPriceLabel(baseItemEntity.isShowPriceLabel());
                productBiz.setPriceTaxLabelIndicator(baseItemEntity.getPriceTaxLabelIndicator());

            } else {
                productBiz = null;
            }
        }

        return productBiz;
    }

    public ReviewSettingBiz transforms(ResponseGetReviewSetting getReviewSetting) {
        ReviewSettingBiz reviewSettingBiz = new ReviewSettingBiz();
        // The response is dereferenced without a check and must be non-null. The reviews list is
        // never null, because transformReviewList returns an empty list for missing data.
        reviewSettingBiz.setAllowGuestReview(getReviewSetting.isAllowGuestReview());
        reviewSettingBiz.setReviews(transformReviewList(getReviewSetting.getReviews()));
        return reviewSettingBiz;
    }

    public ReviewItemListBiz transform(ReviewItemListData reviewItemListData) {
        ReviewItemListBiz reviewItemListBiz;
        // Null gives null. Items go through transformReviewList, so an existing entry always has a
        // non-null item list.
        if (reviewItemListData == null) {
            reviewItemListBiz = null;
        } else {
            reviewItemListBiz = new ReviewItemListBiz();
            reviewItemListBiz.setReviewer(reviewItemListData.getReviewer());
            reviewItemListBiz.setReviewDate(reviewItemListData.getReviewDate());
            reviewItemListBiz.setItems(transformReviewList(reviewItemListData.getItems()));
        }
        return reviewItemListBiz;
    }

    public List<ReviewItemListBiz> transformReviewItems(
            List<ReviewItemListData> reviewItemListDataList) {
        List<ReviewItemListBiz> reviewItemListBizList;
        // A null or empty input gives null. Null entries are kept as null because the single-entry
        // transform returns null for them.
        if (reviewItemListDataList == null || reviewItemListDataList.isEmpty()) {
            reviewItemListBizList = null;
        } else {
            reviewItemListBizList = new ArrayList<>();
            for (ReviewItemListData reviewItemListData : reviewItemListDataList) {
                reviewItemListBizList.add(transform(reviewItemListData));
            }
        }
        return reviewItemListBizList;
    }

    public ReviewDisplayBiz transforms(ResponseGetReviewDisplay reviewDisplayData) {
        ReviewDisplayBiz biz = null;
        // A null response gives null. Overviews are never null, because transformReviewList
        // returns an empty list. Reviews are null when there are none, because
        // transformReviewItems returns null for an empty list.
        if (reviewDisplayData != null) {
            biz = new ReviewDisplayBiz();
            biz.setOverviews(transformReviewList(reviewDisplayData.getOverviews()));
            biz.setReviews(transformReviewItems(reviewDisplayData.getReviews()));
        }
        return biz;
    }

    public List<ProductBiz> transformV2(List<ProductFullData> productFullDatas) {
        List<ProductBiz> productBizs = null;
        // A null or empty input gives null. Each element goes through
        // transformV2(ProductFullData), which changes the element's configurable attributes. Null
        // elements are kept as null entries instead of being dropped.
        if (productFullDatas != null && !productFullDatas.isEmpty()) {
            productBizs = new ArrayList<>();
            for (ProductFullData productFullData : productFullDatas) {
                productBizs.add(transformV2(productFullData));
            }
        }
        return productBizs;
    }

    public List<ProductItemData> transformProductBizs(List<ProductBiz> productBizs) {
        List<ProductItemData> productItemDatas = null;
        // A null or empty input gives null. Each element goes through transform(ProductBiz), which
        // dereferences it, so null elements are not allowed.
        if (productBizs != null && !productBizs.isEmpty()) {
            productItemDatas = new ArrayList<>();
            for (ProductBiz productBiz : productBizs) {
                productItemDatas.add(transform(productBiz));
            }
        }
        return productItemDatas;
    }

    public PhotoSelectionBiz transform(PhotoSelectionData data) {
        PhotoSelectionBiz biz;
        // Null gives null. Unlike the private reverse helper, this copies the id along with
        // caption, thumbnail and URL.
        if (data == null) {
            biz = null;
        } else {
            biz = new PhotoSelectionBiz();
            biz.setCaption(data.getCaption());
            biz.setId(data.getId());
            biz.setThumbnail(data.getThumbnail());
            biz.setUrl(data.getUrl());
        }
        return biz;
    }

    public ReviewOptionBiz transform(ReviewOptionData data) {
        ReviewOptionBiz biz;
        // Null gives null; otherwise label and value are copied.
        if (data == null) {
            biz = null;
        } else {
            biz = new ReviewOptionBiz();
            biz.setLabel(data.getLabel());
            biz.setValue(data.getValue());
        }

        return biz;
    }

    public VideoSelectionBiz transform(VideoSelectionData data) {
        VideoSelectionBiz biz;
        // Null gives null; otherwise all six video fields are copied, including host and iframe
        // URL.
        if (data == null) {
            biz = null;
        } else {
            biz = new VideoSelectionBiz();
            biz.setUrl(data.getUrl());
            biz.setId(data.getId());
            biz.setCaption(data.getCaption());
            biz.setHost(data.getHost());
            biz.setIframeUrl(data.getIframeUrl());
            biz.setThumbnailUrl(data.getThumbnailUrl());
        }
        return biz;
    }

    public PhotoSelectionData transform(PhotoSelectionBiz biz) {
        PhotoSelectionData data;
        // Full reverse photo mapping including id. A null Biz gives null, while the private
        // transformPhoto gives an empty object.
        if (biz == null) {
            data = null;
        } else {
            data = new PhotoSelectionData();
            data.setCaption(biz.getCaption());
            data.setId(biz.getId());
            data.setThumbnail(biz.getThumbnail());
            data.setUrl(biz.getUrl());
        }
        return data;
    }

    public ReviewOptionData transform(ReviewOptionBiz biz) {
        ReviewOptionData data;
        // Reverse option mapping: null gives null.
        if (biz == null) {
            data = null;
        } else {
            data = new ReviewOptionData();
            data.setLabel(biz.getLabel());
            data.setValue(biz.getValue());
        }
        return data;
    }

    public VideoSelectionData transform(VideoSelectionBiz biz) {
        VideoSelectionData data;
        // Full reverse video mapping with all six fields, and null gives null.
        if (biz == null) {
            data = null;
        } else {
            data = new VideoSelectionData();
            data.setUrl(biz.getUrl());
            data.setId(biz.getId());
            data.setCaption(biz.getCaption());
            data.setHost(biz.getHost());
            data.setIframeUrl(biz.getIframeUrl());
            data.setThumbnailUrl(biz.getThumbnailUrl());
        }
        return data;
    }

    public List<PhotoSelectionBiz> transformPhotoData(List<PhotoSelectionData> datas) {
        List<PhotoSelectionBiz> bizs = null;
        // A null or empty input gives null. A null element is kept as a null entry because the
        // single-photo transform returns null.
        if (datas != null && !datas.isEmpty()) {
            bizs = new ArrayList<>();
            for (PhotoSelectionData data : datas) {
                bizs.add(transform(data));
            }
        }
        return bizs;
    }

    public List<ReviewOptionBiz> transformReviewData(List<ReviewOptionData> datas) {
        List<ReviewOptionBiz> bizs = null;
        // Same contract for review options: null for null or empty input, and null entries are
        // kept.
        if (datas != null && !datas.isEmpty()) {
            bizs = new ArrayList<>();
            for (ReviewOptionData data : datas) {
                bizs.add(transform(data));
            }
        }
        return bizs;
    }

    public List<VideoSelectionBiz> transformVideoData(List<VideoSelectionData> datas) {
        List<VideoSelectionBiz> bizs = null;
        // Same contract for videos: null for null or empty input, and null entries are kept.
        if (datas != null && !datas.isEmpty()) {
            bizs = new ArrayList<>();
            for (VideoSelectionData data : datas) {
                bizs.add(transform(data));
            }
        }
        return bizs;
    }

    public MultimediaSettingsBiz transformMediaSettings(MultimediaSettingsData datas) {
        MultimediaSettingsBiz multimediaSettingsBiz=null;
        // Null gives null; otherwise the pass key and submit URL are copied.
        if (datas == null) {
            multimediaSettingsBiz = null;
        } else {
            multimediaSettingsBiz = new MultimediaSettingsBiz();
            multimediaSettingsBiz.setPassKey(datas.getPassKey());
            multimediaSettingsBiz.setSubmitUrl(datas.getSubmitUrl());
        }
        return multimediaSettingsBiz;
    }

    /**
     * Shares its name with the private transformPhoto(PhotoSelectionBiz), and the argument type
     * picks between them. A null response gives an empty Biz with only URL and thumbnail as
     * fields.
     */
    public PhotoResponseBiz transformPhoto(PhotoResponseData photoResponseData){
        PhotoResponseBiz photoResponseBiz = new PhotoResponseBiz();
        if(photoResponseData!=null){
            photoResponseBiz.setUrl(photoResponseData.getUrl());
            photoResponseBiz.setThumbnail(photoResponseData.getThumbnail());
        }
        return photoResponseBiz;
    }

    public StockLevelBiz transform(StockLevelData stockLevelData){
        StockLevelBiz stockLevelBiz;
        // Null gives null; otherwise the image and label are copied. Product mapping relies on
        // this, so a missing stock-level info stays null on the ProductBiz.
        if(stockLevelData == null){
            stockLevelBiz = null;
        }else {
            stockLevelBiz = new StockLevelBiz();
            stockLevelBiz.setImage(stockLevelData.getImage());
            stockLevelBiz.setLabel(stockLevelData.getLabel());
        }
        return stockLevelBiz;
    }

    public StockLevelData transform(StockLevelBiz stockLevelBiz){
        StockLevelData stockLevelData;
        // Reverse stock-level mapping with the same null-for-null rule.
        if(stockLevelBiz == null){
            stockLevelData = null;
        }else {
            stockLevelData = new StockLevelData();
            stockLevelData.setImage(stockLevelBiz.getImage());
            stockLevelData.setLabel(stockLevelBiz.getLabel());
        }
        return stockLevelData;
    }

}
