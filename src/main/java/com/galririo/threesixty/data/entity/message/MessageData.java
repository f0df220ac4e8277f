/*
 * Holds one message on the device as a plain bean, with getters and setters for each field. Gson
 * and LoganSquare both map it, and both annotations on each field give the same JSON key, so
 * either library reads and writes the same JSON. Besides its text fields, it keeps both a parsed
 * module object and a parsed product, and also raw JSON strings for product and module data.
 */
package com.galririo.threesixty.data.entity.message;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;
import com.google.gson.annotations.SerializedName;

/**
 * A push message kept on the device, with the module or product it points to.
 */
@JsonObject
public class MessageData {

    /**
     * id is the only boxed number, so it can be absent (null); the other numbers default to 0 and
     * status to false when the key is missing.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    private Long id;

    @SerializedName("appKey")
    @JsonField(name = "appKey")
    private String appKey;

    /**
     * Left at 0 when the key is missing or null.
     */
    @SerializedName("type")
    @JsonField(name = "type")
    private int type;

    @SerializedName("title")
    @JsonField(name = "title")
    private String title;

    @SerializedName("body")
    @JsonField(name = "body")
    private String body;

    @SerializedName("icon")
    @JsonField(name = "icon")
    private String icon;

    /**
     * A primitive long, so an absent time reads as 0.
     */
    @SerializedName("time")
    @JsonField(name = "time")
    private long time;

    @SerializedName("status")
    @JsonField(name = "status")
    private boolean status;

    @SerializedName("moduleId")
    @JsonField(name = "moduleId")
    private String moduleId;

    @SerializedName("moduleType")
    @JsonField(name = "moduleType")
    private String moduleType;

    /**
     * Like type, a missing or null catId reads as 0.
     */
    @SerializedName("catId")
    @JsonField(name = "catId")
    private int catId;

    @SerializedName("catName")
    @JsonField(name = "catName")
    private String catName;

    @SerializedName("productId")
    @JsonField(name = "productId")
    private String productId;

    /**
     * Kept as raw JSON text; this class does not parse it, and it is separate from the parsed
     * product field.
     */
    @SerializedName("productDataJson")
    @JsonField(name = "productDataJson")
    private String productDataJson;

    /**
     * Raw JSON text as well, separate from the parsed messageModuleData.
     */
    @SerializedName("moduleDataJson")
    @JsonField(name = "moduleDataJson")
    private String moduleDataJson;

    /**
     * Parsed by its own mapper; null when the key is missing or its value is not an object.
     */
    @SerializedName("messageModuleData")
    @JsonField(name = "messageModuleData")
    private MessageModuleData messageModuleData;

    /**
     * The parsed product; null when the key is missing or its value is not an object.
     */
    @SerializedName("product")
    @JsonField(name = "product")
    private ProductFullData product;

    public Long getId() {
        return id;
    }

    /**
     * Accepts null; the JSON mapper then leaves the id key out when writing.
     */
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

    public MessageModuleData getMessageModuleData() {
        return messageModuleData;
    }

    public void setMessageModuleData(MessageModuleData messageModuleData) {
        this.messageModuleData = messageModuleData;
    }

    public ProductFullData getProduct() {
        return product;
    }

    public void setProduct(ProductFullData product) {
        this.product = product;
    }
}
