/*
 * Hands out ORMLite DAOs over the shared database connection. Each createDao call makes sure the
 * entity's table exists, builds the DAO, and attaches the shared ModelObjectCache, so that objects
 * loaded through any DAO go through that one cache. The one-argument form fixes the id type to
 * String.
 */
package net.obritro.ekoland.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Persistence Manager, which encapsulates creation of Dao objects.
 */
@Singleton
public class PersistenceManager
{
    @Inject
    ApplicationOpenHelper _helper;

    @Inject
    ModelObjectCache _modelObjectCache;

    @Inject
    public PersistenceManager()
    {
    }

    public <T, ID> Dao<T, ID> createDao(Class<T> entityClass, Class<ID> idClass) throws SQLException
    {
        // The connection comes from the single injected helper, so every DAO made here uses the
        // same database.
        ConnectionSource connectionSource = _helper.getConnectionSource();

        // Create table if not exists
        TableUtils.createTableIfNotExists(connectionSource, entityClass);

        // Create Dao
        Dao<T, ID> dao = DaoManager.createDao(connectionSource, entityClass);
        // With this cache set, loaded objects are stored through ModelObjectCache.put, which
        // injects PostConstruct objects that Dagger did not create.
        dao.setObjectCache(_modelObjectCache);
        return dao;
    }

    public <T> Dao<T, String> createDao(Class<T> entityClass) throws SQLException
    {
        return createDao(entityClass, String.class);
    }
}
