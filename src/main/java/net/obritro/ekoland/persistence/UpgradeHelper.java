/*
 * Clears the database on every upgrade, whatever the old and new versions. It lists the names of
 * all user tables and then drops each one, so all stored rows are lost. The version arguments are
 * not read.
 */
package net.obritro.ekoland.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Upgrades the app database. The tables of an older version are dropped; PersistenceManager.createDao
 * makes each table afresh when it is next used.
 */
@Singleton
public class UpgradeHelper
{
    @Inject
    public UpgradeHelper()
    {
    }

    public void upgradeDatabase(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Names are collected first and the cursor is closed before any DROP runs, so the schema
        // is never changed while the query is being read.
        List<String> tables = new ArrayList<String>();
        // Parameters exclude SQLite's internal tables and Android's android_metadata table, which
        // the framework keeps for the database locale.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name <> ?",
                new String[] { "table", "sqlite_%", "android_metadata" });
        try
        {
            while (cursor.moveToNext())
            {
                tables.add(cursor.getString(0));
            }
        }
        finally
        {
            // In finally, so the cursor is closed even if reading a row throws.
            cursor.close();
        }
        for (String table : tables)
        {
            // The name is quoted and embedded double quotes are doubled, so a table called my"t
            // becomes "my""t". IF EXISTS keeps a table that is already gone from failing the
            // upgrade.
            db.execSQL("DROP TABLE IF EXISTS \"" + table.replace("\"", "\"\"") + "\"");
        }
    }
}
