/*
 * Recreates an old database file under the app's database name before anything opens it, with a
 * folio table of a different shape holding one legacy row. Opening through PersistenceManager must
 * then leave a folio table that takes and returns a current Folio. The legacy row must not
 * survive, so the count after one insert is exactly 1.
 */
package net.obritro.ekoland.persistence;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;

import net.obritro.ekoland.MainApplication;
import net.obritro.ekoland.model.Folio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs in a fork of its own: the database helper, made once per process, opens an old file here.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Test
    public void anOlderDatabaseIsUpgradedOnOpen() throws Exception {
        Context context = MainApplication.getAppContext();
        // The file must carry the same name the database helper opens, or the helper would start
        // from an empty database and the upgrade would not be exercised.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("net.obritro.ekoland.db"), null);
        old.execSQL("CREATE TABLE folio (legacy TEXT)");
        old.execSQL("INSERT INTO folio (legacy) VALUES ('old')");
        // The test relies on this version being older than the helper's, so that opening runs the
        // upgrade path.
        old.setVersion(6);
        old.close();

        Dao<Folio, String> dao = MainApplication.getApplication().getApplicationGraph()
                .get(PersistenceManager.class).createDao(Folio.class);
        dao.create(new Folio("new", "New"));

        // A count of 1 means only the new folio is present and the 'old' row was not carried over.
        assertEquals(1, dao.countOf());
        assertEquals("New", dao.queryForId("new").getTitle());
    }
}
