// Stand-in for LitePal 3.x's org.litepal.LitePal: static entry points (initialize, queries, deletes, transactions).
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Orm;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Static entry points that delegate to Orm. Each query method starts a fresh FluentQuery, and find
 * by id becomes an "id = ?" condition. findAll builds an "id in (?,...)" clause from the ids.
 * saveAll wraps every save in one transaction under Orm's lock, and returns false on the first
 * RuntimeException, so nothing is committed.
 */
public class LitePal {
    public static void initialize(Context context) { Orm.init(context); }

    public static SQLiteDatabase getDatabase() { return Orm.db(); }

    public static void beginTransaction() { Orm.begin(Orm.db()); }

    public static void setTransactionSuccessful() { Orm.db().setTransactionSuccessful(); }

    public static void endTransaction() { Orm.end(Orm.db()); }

    public static FluentQuery select(String... columns) { return new FluentQuery().select(columns); }

    public static FluentQuery where(String... conditions) { return new FluentQuery().where(conditions); }

    public static FluentQuery order(String column) { return new FluentQuery().order(column); }

    public static FluentQuery limit(int value) { return new FluentQuery().limit(value); }

    public static FluentQuery offset(int value) { return new FluentQuery().offset(value); }

    public static int count(Class<?> modelClass) { return Orm.count(modelClass, null); }

    public static <T> T find(Class<T> modelClass, long id) { return find(modelClass, id, false); }

    public static <T> T find(Class<T> modelClass, long id, boolean isEager) {
        return new FluentQuery().where("id = ?", String.valueOf(id)).findFirst(modelClass, isEager);
    }

    public static <T> T findFirst(Class<T> modelClass) { return new FluentQuery().findFirst(modelClass); }

    public static <T> T findLast(Class<T> modelClass) { return new FluentQuery().findLast(modelClass); }

    public static <T> T findLast(Class<T> modelClass, boolean isEager) { return new FluentQuery().findLast(modelClass, isEager); }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) { return findAll(modelClass, false, ids); }

    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager, long... ids) {
        FluentQuery q = new FluentQuery().order("id asc");
        if (ids != null && ids.length > 0) {
            String[] cond = new String[ids.length + 1];
            StringBuilder in = new StringBuilder("id in (");
            for (int i = 0; i < ids.length; i++) {
                in.append(i == 0 ? "?" : ",?");
                cond[i + 1] = String.valueOf(ids[i]);
            }
            cond[0] = in.append(')').toString();
            q.where(cond);
        }
        return q.find(modelClass, isEager);
    }

    /** sql[0] is the statement, the rest its arguments. */
    public static Cursor findBySQL(String... sql) {
        if (sql == null || sql.length == 0) return null;
        return Orm.db().rawQuery(sql[0], sql.length > 1 ? Arrays.copyOfRange(sql, 1, sql.length) : null);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return Orm.count(modelClass, conditions) > 0;
    }

    public static int delete(Class<?> modelClass, long id) {
        return Orm.delete(modelClass, new String[]{"id = ?", String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) { return Orm.delete(modelClass, conditions); }

    public static int deleteAll(String tableName, String... conditions) { return Orm.deleteFrom(tableName, conditions); }

    /** Saves every model in one transaction; false (and nothing saved) if one fails. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = Orm.db();
        Orm.begin(db);
        try {
            for (T item : collection) item.saveThrows();
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            Orm.end(db);
        }
    }
}
