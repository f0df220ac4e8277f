/*
 * Adds nothing to ProductBaseModel and gives simple products a type of their own.
 */
package com.galririo.threesixty.ecom.model.product.simple;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

public class SimpleProductModel extends ProductBaseModel {


}
