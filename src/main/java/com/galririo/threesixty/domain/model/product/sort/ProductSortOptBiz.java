package com.galririo.threesixty.domain.model.product.sort;

public class ProductSortOptBiz {
}
