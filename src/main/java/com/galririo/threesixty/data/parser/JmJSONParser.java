package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands an answer of the server to a parser. A JSON answer must be one JSON object; anything else
 * fails with JSONException.
 */
public class JmJSONParser {

    private JmJSONParser() {
    }

    public static Object parse(BaseJsonParser<?> parser, String json) throws JSONException {
        return parser.parse(new JSONObject(json));
    }

    /**
     * Same as parse, for an answer read as a whole body.
     */
    public static Object consume(BaseJsonParser<?> parser, String json) throws JSONException {
        return parse(parser, json);
    }

    public static String parseToString(BaseJsonParser<String> parser, String json) throws JSONException {
        return parser.parse(new JSONObject(json));
    }

    public static Object parse(BaseGenericParser<?> parser, String response) throws Exception {
        return parser.parse(response);
    }
}
