/*
 * Converts messages in both directions, one object or a whole list. Each scalar field is copied
 * one-to-one; only the attached product is handed to the product mapper given at construction. The
 * list form calls the single-object form, so a change to the field mapping applies to both. The
 * directions differ in one point: model-to-domain skips the product mapper when no product is set,
 * while domain-to-model always calls it.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps push messages between the domain MessageBiz and the view MessageModel; the product a
 * message links to goes through the product mapper.
 */
public class MessageModelDataMapper {

    /**
     * Set once by the constructor and used for the product in both directions on every call.
     */
    private final ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public MessageModelDataMapper(ProductModelDataMapper productModelDataMapper) {
        mProductModelDataMapper = productModelDataMapper;
    }

    /**
     * Null gives null.
     */
    public MessageModel transform(MessageBiz messageBiz) {
        MessageModel model = null;
        if (messageBiz != null) {
            model = new MessageModel();
            model.setId(messageBiz.getId());
            model.setAppKey(messageBiz.getAppKey());
            model.setType(messageBiz.getType());
            model.setTitle(messageBiz.getTitle());
            model.setBody(messageBiz.getBody());
            model.setIcon(messageBiz.getIcon());
            model.setTime(messageBiz.getTime());
            model.setStatus(messageBiz.isStatus());
            model.setModuleId(messageBiz.getModuleId());
            model.setModuleType(messageBiz.getModuleType());
            model.setCatId(messageBiz.getCatId());
            model.setCatName(messageBiz.getCatName());
            model.setProductId(messageBiz.getProductId());
            model.setProductDataJson(messageBiz.getProductDataJson());
            model.setModuleDataJson(messageBiz.getModuleDataJson());
            // The product mapper is called even when the domain product is null, so its transform2
            // decides what a missing product becomes in the model.
            model.setProduct(mProductModelDataMapper.transform2(messageBiz.getProduct()));
        }
        return model;
    }

    /**
     * Null gives an empty list; null entries are left out.
     */
    public List<MessageModel> transform(List<MessageBiz> messageBizs) {
        List<MessageModel> models = new ArrayList<>();
        if (messageBizs != null) {
            for (MessageBiz messageBiz : messageBizs) {
                if (messageBiz != null) {
                    // The element was checked first, so transform never yields null here and the
                    // list holds one model per non-null input.
                    models.add(transform(messageBiz));
                }
            }
        }
        return models;
    }

    /**
     * Null gives null.
     */
    public MessageBiz transform(MessageModel messageModel) {
        MessageBiz biz = null;
        if (messageModel != null) {
            biz = new MessageBiz();
            biz.setId(messageModel.getId());
            biz.setAppKey(messageModel.getAppKey());
            biz.setType(messageModel.getType());
            biz.setTitle(messageModel.getTitle());
            biz.setBody(messageModel.getBody());
            biz.setIcon(messageModel.getIcon());
            biz.setTime(messageModel.getTime());
            biz.setStatus(messageModel.isStatus());
            biz.setModuleId(messageModel.getModuleId());
            biz.setModuleType(messageModel.getModuleType());
            biz.setCatId(messageModel.getCatId());
            biz.setCatName(messageModel.getCatName());
            biz.setProductId(messageModel.getProductId());
            biz.setProductDataJson(messageModel.getProductDataJson());
            biz.setModuleDataJson(messageModel.getModuleDataJson());
            // A null product skips the product mapper, leaving the domain message's product as
            // MessageBiz's constructor left it.
            if (messageModel.getProduct() != null) {
                biz.setProduct(mProductModelDataMapper.transform2(messageModel.getProduct()));
            }
        }
        return biz;
    }
}
