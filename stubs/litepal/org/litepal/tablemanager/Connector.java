// Stand-in for LitePal's org.litepal.tablemanager.Connector: the app database behind LitePal.
package org.litepal.tablemanager;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Orm;

public class Connector {
    public static SQLiteDatabase getWritableDatabase() { return Orm.db(); }

    public static SQLiteDatabase getDatabase() { return Orm.db(); }
}
