package com.galririo.threesixty.domain.model.product.scp;

public class SCProductBiz {
}
