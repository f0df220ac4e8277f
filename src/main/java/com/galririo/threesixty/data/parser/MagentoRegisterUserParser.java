/*
 * Converts a registration response into CreateAccountResponseData by turning the JSON object back
 * into text and mapping it with the inherited Gson instance. Any exception is printed and
 * swallowed, so callers get null on failure and must check for it.
 */
package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.user.CreateAccountResponseData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONException;
import org.json.JSONObject;

public class MagentoRegisterUserParser extends AbstractParser<CreateAccountResponseData> {

    @Override
    public CreateAccountResponseData parse(JSONObject responseObj) throws JSONException {
        CreateAccountResponseData createAccountResponse = null;
        try {
            createAccountResponse = mGson.fromJson(responseObj.toString(),
                    CreateAccountResponseData.class);
        }
        catch (Exception exc){
            exc.printStackTrace();
        }
        return createAccountResponse;
    }

}
