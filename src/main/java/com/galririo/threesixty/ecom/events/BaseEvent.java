package com.galririo.threesixty.ecom.events;

import java.util.HashMap;
import java.util.Map;

/**
 * An EventBus event that carries an int type, which receivers switch on, and an optional keyed
 * payload. A key holds the last value put under it; an absent key reads as null.
 */
public class BaseEvent {

    private final int event;
    private final Map<String, Object> data = new HashMap<>();

    public BaseEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    protected Object getData(String key) {
        return data.get(key);
    }

    protected void putData(String key, Object value) {
        data.put(key, value);
    }
}
