// Stand-in for LitePal's org.litepal.crud.LitePalSupport: base of stored models (save, update, delete, ...).
package org.litepal.crud;

import org.litepal.exceptions.LitePalSupportException;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePalSupport {
    transient long baseObjId;
    transient Set<String> fieldsToSetToDefault;

    public long getBaseObjId() { return baseObjId; }

    public boolean isSaved() { return baseObjId > 0; }

    public void clearSavedState() { baseObjId = 0; }

    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void saveThrows() {
        try {
            Orm.save(this);
        } catch (LitePalSupportException e) {
            throw e;
        } catch (Exception e) {
            throw new LitePalSupportException(e.getMessage(), e);
        }
    }

    /** Saves when no row matches the conditions, else writes this object's values into every matching row. */
    public boolean saveOrUpdate(String... conditions) {
        if (Orm.where(conditions) == null) return save();
        List<? extends LitePalSupport> rows = Orm.query(getClass(), new String[]{"id"}, conditions, null, -1, -1, false);
        if (rows.isEmpty()) return save();
        for (LitePalSupport row : rows) {
            baseObjId = row.baseObjId;
            if (!save()) return false;
        }
        return true;
    }

    /** Updates row id with the fields that do not hold their default (a new instance's value; plus those named in setToDefault). */
    public int update(long id) {
        try {
            return Orm.updateById(this, id);
        } finally {
            fieldsToSetToDefault = null;
        }
    }

    public int updateAll(String... conditions) {
        try {
            return Orm.update(this, false, Orm.where(conditions), Orm.args(conditions));
        } finally {
            fieldsToSetToDefault = null;
        }
    }

    /**
     * Unlike LitePal, rows of other tables that refer to this one are not deleted with it.
     */
    public int delete() {
        if (!isSaved()) return 0;
        int n = Orm.delete(getClass(), new String[]{"id = ?", String.valueOf(baseObjId)});
        clearSavedState();
        return n;
    }

    public void setToDefault(String fieldName) {
        if (fieldsToSetToDefault == null) fieldsToSetToDefault = new HashSet<>();
        fieldsToSetToDefault.add(fieldName.toLowerCase(Locale.ROOT));
    }
}
