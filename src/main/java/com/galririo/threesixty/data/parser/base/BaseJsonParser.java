package com.galririo.threesixty.data.parser.base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a JSON answer of the server into its entity.
 */
public interface BaseJsonParser<T> {

    T parse(JSONObject jsonObject) throws JSONException;
}
