package com.taldarex.wuye.sas.jobs.bean;

/**
 * A plain EventBus message between the jobs screens.
 */
public class MessageEvent {
    /**
     * The text is fixed at construction, and there is no setter.
     */
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
