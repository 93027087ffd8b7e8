package com.taldarex.wuye.V2.learn.bean;

/**
 * EventBus message asking learn screens to reload (e.g. after an exam).
 */
public class RefreshLearnEvent {
    private String eventName;

    public String getEventName() {
        return eventName;
    }

    /**
     * The name is set once with no setter, so every receiver reads the posted name.
     */
    public RefreshLearnEvent(String eventName) {
        this.eventName = eventName;
    }
}
