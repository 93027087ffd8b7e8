// Stand-in for lite-http's com.litesuits.http.data.Json: the JSON converter the engine uses (set by HttpConfig).
package com.litesuits.http.data;

import java.lang.reflect.Type;

public abstract class Json {
    private static Json json = new GsonImpl();

    public static Json get() { return json; }

    public static void set(Json j) { if (j != null) json = j; }

    public abstract String toJson(Object src);

    public abstract <T> T toObject(String json, Type type);

    public <T> T toObject(String json, Class<T> claxx) { return toObject(json, (Type) claxx); }
}
