package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.message.MessageData;
import com.galririo.threesixty.domain.model.message.MessageBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the push messages kept on the device between the data type and the domain type. The
 * product a message points to is mapped by the product mapper; the display time is worked out in
 * the domain.
 */
public class MessageEntityDataMapper {

    @Inject
    ProductEntityDataMapper mProductEntityDataMapper;

    @Inject
    public MessageEntityDataMapper() {
    }

    /**
     * A null list gives an empty list; null entries are left out.
     */
    public List<MessageBiz> transform(List<MessageData> messageDataList) {
        List<MessageBiz> messageBizList = new ArrayList<>();
        if (messageDataList != null) {
            for (MessageData messageData : messageDataList) {
                if (messageData != null) {
                    messageBizList.add(transform(messageData));
                }
            }
        }
        return messageBizList;
    }

    /**
     * Null gives null.
     */
    public MessageBiz transform(MessageData messageData) {
        MessageBiz messageBiz = null;
        if (messageData != null) {
            messageBiz = new MessageBiz();
            messageBiz.setId(messageData.getId());
            messageBiz.setAppKey(messageData.getAppKey());
            messageBiz.setType(messageData.getType());
            messageBiz.setTitle(messageData.getTitle());
            messageBiz.setBody(messageData.getBody());
            messageBiz.setIcon(messageData.getIcon());
            messageBiz.setTime(messageData.getTime());
            messageBiz.setStatus(messageData.isStatus());
            messageBiz.setModuleId(messageData.getModuleId());
            messageBiz.setModuleType(messageData.getModuleType());
            messageBiz.setCatId(messageData.getCatId());
            messageBiz.setCatName(messageData.getCatName());
            messageBiz.setProductId(messageData.getProductId());
            messageBiz.setProductDataJson(messageData.getProductDataJson());
            messageBiz.setModuleDataJson(messageData.getModuleDataJson());
            if (messageData.getProduct() != null) {
                messageBiz.setProduct(mProductEntityDataMapper.transformV2(messageData.getProduct()));
            }
        }
        return messageBiz;
    }

    /**
     * Null gives null. The product is kept as its JSON, so only that is copied.
     */
    public MessageData transform(MessageBiz messageBiz) {
        MessageData messageData = null;
        if (messageBiz != null) {
            messageData = new MessageData();
            messageData.setId(messageBiz.getId());
            messageData.setAppKey(messageBiz.getAppKey());
            messageData.setType(messageBiz.getType());
            messageData.setTitle(messageBiz.getTitle());
            messageData.setBody(messageBiz.getBody());
            messageData.setIcon(messageBiz.getIcon());
            messageData.setTime(messageBiz.getTime());
            messageData.setStatus(messageBiz.isStatus());
            messageData.setModuleId(messageBiz.getModuleId());
            messageData.setModuleType(messageBiz.getModuleType());
            messageData.setCatId(messageBiz.getCatId());
            messageData.setCatName(messageBiz.getCatName());
            messageData.setProductId(messageBiz.getProductId());
            messageData.setProductDataJson(messageBiz.getProductDataJson());
            messageData.setModuleDataJson(messageBiz.getModuleDataJson());
        }
        return messageData;
    }
}
