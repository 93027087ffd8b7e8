/*
 * Three display modes, each keyed by an integer id; format maps an id back to its mode, e.g. 2 to
 * SHOW, and any unknown id to DELETE.
 */
package com.taldarex.wuye.widget;

public enum TextDeleteType {
    DELETE(0),NORMAL(1),SHOW(2);

    TextDeleteType(int id) {
        this.id = id;
    }

    private final int id;

    public static TextDeleteType format(int id) {
        for (TextDeleteType state : values()) {
            if (id == state.id) {
                return state;
            }
        }
        return DELETE;
    }

}
