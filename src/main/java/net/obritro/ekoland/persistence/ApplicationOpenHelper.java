/*
 * Opens the application's SQLite database through ORMLite and allows only one live helper. The
 * constructor counts instances, throws for a second one, and then registers two custom data
 * persisters. onCreate creates nothing, and any version change is handed to the injected
 * UpgradeHelper, which therefore has to be set before the database is first opened.
 */
package net.obritro.ekoland.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.field.DataPersisterManager;
import com.j256.ormlite.support.ConnectionSource;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.R;
import net.obritro.ekoland.persistence.datatypes.FolioPartType;
import net.obritro.ekoland.persistence.datatypes.OperationType;

@Singleton
public class ApplicationOpenHelper extends OrmLiteSqliteOpenHelper
{
    private final static String DATABASE_NAME = "net.obritro.ekoland.db";
    /**
     * Raising this value makes the next open call onUpgrade with the stored version as oldVersion
     * and this value as newVersion.
     */
    private final static int DATABASE_VERSION = 7;

    private final static AtomicInteger _instanceCount = new AtomicInteger(0);

    @Inject
    UpgradeHelper _upgradeHelper;

    @Inject
    public ApplicationOpenHelper(Context context)
    {
        // The last argument is the raw resource id of the ormlite config file.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
        if (_instanceCount.incrementAndGet() != 1)
        {
            // Undoing the increment keeps the count at one after a rejected second construction,
            // so the first instance stays the only one counted.
            _instanceCount.decrementAndGet();
            throw new IllegalStateException("Only one instance of ApplicationOpenHelper should exist. Use Dagger Injection!");
        }

        DataPersisterManager.registerDataPersisters(FolioPartType.getSingleton());
        DataPersisterManager.registerDataPersisters(OperationType.getSingleton());
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
    {
    // Nothing is created here.
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
    {
        // _upgradeHelper is a field injected after construction, so an instance built without
        // injection has it null here.
        _upgradeHelper.upgradeDatabase(database, oldVersion, newVersion);
    }
}
