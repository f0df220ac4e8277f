/*
 * Maps a registration response onto UserAndAddressResponseData by passing the JSON object's text
 * through the inherited Gson instance. Any failure is printed and null is returned instead of an
 * exception, so callers must handle null.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterUserParser extends AbstractParser<UserAndAddressResponseData> {

    @Override
    public UserAndAddressResponseData parse(JSONObject responseObject) throws JSONException {
        UserAndAddressResponseData response = null;
        try {
            response = mGson.fromJson(responseObject.toString(), UserAndAddressResponseData.class);
        }
        catch (Exception exp){
            exp.printStackTrace();
        }
        return response;
    }
}
