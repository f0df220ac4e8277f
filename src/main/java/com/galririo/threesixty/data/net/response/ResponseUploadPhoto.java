/*
 * Holds the reply to a review photo upload: an error flag, form errors keyed by field, and the
 * uploaded photo with an id and its normal and thumbnail sizes. All fields are public and named
 * like their JSON keys, and Gson and LoganSquare read them the same way.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the review photo upload service; its keys are capitalised.
 */
@JsonObject
public class ResponseUploadPhoto {

    @SerializedName("HasErrors")
    @JsonField(name = "HasErrors")
    public boolean HasErrors;

    /**
     * The field shares its name with its type; Java tells the two apart by where the name is used.
     */
    @SerializedName("FormErrors")
    @JsonField(name = "FormErrors")
    public FormErrors FormErrors;

    /**
     * Of type ResponseUploadPhoto.Photo, the uploaded photo, not the error class of the same name
     * under FieldErrors.
     */
    @SerializedName("Photo")
    @JsonField(name = "Photo")
    public Photo Photo;

    /**
     * Errors of the upload form.
     */
    @JsonObject
    public static class FormErrors {

        @SerializedName("FieldErrors")
        @JsonField(name = "FieldErrors")
        public FieldErrors FieldErrors;

        /**
         * Errors by field.
         */
        @JsonObject
        public static class FieldErrors {

            /**
             * Inside FieldErrors the simple name Photo means FieldErrors.Photo, the error entry,
             * which hides the outer Photo.
             */
            @SerializedName("photo")
            @JsonField(name = "photo")
            public Photo photo;

            /**
             * The error of the photo field.
             */
            @JsonObject
            public static class Photo {

                @SerializedName("Code")
                @JsonField(name = "Code")
                public String Code;

                @SerializedName("Field")
                @JsonField(name = "Field")
                public String Field;

                @SerializedName("Message")
                @JsonField(name = "Message")
                public String Message;
            }
        }
    }

    /**
     * The uploaded photo.
     */
    @JsonObject
    public static class Photo {

        @SerializedName("Id")
        @JsonField(name = "Id")
        public String Id;

        @SerializedName("Sizes")
        @JsonField(name = "Sizes")
        public Sizes Sizes;

        /**
         * The sizes the photo is offered in.
         */
        @JsonObject
        public static class Sizes {

            /**
             * Both sizes share the Size class; either may be null when its key is missing.
             */
            @SerializedName("normal")
            @JsonField(name = "normal")
            public Size normal;

            @SerializedName("thumbnail")
            @JsonField(name = "thumbnail")
            public Size thumbnail;

            /**
             * One size of the photo.
             */
            @JsonObject
            public static class Size {

                @SerializedName("Id")
                @JsonField(name = "Id")
                public String Id;

                @SerializedName("Url")
                @JsonField(name = "Url")
                public String Url;
            }
        }
    }
}
