package com.galririo.threesixty.domain.model.product.configurable;

public class AttributeValueBiz {
}
