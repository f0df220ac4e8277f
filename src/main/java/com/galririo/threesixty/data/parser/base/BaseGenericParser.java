package com.galririo.threesixty.data.parser.base;

/**
 * Turns an answer of the server that is not a JSON object (plain text, a header value) into its
 * entity.
 */
public interface BaseGenericParser<T> {

    T parse(String response) throws Exception;
}
