package com.galririo.threesixty.domain.model.user.order.orderv2.address;

public class MagentoOrderAddressV2Biz {
}
