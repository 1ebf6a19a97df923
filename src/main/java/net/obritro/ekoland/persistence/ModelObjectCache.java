package net.obritro.ekoland.persistence;

import com.j256.ormlite.dao.ReferenceObjectCache;

import dagger.ObjectGraph;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Ormlite reference cache that injects and post-constructs objects when they first enter it.
 */
@Singleton
public class ModelObjectCache extends ReferenceObjectCache
{
    @Inject
    ObjectGraph applicationGraph;

    @Inject
    public ModelObjectCache()
    {
        // True selects weak references, so entries can be collected once nothing else holds them.
        super(true);
    }

    @Override
    public <T, ID> void put(Class<T> clazz, ID id, T data)
    {
        // Nothing to do if this exact instance is already cached for this id.
        if (get(clazz, id) != data)
        {
            super.put(clazz, id, data);

            // If Dagger hasn't injected this instance, then inject it now.
            if (data instanceof PostConstruct && ((PostConstruct) data).shouldPostConstruct())
            {
                applicationGraph.inject(data);
                ((PostConstruct) data).postConstruct();
            }
        }
    }

    /**
     * Stores without the identity check, injection or postConstruct.
     */
    public <T, ID> void silentPut(Class<T> clazz, ID id, T data)
    {
        super.put(clazz, id, data);
    }
}
