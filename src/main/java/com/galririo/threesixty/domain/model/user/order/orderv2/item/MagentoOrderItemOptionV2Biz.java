package com.galririo.threesixty.domain.model.user.order.orderv2.item;

public class MagentoOrderItemOptionV2Biz {
}
