/*
 * Moves messages between AaMessage database rows and MessageData objects and runs the
 * ActiveAndroid queries on the message table: load by id, list all or only unread, mark as read,
 * delete, and insert-or-update. The row's status is an int, and markAsRead and getUnReadMessage
 * treat 1 as read and 0 as unread. transform and save convert that int to and from MessageData's
 * boolean, so both sides must keep the same 1/0 meaning.
 */
package com.galririo.threesixty.data.db.interactor;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.entity.message.MessageData;
import com.galririo.threesixty.data.entity.message.MessageModuleData;
import com.galririo.threesixty.data.entity.module.item.ProductFullData;

import java.util.List;

public class AaMessageInteractor {
    /**
     * Returns null for a null row. Both JSON columns are copied as raw strings and also parsed
     * with Gson into nested objects; a null column leaves the parsed field unset, and malformed
     * JSON makes fromJson throw out of this method.
     */
    public static MessageData transform(AaMessage aaMessage) {
        MessageData messageData = null;
        if (aaMessage != null) {
            messageData = new MessageData();

            messageData.setId(aaMessage.getId());
            messageData.setTitle(aaMessage.title);
            messageData.setBody(aaMessage.body);
            messageData.setIcon(aaMessage.icon);
            messageData.setModuleId(aaMessage.moduleId);
            messageData.setCatId(aaMessage.catId);
            messageData.setCatName(aaMessage.catName);
            messageData.setProductId(aaMessage.productId);
            // Only 1 maps to true; 0 or any other stored value reads as false.
            messageData.setStatus(aaMessage.status == 1);
            messageData.setType(aaMessage.type);
            messageData.setTime(aaMessage.time);
            messageData.setAppKey(aaMessage.appKey);
            messageData.setModuleType(aaMessage.moduleType);
            messageData.setProductDataJson(aaMessage.productDataJson);
            messageData.setModuleDataJson(aaMessage.moduleDataJson);

            Gson gson = new Gson();
            if (aaMessage.moduleDataJson != null) {
                MessageModuleData moduleData = gson.fromJson(aaMessage.moduleDataJson, MessageModuleData.class);
                messageData.setMessageModuleData(moduleData);
            }
            if (aaMessage.productDataJson != null) {
                ProductFullData product = gson.fromJson(aaMessage.productDataJson, ProductFullData.class);
                messageData.setProduct(product);
            }

        }
        return messageData;
    }

    /**
     * Runs the delete without checking how many rows matched, so it returns true even when no
     * message has that id.
     */
    public static boolean delete(long messageId) {
        new Delete().from(AaMessage.class)
                .where("Id = ?", messageId)
                .execute();
        return true;
    }

    /**
     * Returns false when no row has this id or when save reports a non-positive row id.
     */
    public static boolean markAsRead(long messageId) {
        boolean markedStatus = false;
        AaMessage message = new Select()
                .from(AaMessage.class)
                .where("Id = ? ", messageId)
                .executeSingle();
        if (message != null) {
            message.status = 1;
            Long resultId = message.save();
            if (resultId > 0) {
                markedStatus = true;
            }
        }

        return markedStatus;
    }

    /**
     * Unread means message_status is 0; rows come back in ascending message_time order.
     */
    public static List<AaMessage> getUnReadMessage() {
        List<AaMessage> listMessage =
                new Select().from(AaMessage.class).where("message_status = ?", 0).orderBy("message_time").execute();
        return listMessage;
    }

    /**
     * Every message, sorted by message_time descending.
     */
    public static List<AaMessage> loadAll() {
        List<AaMessage> listAaModule =
                new Select().from(AaMessage.class).orderBy("message_time DESC").execute();
        return listAaModule;
    }

    /**
     * Returns null when no row has this id.
     */
    public static AaMessage load(long messageId) {
        AaMessage message =
                new Select()
                        .from(AaMessage.class)
                        .where("Id = ? ", messageId)
                        .executeSingle();
        return message;
    }

    /**
     * Insert-or-update: a non-null id that matches a row overwrites that row; a null id, or an id
     * with no match, creates a new row whose id is not taken from messageData. Returns null when
     * save reports a row id of zero or less.
     */
    public static AaMessage save(MessageData messageData) {
        AaMessage message = messageData.getId() == null ? null : load(messageData.getId());
        if (message == null) {
            message = new AaMessage();
        }
        message.title = messageData.getTitle();
        message.body = messageData.getBody();
        message.icon = messageData.getIcon();
        message.type = messageData.getType();
        message.moduleId = messageData.getModuleId();
        message.catId = messageData.getCatId();
        message.catName = messageData.getCatName();
        message.productId = messageData.getProductId();
        message.status = messageData.isStatus() ? 1 : 0;
        message.time = messageData.getTime();
        message.appKey = messageData.getAppKey();
        message.moduleType = messageData.getModuleType();
        // Only the JSON strings are stored; the parsed module and product objects on messageData
        // are not written, so they must agree with these strings before saving.
        message.moduleDataJson = messageData.getModuleDataJson();
        message.productDataJson = messageData.getProductDataJson();

        Long resultId = message.save();
        if (resultId <= 0) {
            message = null;
        }
        return message;
    }

}
