/*
 * ActiveAndroid model for the message table. Each public field maps to one column named by its
 * @Column annotation, and the Model base class supplies the row id and saving.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A push message the app received. status is 1 once read, else 0; time is in milliseconds.
 */
@Table(name = "message")
public class AaMessage extends Model {

    @Column(name = "message_app_key")
    public String appKey;

    @Column(name = "message_type")
    public int type;

    @Column(name = "message_title")
    public String title;

    @Column(name = "message_body")
    public String body;

    @Column(name = "message_icon")
    public String icon;

    @Column(name = "message_time")
    public long time;

    /**
     * Java zeroes int fields, so a new AaMessage saves with status 0, meaning unread, unless it is
     * set.
     */
    @Column(name = "message_status")
    public int status;

    @Column(name = "message_module_id")
    public String moduleId;

    @Column(name = "message_module_type")
    public String moduleType;

    /**
     * catId is a primitive int, so it can never hold null and a message with no category set is
     * stored as 0.
     */
    @Column(name = "message_cat_id")
    public int catId;

    @Column(name = "message_cat_name")
    public String catName;

    @Column(name = "message_product_id")
    public String productId;

    @Column(name = "message_product_data")
    public String productDataJson;

    @Column(name = "message_module_data")
    public String moduleDataJson;

    /**
     * ActiveAndroid needs this public no-argument constructor to create instances when it reads
     * rows.
     */
    public AaMessage() {
        super();
    }
}
