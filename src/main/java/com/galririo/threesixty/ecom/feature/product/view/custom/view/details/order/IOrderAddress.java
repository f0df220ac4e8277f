/*
 * Declares display of an address, either as an AddressModel2 or as a V2 order address.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import com.galririo.threesixty.ecom.model.user.AddressModel2;
import com.galririo.threesixty.ecom.model.user.order.orderv2.address.MagentoOrderAddressV2Model;

public interface IOrderAddress {
    void displayAddress(AddressModel2 addressModel);
    void displayOrderAddress(MagentoOrderAddressV2Model addressModel);
}
