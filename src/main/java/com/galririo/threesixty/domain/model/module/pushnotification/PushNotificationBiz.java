package com.galririo.threesixty.domain.model.module.pushnotification;

public class PushNotificationBiz {
}
