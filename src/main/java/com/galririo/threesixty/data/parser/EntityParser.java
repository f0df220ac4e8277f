package com.galririo.threesixty.data.parser;

import com.bluelinelabs.logansquare.LoganSquare;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a whole JSON answer onto one entity class: with LoganSquare when the class is one of its
 * @JsonObject classes, else with Gson.
 */
public class EntityParser<T> extends AbstractParser<T> {

    private final Class<T> mType;

    public EntityParser(Class<T> type) {
        mType = type;
    }

    @Override
    public T parse(JSONObject jsonObject) throws JSONException {
        String json = jsonObject.toString();
        if (!LoganSquare.supports(mType)) {
            return mGson.fromJson(json, mType);
        }
        try {
            return LoganSquare.parse(json, mType);
        } catch (IOException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
