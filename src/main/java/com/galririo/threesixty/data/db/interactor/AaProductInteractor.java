/*
 * Maps product rows (AaProduct) to and from ProductItemData and server product data, storing each
 * list, map and nested object as a Gson JSON string in its own column and parsing it back on read.
 * Rows are keyed by a product id that falls back to the external id when the source has no _id,
 * and both save overloads insert or update: they look up the row by that key, overwrite its
 * fields, attach the given module and save. loadAllByModule resolves a module id through
 * AaModuleInteractor before querying on the module's row id, while delete clears the whole product
 * table.
 */
package com.galririo.threesixty.data.db.interactor;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaProduct;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.server.ProductDataServerData;
import com.galririo.threesixty.data.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Product DB Management Integration
 */
public class AaProductInteractor {

    /**
     * One Gson instance shared by every conversion here; each call passes a TypeToken so Gson
     * keeps the generic element types that a plain class literal would lose to erasure.
     */
    private static Gson SGson = new Gson();

    /**
     * Expects a non-null row. Each JSON column is parsed with its own TypeToken; a null column
     * gives a null field on the item, not an empty list, and malformed JSON makes fromJson throw
     * out of this method.
     */
    public static ProductItemData transform(AaProduct aaProduct) {
        ProductItemData itemEntity = new ProductItemData();

        // The item gets the module's string id, not the database row id that links product to
        // module; a product without a module gets null.
        itemEntity.setModuleId(aaProduct.module == null
                ? null
                : aaProduct.module.moduleId);

        // The item's _id receives the stored key, which is the external id when the source had no
        // _id; externalId stays separate so both remain available.
        itemEntity.set_id(aaProduct.productId);
        itemEntity.setExternalId(aaProduct.externalId);
        itemEntity.setType(aaProduct.type);

        if (aaProduct.categories != null) {
            // The anonymous TypeToken subclass records List<Integer>, so Gson builds Integer
            // elements instead of the Doubles it produces for numbers in an untyped list.
            Type customType = new TypeToken<List<Integer>>() {
            }.getType();
            List<Integer> data = SGson.fromJson(aaProduct.categories, customType);
            itemEntity.setCategories(data);
        } else {
            itemEntity.setCategories(null);
        }

        itemEntity.setStockLevel(aaProduct.stockLevel);
        itemEntity.setInStock(aaProduct.inStock);

        // Both save methods below write null to this column, so rows they wrote always come back
        // with a null catalog display.
        if (aaProduct.catalogueDisplay != null) {
            Type customType = new TypeToken<CatalogDisplayData>() {
            }.getType();
            CatalogDisplayData data =
                    SGson.fromJson(aaProduct.catalogueDisplay, customType);
            itemEntity.setCatalogDisplay(data);
        } else {
            itemEntity.setCatalogDisplay(null);
        }

        itemEntity.setTitle(aaProduct.title);
        // shortDesc feeds the item's description and fullDesc its full description, the reverse of
        // how both save methods store them.
        itemEntity.setDescription(aaProduct.shortDesc);
        itemEntity.setFullDesciption(aaProduct.fullDesc);
        itemEntity.setPosition(aaProduct.position);
        itemEntity.setImage(aaProduct.image);

        if (aaProduct.gallery != null) {
            Type customType = new TypeToken<List<String>>() {
            }.getType();
            List<String> data = SGson.fromJson(aaProduct.gallery, customType);
            itemEntity.setGallery(data);
        } else {
            itemEntity.setGallery(null);
        }

        itemEntity.setPrice(aaProduct.price);
        // A special price that was missing at save time is stored as -1, and that -1 is handed
        // back here unchanged.
        itemEntity.setSpecialPrice(aaProduct.specialPrice);
        itemEntity.setMinimalPrice(aaProduct.minimalPrice);
        itemEntity.setPriceType(aaProduct.priceType);
        itemEntity.setPriceView(aaProduct.priceView);

        // Tier prices, options, associated attributes and products, grouped items and bundle
        // options all follow the same rule: parse when the column is set, otherwise null.
        if (aaProduct.tierPrices != null) {
            Type customType = new TypeToken<List<TierPriceData>>() {
            }.getType();
            List<TierPriceData> data = SGson.fromJson(aaProduct.tierPrices, customType);
            itemEntity.setTierPrices(data);
        } else {
            itemEntity.setTierPrices(null);
        }

        if (aaProduct.simpleOptions != null) {
            Type customType = new TypeToken<List<SimpleOptionData>>() {
            }.getType();
            List<SimpleOptionData> data = SGson.fromJson(aaProduct.simpleOptions, customType);
            itemEntity.setOptions(data);
        } else {
            itemEntity.setOptions(null);
        }

        if (aaProduct.associatedAttributes != null) {
            Type customType = new TypeToken<List<AssociatedAttributeData>>() {
            }.getType();
            List<AssociatedAttributeData> data =
                    SGson.fromJson(aaProduct.associatedAttributes, customType);
            // Attributes pass through Utils.makeAttributeSortingIndex after parsing and its
            // returned list replaces the parsed one; neither save method applies this step when
            // storing.
            data = Utils.makeAttributeSortingIndex(data);
            itemEntity.setAssociatedAttributes(data);
        } else {
            itemEntity.setAssociatedAttributes(null);
        }

        if (aaProduct.associatedProducts != null) {
            Type customType = new TypeToken<List<AssociatedProductData>>() {
            }.getType();
            List<AssociatedProductData> data =
                    SGson.fromJson(aaProduct.associatedProducts, customType);
            itemEntity.setAssociatedProducts(data);
        } else {
            itemEntity.setAssociatedProducts(null);
        }

        if (aaProduct.groupedItems != null) {
            Type customType = new TypeToken<List<GroupedItemData>>() {
            }.getType();
            List<GroupedItemData> data = SGson.fromJson(aaProduct.groupedItems, customType);
            itemEntity.setGroupedItems(data);
        } else {
            itemEntity.setGroupedItems(null);
        }

        if (aaProduct.bundleOptions != null) {
            Type customType = new TypeToken<List<BundleOptionData>>() {
            }.getType();
            List<BundleOptionData> data = SGson.fromJson(aaProduct.bundleOptions, customType);
            itemEntity.setBundleOptions(data);
        } else {
            itemEntity.setBundleOptions(null);
        }

        itemEntity.setPosition(aaProduct.position);

        // Parsed as a String-to-Integer HashMap, the same type both save methods serialize with.
        if (aaProduct.positionList != null) {
            Type customType = new TypeToken<HashMap<String, Integer>>() {
            }.getType();
            HashMap<String, Integer> data =
                    SGson.fromJson(aaProduct.positionList, customType);
            itemEntity.setPositionList(data);
        } else {
            itemEntity.setPositionList(null);
        }

        return itemEntity;
    }

    /**
     * Removes every product row regardless of module and returns true without checking the
     * outcome.
     */
    public static boolean delete() {
        new Delete().from(AaProduct.class)
                .execute();
        return true;
    }

    /**
     * Returns null, not an empty list, when the module id has no row; otherwise it matches
     * module_ref against that module's database row id.
     */
    public static List<AaProduct> loadAllByModule(String moduleId) {
        AaModule aaModule = AaModuleInteractor.load(moduleId);

        if (aaModule != null) {
            List<AaProduct> list =
                    new Select().from(AaProduct.class)
                            .where("module_ref=?", aaModule.getId())
                            .execute();
            return list;
        }

        return null;
    }

    /**
     * Builds or updates a row from server data and saves it; a null position is stored as 0 and a
     * null special price as -1. Returns null when save reports a non-positive row id.
     */
    public static AaProduct save(AaModule aaModule, ProductDataServerData serverEntity) {
        // Key resolution: the server _id, or the external id when _id is null; this key is what
        // load matches on and what is written to product_id.
        String productId = serverEntity.get_id();
        if (productId == null) {
            productId = serverEntity.getExternalid();
        }

        // The lookup uses product_id only, not the module, so saving the same product id under
        // another module reuses the existing row.
        AaProduct aaProduct = load(productId);
        if (aaProduct == null) {
            aaProduct = new AaProduct();
        }

        // Overwrites any earlier module link, so the row ends up under the module of the latest
        // save.
        aaProduct.module = aaModule;

        aaProduct.productId = productId;
        aaProduct.externalId = serverEntity.getExternalid();
        aaProduct.type = serverEntity.getType();

        // Each collection is stored as JSON through the same TypeToken that transform reads it
        // back with; changing the type on one side and not the other breaks the round trip.
        if (serverEntity.getCategories() != null) {
            Type customType = new TypeToken<List<Integer>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getCategories(), customType);
            aaProduct.categories = data;
        } else {
            aaProduct.categories = null;
        }

        aaProduct.stockLevel = serverEntity.getStocklevel();
        aaProduct.inStock = serverEntity.isInStock();

        // Any catalog display already in the row is discarded on every save here.
        aaProduct.catalogueDisplay = null;

        aaProduct.title = serverEntity.getTitle();
        aaProduct.shortDesc = serverEntity.getDescription();
        aaProduct.fullDesc = serverEntity.getFulldesc();

        if (serverEntity.getPositionList() != null) {
            Type customType = new TypeToken<HashMap<String, Integer>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getPositionList(), customType);
            aaProduct.positionList = data;
        } else {
            aaProduct.positionList = null;
        }

        aaProduct.position = serverEntity.getPosition() == null
                ? 0
                : Integer.valueOf(serverEntity.getPosition());
        aaProduct.image = serverEntity.getImage();

        if (serverEntity.getGallery() != null) {
            Type customType = new TypeToken<List<String>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getGallery(), customType);
            aaProduct.gallery = data;
        } else {
            aaProduct.gallery = null;
        }

        aaProduct.price = serverEntity.getPrice();

        // With no special price the column gets -1, the value transform later returns as the
        // item's special price.
        aaProduct.specialPrice = serverEntity.getSpecial_price() == null
                ? -1f
                : Double.valueOf(serverEntity.getSpecial_price());

        // fromPrice and toPrice are stored, but transform does not copy them back onto the item.
        aaProduct.fromPrice = serverEntity.getFromPrice();
        aaProduct.toPrice = serverEntity.getToPrice();
        aaProduct.minimalPrice = serverEntity.getMinimalPrice();
        aaProduct.priceType = serverEntity.getPriceType();
        aaProduct.priceView = serverEntity.getPriceView();

        if (serverEntity.getTierPrices() != null) {
            Type customType = new TypeToken<List<TierPriceData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getTierPrices(), customType);
            aaProduct.tierPrices = data;
        } else {
            aaProduct.tierPrices = null;
        }

        if (serverEntity.getOptions() != null) {
            Type customType = new TypeToken<List<SimpleOptionData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getOptions(), customType);
            aaProduct.simpleOptions = data;
        } else {
            aaProduct.simpleOptions = null;
        }

        if (serverEntity.getAssociatedAttributes() != null) {
            Type customType = new TypeToken<List<AssociatedAttributeData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getAssociatedAttributes(), customType);
            aaProduct.associatedAttributes = data;
        } else {
            aaProduct.associatedAttributes = null;
        }

        if (serverEntity.getAssociatedProducts() != null) {
            Type customType = new TypeToken<List<AssociatedProductData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getAssociatedProducts(), customType);
            aaProduct.associatedProducts = data;
        } else {
            aaProduct.associatedProducts = null;
        }

        if (serverEntity.getGroupedItems() != null) {
            Type customType = new TypeToken<List<GroupedItemData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getGroupedItems(), customType);
            aaProduct.groupedItems = data;
        } else {
            aaProduct.groupedItems = null;
        }

        if (serverEntity.getBundleOptions() != null) {
            Type customType = new TypeToken<List<BundleOptionData>>() {
            }.getType();
            String data = SGson.toJson(serverEntity.getBundleOptions(), customType);
            aaProduct.bundleOptions = data;
        } else {
            aaProduct.bundleOptions = null;
        }

        // Model.save returns the row id; a non-positive result makes this method return null
        // instead of the row.
        Long resultId = aaProduct.save();

        if (resultId <= 0) {
            aaProduct = null;
        }

        return aaProduct;
    }

    /**
     * Same key resolution, lookup and column mapping as the server overload, fed from an item
     * already in app form; here a null stock level is stored as 0, while the server overload
     * copies the stock level as given.
     */
    public static AaProduct save(AaModule aaModule, ProductItemData itemEntity) {
        String productId = itemEntity.get_id();
        if (productId == null) {
            productId = itemEntity.getExternalId();
        }

        AaProduct aaProduct = load(productId);
        if (aaProduct == null) {
            aaProduct = new AaProduct();
        }

        // Moves an existing row to this module, exactly as in the server overload.
        aaProduct.module = aaModule;

        aaProduct.productId = productId;
        aaProduct.externalId = itemEntity.getExternalId();
        aaProduct.type = itemEntity.getType();

        if (itemEntity.getCategories() != null) {
            Type customType = new TypeToken<List<Integer>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getCategories(), customType);
            aaProduct.categories = data;
        } else {
            aaProduct.categories = null;
        }

        // A null stock level becomes 0 so the column always gets a number.
        aaProduct.stockLevel = itemEntity.getStockLevel() == null
                ? 0
                : itemEntity.getStockLevel();
        aaProduct.inStock = itemEntity.isInStock();

        aaProduct.catalogueDisplay = null;

        aaProduct.title = itemEntity.getTitle();
        aaProduct.shortDesc = itemEntity.getDescription();
        aaProduct.fullDesc = itemEntity.getFullDesciption();
        aaProduct.position = itemEntity.getPosition();

        if (itemEntity.getPositionList() != null) {
            Type customType = new TypeToken<HashMap<String, Integer>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getPositionList(), customType);
            aaProduct.positionList = data;
        } else {
            aaProduct.positionList = null;
        }

        aaProduct.image = itemEntity.getImage();

        if (itemEntity.getGallery() != null) {
            Type customType = new TypeToken<List<String>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getGallery(), customType);
            aaProduct.gallery = data;
        } else {
            aaProduct.gallery = null;
        }

        aaProduct.price = itemEntity.getPrice();

        // Same -1 for a missing special price as in the server overload, so transform sees one
        // convention from either path.
        aaProduct.specialPrice = itemEntity.getSpecialPrice() == null
                ? -1f
                : itemEntity.getSpecialPrice();

        aaProduct.fromPrice = itemEntity.getFromPrice();
        aaProduct.toPrice = itemEntity.getToPrice();
        aaProduct.minimalPrice = itemEntity.getMinimalPrice();
        aaProduct.priceType = itemEntity.getPriceType();
        aaProduct.priceView = itemEntity.getPriceView();

        if (itemEntity.getTierPrices() != null) {
            Type customType = new TypeToken<List<TierPriceData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getTierPrices(), customType);
            aaProduct.tierPrices = data;
        } else {
            aaProduct.tierPrices = null;
        }

        if (itemEntity.getOptions() != null) {
            Type customType = new TypeToken<List<SimpleOptionData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getOptions(), customType);
            aaProduct.simpleOptions = data;
        } else {
            aaProduct.simpleOptions = null;
        }

        if (itemEntity.getAssociatedAttributes() != null) {
            Type customType = new TypeToken<List<AssociatedAttributeData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getAssociatedAttributes(), customType);
            aaProduct.associatedAttributes = data;
        } else {
            aaProduct.associatedAttributes = null;
        }

        if (itemEntity.getAssociatedProducts() != null) {
            Type customType = new TypeToken<List<AssociatedProductData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getAssociatedProducts(), customType);
            aaProduct.associatedProducts = data;
        } else {
            aaProduct.associatedProducts = null;
        }

        if (itemEntity.getGroupedItems() != null) {
            Type customType = new TypeToken<List<GroupedItemData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getGroupedItems(), customType);
            aaProduct.groupedItems = data;
        } else {
            aaProduct.groupedItems = null;
        }

        if (itemEntity.getBundleOptions() != null) {
            Type customType = new TypeToken<List<BundleOptionData>>() {
            }.getType();
            String data = SGson.toJson(itemEntity.getBundleOptions(), customType);
            aaProduct.bundleOptions = data;
        } else {
            aaProduct.bundleOptions = null;
        }

        // A non-positive row id from save makes the caller receive null.
        Long resultId = aaProduct.save();

        if (resultId <= 0) {
            aaProduct = null;
        }

        return aaProduct;
    }

    /**
     * Finds a row by product_id alone, regardless of module; returns null when nothing matches,
     * and executeSingle returns just one row if several match.
     */
    public static AaProduct load(String productId) {
        AaProduct aaProduct =
                new Select().from(AaProduct.class)
                        .where("product_id=?", productId)
                        .executeSingle();

        return aaProduct;
    }
}
