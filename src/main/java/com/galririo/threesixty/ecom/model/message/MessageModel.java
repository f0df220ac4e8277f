/*
 * Holds one message as mutable properties with no logic: its text, timing, read flag and several
 * link targets. The link data come in two forms side by side. Ids and names are plain fields, and
 * product and module data are JSON strings next to an optional ProductBaseModel. Nothing here
 * parses the JSON or keeps it in step with the object.
 */
package com.galririo.threesixty.ecom.model.message;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;

/**
 * A push message: its text, what it links to (type with module, category or product) and whether
 * it was read (status).
 */
public class MessageModel implements Serializable {

    /**
     * A boxed Long, so it is null until set, while the other numeric and boolean fields default to
     * 0 or false.
     */
    private Long id;
    private String title;
    private String body;
    private String appKey;
    private String icon;
    /**
     * type is a bare int, and every link field is set on its own, so one instance can hold a
     * module, a category and a product target at once.
     */
    private int type;
    /**
     * A plain long whose unit and epoch this class does not fix; it is stored and returned as
     * given.
     */
    private long time;
    /**
     * Primitive, so a new instance starts with status false.
     */
    private boolean status;
    private String moduleId;
    private String moduleType;
    /**
     * catId defaults to 0 when unset, so 0 alone cannot tell an unset category from one whose id
     * is 0.
     */
    private int catId;
    private String catName;
    private String productId;
    /**
     * Raw JSON text kept alongside product; setting one never updates the other.
     */
    private String productDataJson;
    private String moduleDataJson;
    /**
     * Null until set, so a caller that needs it must check for null first.
     */
    private ProductBaseModel product;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductDataJson() {
        return productDataJson;
    }

    public void setProductDataJson(String productDataJson) {
        this.productDataJson = productDataJson;
    }

    public String getModuleDataJson() {
        return moduleDataJson;
    }

    public void setModuleDataJson(String moduleDataJson) {
        this.moduleDataJson = moduleDataJson;
    }

    public ProductBaseModel getProduct() {
        return product;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }
}
