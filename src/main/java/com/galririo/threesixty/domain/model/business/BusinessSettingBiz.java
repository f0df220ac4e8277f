package com.galririo.threesixty.domain.model.business;

public class BusinessSettingBiz {
}
