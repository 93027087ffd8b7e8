// Stand-in for lite-http's com.litesuits.http.data.TypeToken: captures a generic type from an anonymous subclass.
package com.litesuits.http.data;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() { return type; }
}
