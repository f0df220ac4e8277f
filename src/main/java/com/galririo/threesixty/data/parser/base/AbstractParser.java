package com.galririo.threesixty.data.parser.base;

import com.google.gson.Gson;

/**
 * Base of the JSON parsers, with a Gson for those that map a whole answer onto an entity.
 */
public abstract class AbstractParser<T> implements BaseJsonParser<T> {

    protected final Gson mGson = new Gson();
}
