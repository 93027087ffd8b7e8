package com.taldarex.base.util;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGsson() {
        return GSON;
    }
}
