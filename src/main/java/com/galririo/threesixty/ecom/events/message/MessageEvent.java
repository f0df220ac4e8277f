/*
 * Typed bus event for messages: the int passed to BaseEvent selects one of the action codes below.
 * An optional MessageModel rides along for the actions that use one.
 */
package com.galririo.threesixty.ecom.events.message;

import com.galririo.threesixty.ecom.events.BaseEvent;
import com.galririo.threesixty.ecom.model.message.MessageModel;

public class MessageEvent extends BaseEvent {

    public static final int UPDATE_UNREAD_MESSAGE_COUNT = 0;
    public static final int FROM_MESSAGE_LIST_TO_MESSAGE_DETAIL = 1;
    public static final int FROM_MESSAGE_LINK = 2;
    public static final int CLOSE_NAV_DRAWER = 3;
    public static final int OPEN_MESSAGE_LIST = 4;
    /**
     * The two failure codes are negative, which keeps them apart from the action codes 0 to 5.
     */
    public static final int OPEN_MESSAGE_LIGHTSPEED_FAILED = -2;
    public static final int OPEN_MESSAGE_LINK_FAILED = -1;
    public static final int UPDATE_MESSAGE_LIST = 5;

    /**
     * Stays null unless a sender calls setMessageModel before posting.
     */
    private MessageModel messageModel;

    public MessageEvent(int eventType) {
        super(eventType);
    }

    public MessageModel getMessageModel() {
        return messageModel;
    }

    public void setMessageModel(MessageModel messageModel) {
        this.messageModel = messageModel;
    }
}
