/*
 * ActiveAndroid model for the product table, with one public field per column. Each product row
 * points at its owning module row. Nested structures are flattened to JSON text columns, so the
 * code that reads and writes products must convert them. Scalar prices are kept as numbers.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A product of a catalogue module. Lists and maps (categories, gallery, positions, prices,
 * options, attributes, associated products, grouped items, bundle options) are kept as JSON text.
 * A special price of -1 means none.
 */
@Table(name = "product")
public class AaProduct extends Model {

    /**
     * Declared ON DELETE CASCADE, so deleting a module row also removes the products that
     * reference it.
     */
    @Column(name = "module_ref", onDelete = Column.ForeignKeyAction.CASCADE)
    public AaModule module;

    @Column(name = "product_id")
    public String productId;

    @Column(name = "external_id")
    public String externalId;

    @Column(name = "type")
    public String type;

    @Column(name = "categories")
    public String categories;

    /**
     * Stock is kept twice: a numeric level and a separate boolean flag. Nothing here keeps the two
     * consistent.
     */
    @Column(name = "stock_level")
    public int stockLevel;

    @Column(name = "in_stock")
    public boolean inStock;

    @Column(name = "catalogue_display")
    public String catalogueDisplay;

    @Column(name = "title")
    public String title;

    @Column(name = "short_desc")
    public String shortDesc;

    @Column(name = "full_desc")
    public String fullDesc;

    @Column(name = "position_list")
    public String positionList;

    /**
     * A single int position is stored alongside the positionList JSON text.
     */
    @Column(name = "position")
    public int position;

    @Column(name = "image")
    public String image;

    @Column(name = "gallery")
    public String gallery;

    /**
     * price, fromPrice, toPrice and minimalPrice are boxed Doubles, so each can be null and stored
     * as NULL.
     */
    @Column(name = "price")
    public Double price;

    /**
     * specialPrice is a primitive double and cannot be null, which is why the sentinel -1 stands
     * for no special price.
     */
    @Column(name = "special_price")
    public double specialPrice;

    @Column(name = "from_price")
    public Double fromPrice;

    @Column(name = "to_price")
    public Double toPrice;

    @Column(name = "minimal_price")
    public Double minimalPrice;

    @Column(name = "price_type")
    public String priceType;

    @Column(name = "price_view")
    public String priceView;

    @Column(name = "tier_prices")
    public String tierPrices;

    @Column(name = "simple_options")
    public String simpleOptions;

    @Column(name = "associated_attributes")
    public String associatedAttributes;

    @Column(name = "associated_products")
    public String associatedProducts;

    @Column(name = "grouped_items")
    public String groupedItems;

    @Column(name = "bundle_options")
    public String bundleOptions;

    /**
     * ActiveAndroid needs a public no-argument constructor to build rows on load.
     */
    public AaProduct() {
        super();
    }
}
