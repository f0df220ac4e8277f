package com.galririo.threesixty.domain.model.product.simple;

public class SimpleSelectionBiz {
}
