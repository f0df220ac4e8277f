package com.galririo.threesixty.domain.model.module.register;

public class AccountInfoBiz {
}
