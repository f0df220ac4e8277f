/*
 * Static helpers that turn JSON text into an instance of a given class, and any object back into
 * JSON, through LoganSquare. On IOException each helper prints the stack trace and returns null
 * instead of throwing.
 */
package com.galririo.threesixty.data.utils;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

public class JsonSerializer {
    public static <T> T deserialize(String jsonObject, Class<T> responseClass) {
        T result = null;
        try {
            result = LoganSquare.parse(jsonObject, responseClass);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String serialize(Object object) {
        String jsonString = null;
        try {
            jsonString = LoganSquare.serialize(object);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonString;
    }
}
