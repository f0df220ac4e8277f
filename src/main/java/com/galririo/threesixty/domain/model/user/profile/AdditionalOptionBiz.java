package com.galririo.threesixty.domain.model.user.profile;

public class AdditionalOptionBiz {
}
