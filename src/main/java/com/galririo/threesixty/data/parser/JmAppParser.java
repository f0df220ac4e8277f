package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.app.AppEntityData;

/**
 * Reads one app of the developer's app list.
 */
public class JmAppParser extends EntityParser<AppEntityData> {

    public JmAppParser() {
        super(AppEntityData.class);
    }
}
