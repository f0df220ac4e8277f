package com.galririo.threesixty.domain.model.module.login;

public class TwitterDataBiz {
}
