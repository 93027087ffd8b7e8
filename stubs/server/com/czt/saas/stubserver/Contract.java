// Part of the stand-in backend (see StubServer): the API contract. It reads the app's Retrofit
// service interfaces (the paths and the declared result types), so that every answer has the
// shape the caller parses: HttpResult or ZTHttpResult, and data as string, number, list, page or bean.
package com.czt.saas.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

final class Contract {

    static final class Endpoint {
        String method, path;
        Pattern template;
        boolean zt;
        Type data;
    }

    private final Map<String, Endpoint> exact = new HashMap<>();
    private final List<Endpoint> templates = new ArrayList<>();

    static Contract load(ClassLoader loader) {
        Contract c = new Contract();
        try {
            Enumeration<URL> roots = loader.getResources("com/taldarex");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (!"file".equals(url.getProtocol())) continue;
                Path pkg = Paths.get(url.toURI());
                Path classes = pkg.getParent().getParent();
                try (Stream<Path> files = Files.walk(pkg)) {
                    files.filter(p -> p.toString().endsWith(".class")).forEach(p -> c.scan(p, classes, loader));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub server: cannot read the app's services: " + e, e);
        }
        return c;
    }

    private void scan(Path file, Path classes, ClassLoader loader) {
        try {
            if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("retrofit2/http/")) return;
            String rel = classes.relativize(file).toString().replace(File.separatorChar, '/');
            Class<?> type = Class.forName(rel.substring(0, rel.length() - 6).replace('/', '.'), false, loader);
            if (!type.isInterface()) return;
            for (Method m : type.getDeclaredMethods()) add(m);
        } catch (Exception | LinkageError e) {
            // a part of the app that is not in the build yet
        }
    }

    private void add(Method m) {
        String method = null, path = null;
        if (m.getAnnotation(GET.class) != null) { method = "GET"; path = m.getAnnotation(GET.class).value(); }
        if (m.getAnnotation(POST.class) != null) { method = "POST"; path = m.getAnnotation(POST.class).value(); }
        if (m.getAnnotation(PUT.class) != null) { method = "PUT"; path = m.getAnnotation(PUT.class).value(); }
        if (m.getAnnotation(DELETE.class) != null) { method = "DELETE"; path = m.getAnnotation(DELETE.class).value(); }
        if (method == null || path.isEmpty()) return;
        Type wrapper;
        try {
            wrapper = arg(m.getGenericReturnType());
        } catch (TypeNotPresentException | LinkageError e) {
            return;
        }
        String name = raw(wrapper).getSimpleName();
        if (!name.equals("HttpResult") && !name.equals("ZTHttpResult")) return;
        Endpoint e = new Endpoint();
        e.method = method;
        e.path = path.replaceAll("^/+|/+$", "");
        e.zt = name.equals("ZTHttpResult");
        e.data = wrapper instanceof ParameterizedType ? arg(wrapper) : Object.class;
        if (e.path.contains("{")) {
            e.template = Pattern.compile(e.path.replaceAll("\\{[^}]+}", "[^/]+"));
            templates.add(e);
        } else {
            exact.putIfAbsent(method + " " + e.path, e);
        }
    }

    Endpoint find(String method, String path) {
        Endpoint e = exact.get(method + " " + path);
        if (e != null) return e;
        for (Endpoint t : templates) if (t.method.equals(method) && t.template.matcher(path).matches()) return t;
        return null;
    }

    /** True when some endpoint lives under this path (it names a resource, not an action). */
    boolean isResource(String path) {
        for (String k : exact.keySet()) if (k.substring(k.indexOf(' ') + 1).startsWith(path + "/")) return true;
        for (Endpoint t : templates) if (t.path.startsWith(path + "/")) return true;
        return false;
    }

    // ---- types -------------------------------------------------------------------------------

    static Type arg(Type t) {
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        if (t instanceof GenericArrayType) return Object[].class;
        return Object.class;
    }

    static boolean isList(Type t) {
        return Collection.class.isAssignableFrom(raw(t)) || raw(t).isArray();
    }

    static Type elem(Type t) {
        if (t instanceof GenericArrayType) return ((GenericArrayType) t).getGenericComponentType();
        if (raw(t).isArray()) return raw(t).getComponentType();
        Type a = arg(t);
        return a instanceof Class || a instanceof ParameterizedType ? a : Object.class;
    }

    static boolean isBean(Type t) {
        Class<?> c = raw(t);
        String n = c.getName();
        return !c.isPrimitive() && !c.isEnum() && !isList(t) && !Map.class.isAssignableFrom(c)
                && !n.startsWith("java.") && !n.startsWith("kotlin.") && !n.startsWith("android.") && !n.startsWith("com.google.gson.");
    }

    static boolean isNumber(Type t) {
        Class<?> c = raw(t);
        return Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != boolean.class && c != char.class);
    }

    /** Gson-visible fields of a bean, each with its JSON name and its type resolved against owner. */
    static Map<String, Type> fields(Type owner) {
        Map<String, Type> out = new HashMap<>();
        for (Class<?> c = raw(owner); c != null && isBean(c) && !c.getName().startsWith("org.litepal"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                SerializedName sn = f.getAnnotation(SerializedName.class);
                out.putIfAbsent(sn != null ? sn.value() : f.getName(), resolve(f.getGenericType(), owner));
            }
        }
        return out;
    }

    private static Type resolve(Type t, Type owner) {
        if (t instanceof TypeVariable && owner instanceof ParameterizedType) {
            TypeVariable<?>[] vars = raw(owner).getTypeParameters();
            for (int i = 0; i < vars.length; i++)
                if (vars[i].getName().equals(((TypeVariable<?>) t).getName())) return ((ParameterizedType) owner).getActualTypeArguments()[i];
        }
        if (t instanceof ParameterizedType && isList(t)) {
            Type inner = resolve(arg(t), owner);
            return new ParameterizedType() {
                public Type[] getActualTypeArguments() { return new Type[]{inner}; }
                public Type getRawType() { return List.class; }
                public Type getOwnerType() { return null; }
            };
        }
        return t instanceof TypeVariable ? Object.class : t;
    }

    /** A stored value made readable as type t (Gson fails on e.g. an object where a string is declared). */
    static JsonElement coerce(JsonElement v, Type t, int depth) {
        if (v == null || v.isJsonNull() || depth > 5) return v;
        Class<?> c = raw(t);
        if (c == String.class || c == CharSequence.class) {
            // a record read as a string: its "value" (a list of names), else its JSON text
            if (v.isJsonObject() && v.getAsJsonObject().has("value")) return v.getAsJsonObject().get("value");
            return v.isJsonPrimitive() ? v : new JsonPrimitive(v.toString());
        }
        if (isNumber(t)) {
            if (!v.isJsonPrimitive()) return JsonNull.INSTANCE;
            if (v.getAsJsonPrimitive().isBoolean()) return new JsonPrimitive(v.getAsBoolean() ? 1 : 0);
            try {
                double d = Double.parseDouble(v.getAsString());
                boolean integral = c != Double.class && c != double.class && c != Float.class && c != float.class
                        && !c.getName().equals("java.math.BigDecimal");
                return integral ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
            } catch (NumberFormatException e) {
                return JsonNull.INSTANCE;
            }
        }
        if (c == Boolean.class || c == boolean.class) {
            if (!v.isJsonPrimitive()) return JsonNull.INSTANCE;
            JsonPrimitive p = v.getAsJsonPrimitive();
            return new JsonPrimitive(p.isNumber() ? p.getAsDouble() != 0 : "true".equalsIgnoreCase(p.getAsString()) || "1".equals(p.getAsString()));
        }
        if (isList(t) || isBean(t) || Map.class.isAssignableFrom(c)) {
            if (v.isJsonPrimitive()) {
                try {
                    v = JsonParser.parseString(v.getAsString());
                } catch (RuntimeException e) {
                    return JsonNull.INSTANCE;
                }
            }
            if (isList(t)) {
                if (!v.isJsonArray()) return JsonNull.INSTANCE;
                JsonArray out = new JsonArray();
                for (JsonElement e : v.getAsJsonArray()) out.add(coerce(e, elem(t), depth + 1));
                return out;
            }
            if (!v.isJsonObject()) return JsonNull.INSTANCE;
            if (isBean(t)) {
                JsonObject out = v.getAsJsonObject().deepCopy();
                for (Map.Entry<String, Type> f : fields(t).entrySet())
                    if (out.has(f.getKey())) out.add(f.getKey(), coerce(out.get(f.getKey()), f.getValue(), depth + 1));
                return out;
            }
        }
        return v;
    }
}
