package com.galririo.threesixty.data.parser;

import com.galririo.threesixty.data.parser.base.AbstractParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the path of the first route of a directions answer: the start of each step of each leg,
 * then the end of the last step, each as "lat,lng" (e.g. "52.37,4.89"). No route gives an empty
 * list.
 */
public class LocationDirectionParser extends AbstractParser<List<String>> {

    @Override
    public List<String> parse(JSONObject jsonObject) throws JSONException {
        List<String> path = new ArrayList<>();
        JSONArray routes = jsonObject.optJSONArray("routes");
        if (routes == null || routes.length() == 0) {
            return path;
        }
        JSONArray legs = routes.getJSONObject(0).optJSONArray("legs");
        JSONObject last = null;
        for (int i = 0; legs != null && i < legs.length(); i++) {
            JSONArray steps = legs.getJSONObject(i).optJSONArray("steps");
            for (int j = 0; steps != null && j < steps.length(); j++) {
                JSONObject step = steps.getJSONObject(j);
                path.add(point(step.getJSONObject("start_location")));
                last = step;
            }
        }
        if (last != null) {
            path.add(point(last.getJSONObject("end_location")));
        }
        return path;
    }

    private String point(JSONObject location) throws JSONException {
        return location.getDouble("lat") + "," + location.getDouble("lng");
    }
}
