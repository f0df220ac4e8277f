/*
 * Product bus event whose int type selects the action. The payload lives in BaseEvent's keyed data
 * under the private keys below and is read back through getters that cast. Each setter writes the
 * key its matching getter reads, so a handler must use the getter that fits what the sender
 * stored.
 */
package com.galririo.threesixty.ecom.events.product;

import com.galririo.threesixty.ecom.events.BaseEvent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

public class ProductEvent extends BaseEvent {

    public static final int FROM_PRODUCT_LIST_TO_WISH_LIST = 0;
    public static final int FROM_PRODUCT_LIST_PRODUCT_DETAILS = 1;
    public static final int FROM_WISH_LIST_TO_PRODUCT_DETAILS = 2;
    public static final int FROM_ONLINE_CART_TO_PRODUCT_DETAILS = 3;
    /**
     * Shares the value 3 with FROM_ONLINE_CART_TO_PRODUCT_DETAILS, so both arrive as the same type
     * code.
     */
    public static final int FROM_SHOPPING_CART_TO_PRODUCT_DETAILS = 3;
    public static final int FROM_SEARCH_PRODUCT_LIST_PRODUCT_DETAILS = 4;
    public static final int FROM_SEARCH_TO_SEARCH_RESULT = 5;
    public static final int FROM_GALRIRIO_SEARCH_TO_SEARCH_RESULT = 6;
    public static final int FROM_PRODUCT_DETAILS_TO_WISH_LIST = 7;
    public static final int LOGIN_TO_VIEW_PRICE = 8;
    public static final int FROM_SEARCH_TO_CATEGORY = 9;
    public static final int KEYWORD_VALID = 10;
    public static final int NEW_SEARCH = 11;
    public static final int SUBMIT_REVIEW = 12;

    /**
     * The keys are private, so only the accessors in this class read or write these slots.
     */
    private static final String PRODUCT_KEY = "product";
    private static final String KEYWORD_KEY = "keyword";
    private static final String SHOPPING_CART_ITEM_KEY = "shopping_cart_item";
    private static final String WISH_LIST_KEY = "wish_list_item";
    private static final String CATEGORY_ID = "category";
    private static final String MODULE_DATA = "module_data";


    public ProductEvent(int eventType) {
        super(eventType);
    }

    public ProductBaseModel getProduct() {
        return (ProductBaseModel) getData(PRODUCT_KEY);
    }

    public void setProduct(ProductBaseModel productBaseModel) {
        putData(PRODUCT_KEY, productBaseModel);
    }

    public String getKeyword() {
        return (String) getData(KEYWORD_KEY);
    }

    public void setKeyword(String keyword) {
        putData(KEYWORD_KEY, keyword);
    }

    public ShoppingCartItemModel getShoppingCartItem() {
        return (ShoppingCartItemModel) getData(SHOPPING_CART_ITEM_KEY);
    }

    public void setShoppingCartItem(ShoppingCartItemModel itemModel) {
        putData(SHOPPING_CART_ITEM_KEY, itemModel);
    }

    public WishList2ItemModel getWishList2Item() {
        return (WishList2ItemModel) getData(WISH_LIST_KEY);
    }

    public void setWishList2Item(WishList2ItemModel itemModel) {
        putData(WISH_LIST_KEY, itemModel);
    }

    /**
     * This CartItemModel overload writes the same key as the ShoppingCartItemModel setter,
     * replacing whatever item was stored there.
     */
    public void setShoppingCartItem(CartItemModel itemModel) {
        putData(SHOPPING_CART_ITEM_KEY, itemModel);
    }

    public int getCategoryId() {
        // Unboxes the stored Integer that setCategoryId autoboxed; for example setCategoryId(12)
        // stores Integer 12 and this returns 12.
        return (Integer) getData(CATEGORY_ID);
    }

    public void setCategoryId(int id) {
        putData(CATEGORY_ID, id);
    }

    /**
     * Stored under its own key, independent of the product, keyword and item slots.
     */
    public void setModuleData(ModuleModel model) {
        putData(MODULE_DATA, model);
    }

    public ModuleModel getModuleData() {
        return (ModuleModel) getData(MODULE_DATA);
    }

}
