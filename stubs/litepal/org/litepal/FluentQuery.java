// Stand-in for LitePal's org.litepal.FluentQuery: chained select/where/order/limit/offset then find or count.
package org.litepal;

import org.litepal.crud.Orm;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.List;

/**
 * Chained setters store columns, conditions, order, limit and offset. The find and count methods
 * pass them to Orm. Without an order, findFirst sorts by id ascending and findLast by id
 * descending.
 */
public class FluentQuery {
    String[] columns;
    String[] conditions;
    String order;
    int limit = -1;
    int offset = -1;

    public FluentQuery select(String... columns) { this.columns = columns; return this; }

    public FluentQuery where(String... conditions) { this.conditions = conditions; return this; }

    public FluentQuery order(String column) { this.order = column; return this; }

    public FluentQuery limit(int value) { this.limit = value; return this; }

    public FluentQuery offset(int value) { this.offset = value; return this; }

    public <T> List<T> find(Class<T> modelClass) { return find(modelClass, false); }

    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return Orm.query(modelClass, columns, conditions, order, limit, offset, isEager);
    }

    public <T> FindMultiExecutor<T> findAsync(Class<T> modelClass) { return findAsync(modelClass, false); }

    public <T> FindMultiExecutor<T> findAsync(Class<T> modelClass, boolean isEager) {
        return new FindMultiExecutor<>(() -> find(modelClass, isEager));
    }

    public <T> T findFirst(Class<T> modelClass) { return findFirst(modelClass, false); }

    public <T> T findFirst(Class<T> modelClass, boolean isEager) {
        List<T> list = Orm.query(modelClass, columns, conditions, order == null ? "id asc" : order, 1, offset, isEager);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) { return findLast(modelClass, false); }

    public <T> T findLast(Class<T> modelClass, boolean isEager) {
        List<T> list = order == null
                ? Orm.query(modelClass, columns, conditions, "id desc", 1, -1, isEager)
                : Orm.query(modelClass, columns, conditions, order, limit, offset, isEager);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) { return Orm.count(modelClass, conditions); }

    public int count(String tableName) { return Orm.count(tableName, conditions); }
}
