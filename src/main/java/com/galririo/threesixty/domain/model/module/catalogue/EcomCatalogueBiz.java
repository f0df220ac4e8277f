package com.galririo.threesixty.domain.model.module.catalogue;

public class EcomCatalogueBiz {
}
