// LitePal stand-in engine: maps LitePalSupport classes to SQLite tables (litepal.xml + on demand) and runs the SQL.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.annotation.Column;
import org.litepal.exceptions.LitePalSupportException;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps each LitePalSupport subclass to a SQLite table named by its lowercased simple name, found
 * by reflection on its fields, and runs the SQL for the LitePal and LitePalSupport calls. init
 * must be called first. The first db() call opens the database named in assets/litepal.xml (or
 * litepal.db) and registers the classes listed there. Each later read or write calls ensure, which
 * creates or widens the table of a model and of its associated models. Saves, transactions and
 * table making share one ReentrantLock, taken before the connection's transaction. Associations
 * are kept as foreign-key columns named after the owning table plus _id; they are set on save and
 * read back only by eager queries.
 */
public final class Orm {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static volatile SQLiteDatabase database;
    private static final Set<Class<?>> known = java.util.Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** Models whose tables are made; known holds a model from the start of its registration, so other threads wait on ready. */
    private static final Set<Class<?>> ready = java.util.Collections.newSetFromMap(new ConcurrentHashMap<>());
    private static final Map<Class<?>, Meta> metas = new ConcurrentHashMap<>();

    private Orm() { }

    /** Per-class mapping: stored columns, the id field and associations to other models. */
    static final class Meta {
        final String table;
        final Field idField;
        final Map<String, Field> columns = new LinkedHashMap<>();
        final List<Field> lists = new ArrayList<>();
        final List<Field> singles = new ArrayList<>();
        final Set<Class<?>> related = new LinkedHashSet<>();

        Meta(Class<?> c) {
            table = tableName(c);
            Field id = null;
            for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    Column col = f.getAnnotation(Column.class);
                    if (col != null && col.ignore()) continue;
                    String name = f.getName().toLowerCase(Locale.ROOT);
                    if (columns.containsKey(name) || (id != null && name.equals("id"))) continue;
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    if (name.equals("id") || name.equals("_id")) {
                        if (isIdType(t)) id = f;
                    } else if (sqlType(t) != null) {
                        columns.put(name, f);
                    } else if (isModel(t)) {
                        singles.add(f);
                        related.add(t);
                    } else if (Collection.class.isAssignableFrom(t) && isModel(elementType(f))) {
                        lists.add(f);
                        related.add(elementType(f));
                    }
                }
            }
            idField = id;
        }
    }

    // ---- set-up -------------------------------------------------------------------------------

    public static synchronized void init(Context c) {
        Context app = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        if (app == context) return;
        if (helper != null) helper.close();
        context = app;
        helper = null;
        database = null;
        known.clear();
        ready.clear();
    }

    public static SQLiteDatabase db() {
        SQLiteDatabase d = database;
        return d != null ? d : open();
    }

    private static synchronized SQLiteDatabase open() {
        if (database != null) return database;
        if (context == null) throw new LitePalSupportException("LitePal.initialize(context) was not called");
        String name = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String v = p.getAttributeValue(null, "value");
                if ("dbname".equals(p.getName())) name = v;
                else if ("version".equals(p.getName())) version = Integer.parseInt(v.trim());
                else if ("mapping".equals(p.getName())) classes.add(p.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            // no litepal.xml: default name, tables made on demand
        }
        if (!name.endsWith(".db")) name += ".db";
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override public void onCreate(SQLiteDatabase db) { }
            // Upgrades do nothing here, and syncTable only adds columns, so a field removed from a
            // model keeps its column. LitePal drops such a column when the version in litepal.xml
            // is raised.
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        };
        database = helper.getWritableDatabase();
        for (String cls : classes) {
            try {
                ensure(Class.forName(cls.trim(), false, Orm.class.getClassLoader()));
            } catch (ClassNotFoundException ignored) {
                // listed class not in the build: skipped
            }
        }
        return database;
    }

    /** Makes (or widens) the table of c and of every model it is associated with. */
    static void ensure(Class<?> c) {
        if (database == null || !ready.contains(c)) register(c);
    }

    private static void register(Class<?> c) {
        lock.lock();
        try {
            if (database == null) open();
            if (!known.add(c)) return;
            syncTable(c);
            for (Class<?> m : meta(c).related) {
                if (known.contains(m)) syncTable(m);
                else register(m);
            }
            ready.add(c);
        } finally {
            lock.unlock();
        }
    }

    /** Transactions and table making take this lock before the connection, so neither waits on the other crosswise. */
    private static final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();

    public static void begin(SQLiteDatabase db) {
        lock.lock();
        db.beginTransaction();
    }

    public static void end(SQLiteDatabase db) {
        try {
            db.endTransaction();
        } finally {
            lock.unlock();
        }
    }

    private static void syncTable(Class<?> c) {
        Meta m = meta(c);
        Map<String, String> cols = new LinkedHashMap<>();
        for (Map.Entry<String, Field> e : m.columns.entrySet()) cols.put(e.getKey(), sqlType(e.getValue().getType()));
        for (String fk : foreignKeys(c)) cols.put(fk, "integer");
        Set<String> have = new HashSet<>();
        try (Cursor cur = database.rawQuery("pragma table_info(" + m.table + ")", null)) {
            while (cur.moveToNext()) have.add(cur.getString(1).toLowerCase(Locale.ROOT));
        }
        if (have.isEmpty()) {
            StringBuilder sql = new StringBuilder("create table ").append(m.table)
                    .append(" (id integer primary key autoincrement");
            for (Map.Entry<String, String> e : cols.entrySet()) {
                sql.append(", \"").append(e.getKey()).append("\" ").append(e.getValue());
                Field f = m.columns.get(e.getKey());
                Column col = f == null ? null : f.getAnnotation(Column.class);
                if (col != null) {
                    if (!col.nullable()) sql.append(" not null");
                    if (col.unique()) sql.append(" unique");
                    if (!col.defaultValue().isEmpty()) sql.append(" default ").append(android.database.DatabaseUtils.sqlEscapeString(col.defaultValue()));
                }
            }
            database.execSQL(sql.append(')').toString());
        } else {
            for (Map.Entry<String, String> e : cols.entrySet()) {
                if (!have.contains(e.getKey())) database.execSQL("alter table " + m.table + " add column \"" + e.getKey() + "\" " + e.getValue());
            }
        }
        for (Map.Entry<String, Field> e : m.columns.entrySet()) {
            Column col = e.getValue().getAnnotation(Column.class);
            if (col != null && col.index()) database.execSQL("create index if not exists " + m.table + "_" + e.getKey() + "_index on " + m.table + " (" + e.getKey() + ")");
        }
    }

    /** Foreign-key columns in c's table: p_id for each known model p holding a list of c, or holding one c that has no list of p. */
    private static Set<String> foreignKeys(Class<?> c) {
        Set<String> fks = new LinkedHashSet<>();
        for (Class<?> p : known) {
            Meta pm = meta(p);
            for (Field f : pm.lists) if (elementType(f) == c) fks.add(pm.table + "_id");
            for (Field f : pm.singles) if (f.getType() == c && !hasListOf(c, p)) fks.add(pm.table + "_id");
        }
        return fks;
    }

    private static boolean hasListOf(Class<?> owner, Class<?> element) {
        for (Field f : meta(owner).lists) if (elementType(f) == element) return true;
        return false;
    }

    static Meta meta(Class<?> c) {
        Meta m = metas.get(c);
        if (m == null) {
            m = new Meta(c);
            metas.put(c, m);
        }
        return m;
    }

    public static String tableName(Class<?> c) {
        return c.getSimpleName().toLowerCase(Locale.ROOT);
    }

    // ---- writing ------------------------------------------------------------------------------

    /** Inserts or (if saved) fully updates o, then links its associated saved models. */
    static void save(LitePalSupport o) {
        Class<?> c = o.getClass();
        ensure(c);
        Meta m = meta(c);
        SQLiteDatabase db = database;
        begin(db);
        try {
            ContentValues cv = values(o, m, true, null);
            if (o.isSaved()) {
                db.update(m.table, cv, "id = ?", new String[]{String.valueOf(o.baseObjId)});
                assignId(o, m, o.baseObjId);
            } else {
                long id = db.insertOrThrow(m.table, null, cv);
                assignId(o, m, id);
            }
            linkAssociations(o, m, o.baseObjId);
            db.setTransactionSuccessful();
        } finally {
            end(db);
        }
    }

    /** Updates rows matching the where clause with o's values; all=false skips fields holding their type's default. */
    static int update(LitePalSupport o, boolean all, String where, String[] args) {
        Class<?> c = o.getClass();
        ensure(c);
        Meta m = meta(c);
        ContentValues cv = values(o, m, all, o.fieldsToSetToDefault);
        int n = cv.size() == 0 ? 0 : database.update(m.table, cv, where, args);
        return n;
    }

    static int updateById(LitePalSupport o, long id) {
        int n = update(o, false, "id = ?", new String[]{String.valueOf(id)});
        linkAssociations(o, meta(o.getClass()), id);
        return n;
    }

    private static ContentValues values(LitePalSupport o, Meta m, boolean all, Set<String> toDefault) {
        ContentValues cv = new ContentValues();
        Object empty;
        try {
            java.lang.reflect.Constructor<?> c = o.getClass().getDeclaredConstructor();
            c.setAccessible(true);
            empty = c.newInstance();
        } catch (ReflectiveOperationException e) {
            empty = null;
        }
        try {
            for (Map.Entry<String, Field> e : m.columns.entrySet()) {
                Field f = e.getValue();
                Object v = f.get(o);
                boolean reset = toDefault != null && toDefault.contains(e.getKey());
                // as LitePal, a field's default is what a new instance holds (a Kotlin default value), else its type's
                Object fresh = empty != null ? f.get(empty) : defaultOf(f.getType());
                if (reset) v = fresh;
                else if (!all && java.util.Objects.equals(v, fresh)) continue;
                put(cv, '"' + e.getKey() + '"', v);  // quoted: a field may be named like an SQL keyword (index)
            }
            for (Field f : m.singles) {
                if (!hasListOf(f.getType(), o.getClass())) continue;
                LitePalSupport one = (LitePalSupport) f.get(o);
                if (one != null && one.isSaved()) cv.put(tableName(f.getType()) + "_id", one.baseObjId);
            }
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
        return cv;
    }

    private static void linkAssociations(LitePalSupport o, Meta m, long id) {
        if (id <= 0) return;
        try {
            ContentValues fk = new ContentValues();
            fk.put(m.table + "_id", id);
            for (Field f : m.lists) {
                Collection<?> items = (Collection<?>) f.get(o);
                if (items == null) continue;
                String table = tableName(elementType(f));
                for (Object item : items) {
                    if (item instanceof LitePalSupport && ((LitePalSupport) item).isSaved())
                        database.update(table, fk, "id = ?", new String[]{String.valueOf(((LitePalSupport) item).baseObjId)});
                }
            }
            for (Field f : m.singles) {
                if (hasListOf(f.getType(), o.getClass())) continue;
                LitePalSupport one = (LitePalSupport) f.get(o);
                if (one != null && one.isSaved())
                    database.update(tableName(f.getType()), fk, "id = ?", new String[]{String.valueOf(one.baseObjId)});
            }
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
    }

    private static void assignId(LitePalSupport o, Meta m, long id) {
        o.baseObjId = id;
        if (m.idField == null) return;
        try {
            Class<?> t = m.idField.getType();
            m.idField.set(o, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
    }

    public static int delete(Class<?> c, String[] conditions) {
        ensure(c);
        return deleteFrom(meta(c).table, conditions);
    }

    public static int deleteFrom(String table, String[] conditions) {
        SQLiteDatabase db = db();
        return db.delete(table, where(conditions), args(conditions));
    }

    // ---- reading ------------------------------------------------------------------------------

    /** Rows of c matching conditions; columns null means all. limit/offset < 0 means none. */
    public static <T> List<T> query(Class<T> c, String[] columns, String[] conditions, String order, int limit, int offset, boolean eager) {
        ensure(c);
        Meta m = meta(c);
        StringBuilder sql = new StringBuilder("select ");
        if (columns == null || columns.length == 0) sql.append('*');
        else {
            sql.append("id");
            for (String col : columns) if (!"id".equalsIgnoreCase(col.trim())) sql.append(", ").append(col);
        }
        sql.append(" from ").append(m.table);
        String where = where(conditions);
        if (where != null) sql.append(" where ").append(where);
        if (order != null && !order.trim().isEmpty()) sql.append(" order by ").append(order);
        if (limit >= 0 || offset >= 0) sql.append(" limit ").append(limit >= 0 ? limit : -1);
        if (offset >= 0) sql.append(" offset ").append(offset);
        List<T> list = new ArrayList<>();
        try (Cursor cur = database.rawQuery(sql.toString(), args(conditions))) {
            while (cur.moveToNext()) list.add(fromCursor(c, m, cur));
        }
        if (eager) for (T item : list) loadAssociations((LitePalSupport) item, m);
        return list;
    }

    public static int count(String table, String[] conditions) {
        String where = where(conditions);
        try (Cursor cur = db().rawQuery("select count(1) from " + table + (where == null ? "" : " where " + where), args(conditions))) {
            return cur.moveToFirst() ? cur.getInt(0) : 0;
        }
    }

    public static int count(Class<?> c, String[] conditions) {
        ensure(c);
        return count(meta(c).table, conditions);
    }

    private static <T> T fromCursor(Class<T> c, Meta m, Cursor cur) {
        T o = newInstance(c);
        try {
            for (int i = 0; i < cur.getColumnCount(); i++) {
                String name = cur.getColumnName(i).toLowerCase(Locale.ROOT);
                if (cur.isNull(i)) continue;
                if (name.equals("id")) {
                    assignId((LitePalSupport) o, m, cur.getLong(i));
                    continue;
                }
                Field f = m.columns.get(name);
                if (f != null) f.set(o, read(cur, i, f.getType()));
            }
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
        return o;
    }

    private static void loadAssociations(LitePalSupport o, Meta m) {
        String[] byOwner = {m.table + "_id = ?", String.valueOf(o.baseObjId)};
        try {
            for (Field f : m.lists) {
                List<?> items = query(elementType(f), null, byOwner, null, -1, -1, false);
                f.set(o, f.getType().isAssignableFrom(ArrayList.class) ? items : toCollection(f.getType(), items));
            }
            for (Field f : m.singles) {
                Class<?> t = f.getType();
                List<?> found;
                if (hasListOf(t, o.getClass())) {
                    String fk = tableName(t) + "_id";
                    long id = 0;
                    try (Cursor cur = database.rawQuery("select " + fk + " from " + m.table + " where id = ?", new String[]{String.valueOf(o.baseObjId)})) {
                        if (cur.moveToFirst() && !cur.isNull(0)) id = cur.getLong(0);
                    }
                    found = id > 0 ? query(t, null, new String[]{"id = ?", String.valueOf(id)}, null, 1, -1, false) : null;
                } else {
                    found = query(t, null, byOwner, null, 1, -1, false);
                }
                if (found != null && !found.isEmpty()) f.set(o, found.get(0));
            }
        } catch (IllegalAccessException e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object toCollection(Class<?> type, List<?> items) {
        try {
            Collection col = (Collection) type.getDeclaredConstructor().newInstance();
            col.addAll(items);
            return col;
        } catch (Exception e) {
            return Set.class.isAssignableFrom(type) ? new LinkedHashSet<>(items) : new ArrayList<>(items);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> c) {
        try {
            Constructor<T> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field f = unsafeClass.getDeclaredField("theUnsafe");
                f.setAccessible(true);
                return (T) unsafeClass.getMethod("allocateInstance", Class.class).invoke(f.get(null), c);
            } catch (Exception ex) {
                throw new LitePalSupportException("cannot create " + c.getName(), ex);
            }
        } catch (Exception e) {
            throw new LitePalSupportException("cannot create " + c.getName(), e);
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty() ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static boolean isModel(Class<?> t) {
        return t != null && t != LitePalSupport.class && LitePalSupport.class.isAssignableFrom(t);
    }

    private static boolean isIdType(Class<?> t) {
        return t == long.class || t == Long.class || t == int.class || t == Integer.class;
    }

    static Class<?> elementType(Field f) {
        Type g = f.getGenericType();
        if (!(g instanceof ParameterizedType)) return null;
        Type a = ((ParameterizedType) g).getActualTypeArguments()[0];
        if (a instanceof WildcardType) a = ((WildcardType) a).getUpperBounds()[0];
        return a instanceof Class ? (Class<?>) a : null;
    }

    static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "text";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class || t == Short.class
                || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class || t == Date.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == byte[].class) return "blob";
        return null;
    }

    static Object defaultOf(Class<?> t) {
        if (!t.isPrimitive()) return null;
        if (t == boolean.class) return false;
        if (t == char.class) return '\0';
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == long.class) return 0L;
        if (t == short.class) return (short) 0;
        if (t == byte.class) return (byte) 0;
        return 0;
    }

    private static void put(ContentValues cv, String key, Object v) {
        if (v == null) cv.putNull(key);
        else if (v instanceof Boolean) cv.put(key, (Boolean) v ? 1 : 0);
        else if (v instanceof Date) cv.put(key, ((Date) v).getTime());
        else if (v instanceof Character) cv.put(key, v.toString());
        else if (v instanceof byte[]) cv.put(key, (byte[]) v);
        else if (v instanceof Float || v instanceof Double) cv.put(key, ((Number) v).doubleValue());
        else if (v instanceof Number) cv.put(key, ((Number) v).longValue());
        else cv.put(key, v.toString());
    }

    private static Object read(Cursor cur, int i, Class<?> t) {
        if (t == String.class) return cur.getString(i);
        if (t == int.class || t == Integer.class) return cur.getInt(i);
        if (t == long.class || t == Long.class) return cur.getLong(i);
        if (t == short.class || t == Short.class) return cur.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) cur.getInt(i);
        if (t == float.class || t == Float.class) return cur.getFloat(i);
        if (t == double.class || t == Double.class) return cur.getDouble(i);
        if (t == boolean.class || t == Boolean.class) {
            if (cur.getType(i) == Cursor.FIELD_TYPE_STRING) {
                String s = cur.getString(i);
                return "true".equalsIgnoreCase(s) || "1".equals(s);
            }
            return cur.getLong(i) != 0;
        }
        if (t == char.class || t == Character.class) {
            String s = cur.getString(i);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == Date.class) return new Date(cur.getLong(i));
        return cur.getBlob(i);
    }
}
