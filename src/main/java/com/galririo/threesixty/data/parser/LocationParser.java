package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.parser.base.AbstractParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the first result of a geocoding answer: its formatted address and its point. No result
 * fails with JSONException carrying the answer's status.
 */
public class LocationParser extends AbstractParser<LocationData> {

    @Override
    public LocationData parse(JSONObject jsonObject) throws JSONException {
        JSONArray results = jsonObject.optJSONArray("results");
        if (results == null || results.length() == 0) {
            throw new JSONException("no location: " + jsonObject.optString("status"));
        }
        JSONObject result = results.getJSONObject(0);
        JSONObject location = result.getJSONObject("geometry").getJSONObject("location");

        LocationData locationData = new LocationData();
        locationData.setAddress(result.optString("formatted_address"));
        locationData.setLat(location.getDouble("lat"));
        locationData.setLng(location.getDouble("lng"));
        return locationData;
    }
}
