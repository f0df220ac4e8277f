package com.galririo.threesixty.domain.model.user;

/**
 * An order of the order history. The application type tells which kind it is: 0 a Galririo order
 * ({@link GalririoOrderBiz}), 1 or 3 a Magento or Light Speed order ({@link MagentoHistoryOrderBiz}).
 */
public interface IJmOrderBiz {

    int getApplicationType();
}
