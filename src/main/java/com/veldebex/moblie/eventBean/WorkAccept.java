package com.veldebex.moblie.eventBean;

/**
 * Posted on the EventBus when the order with this id has been accepted.
 */
public class WorkAccept {

    private final String id;

    public WorkAccept(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
