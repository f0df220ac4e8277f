/*
 * Holds one message record: its id and app key, a type code, the title, body and icon, and a
 * timestamp with display text. It also has a status flag, references to a module, category and
 * product, and raw JSON strings alongside a product object. Nothing here parses the JSON or fills
 * one field from another; every value is set directly.
 */
package com.galririo.threesixty.domain.model.message;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class MessageBiz {

    /**
     * A boxed Long, so it can be null. By contrast, time is a primitive long that defaults to 0.
     */
    private Long id;
    private String appKey;
    private int type;
    private String title;
    private String body;
    private String icon;
    /**
     * time and displayTime are set separately, so setting time does not produce the display text.
     */
    private long time;
    private String displayTime;
    private boolean status;
    private String moduleId;
    private String moduleType;
    /**
     * An int that defaults to 0, so an unset category reads as 0 rather than null.
     */
    private int catId;
    private String catName;
    /**
     * productId, productDataJson and product are three separate fields; setting one does not fill
     * or clear the others.
     */
    private String productId;
    private String productDataJson;
    /**
     * Stored as raw text; no JSON parsing or validation happens here.
     */
    private String moduleDataJson;
    private ProductBiz product;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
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

    public ProductBiz getProduct() {
        return product;
    }

    public void setProduct(ProductBiz product) {
        this.product = product;
    }
}
