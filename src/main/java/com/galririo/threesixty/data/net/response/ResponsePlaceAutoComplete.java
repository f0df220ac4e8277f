/*
 * Holds the place search answer, a status, an error message and a list of predictions, each with
 * an id, a place id and a description, and turns the predictions into the app's PlaceData list.
 * The JSON mappers fill it through the setters, and transform reads the predictions list they set.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the place search service.
 */
@JsonObject
public class ResponsePlaceAutoComplete {

    /**
     * Each field carries both Gson and LoganSquare annotations with the same key, so either
     * library reads the same JSON.
     */
    @SerializedName("status")
    @JsonField(name = "status")
    private String status;

    /**
     * Keeps the JSON key's spelling; the mappers call getError_message and setError_message by
     * that name.
     */
    @SerializedName("error_message")
    @JsonField(name = "error_message")
    private String error_message;

    /**
     * Null when the answer has no predictions array.
     */
    @SerializedName("predictions")
    @JsonField(name = "predictions")
    private List<Prediction> predictions;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public List<Prediction> getPredictions() {
        return predictions;
    }

    public void setPredictions(List<Prediction> predictions) {
        this.predictions = predictions;
    }

    /**
     * The suggested places; a list without predictions gives an empty list.
     */
    public List<PlaceData> transform() {
        // A new list on every call, so the caller may change it without touching predictions.
        List<PlaceData> placeDataList = new ArrayList<>();
        // A missing array gives an empty list rather than null, so callers need no null check.
        if (predictions != null) {
            for (Prediction prediction : predictions) {
                // One PlaceData per prediction, in the same order; place_id goes to placeId.
                PlaceData placeData = new PlaceData();
                placeData.setId(prediction.getId());
                placeData.setPlaceId(prediction.getPlace_id());
                placeData.setDescription(prediction.getDescription());
                placeDataList.add(placeData);
            }
        }
        return placeDataList;
    }

    /**
     * One suggested place.
     */
    @JsonObject
    public static class Prediction {

        /**
         * Each key is spelled as in the JSON, with the same name for Gson and LoganSquare.
         */
        @SerializedName("id")
        @JsonField(name = "id")
        private String id;

        @SerializedName("place_id")
        @JsonField(name = "place_id")
        private String place_id;

        @SerializedName("description")
        @JsonField(name = "description")
        private String description;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlace_id() {
            return place_id;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
