package com.galririo.threesixty.domain.model.product.tag;

public class StickyInfoBiz {
}
