package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the developer's app list ("apps"), each app with the app parser given; no list gives an
 * empty one.
 */
public class JmAppGroupParser extends AbstractParser<List<AppEntityData>> {

    private final JmAppParser mAppParser;

    public JmAppGroupParser(JmAppParser appParser) {
        mAppParser = appParser;
    }

    @Override
    public List<AppEntityData> parse(JSONObject jsonObject) throws JSONException {
        List<AppEntityData> apps = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray("apps");
        for (int i = 0; array != null && i < array.length(); i++) {
            apps.add(mAppParser.parse(array.getJSONObject(i)));
        }
        return apps;
    }
}
