/*
 * Dagger binding for PersistenceManager. get calls the empty constructor, then injectMembers fills
 * _modelObjectCache and _helper from the bindings that attach resolved. Both of those bindings are
 * for @Singleton classes, so the manager works with the shared cache and the shared database
 * helper. Calling get before attach fails, because both binding fields are still null.
 */
package net.obritro.ekoland.persistence;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PersistenceManager$$InjectAdapter extends Binding<PersistenceManager> implements MembersInjector<PersistenceManager>, Provider<PersistenceManager>
{
    private Binding<ModelObjectCache> _modelObjectCache;
    private Binding<ApplicationOpenHelper> _helper;

    public PersistenceManager$$InjectAdapter()
    {
        // The true flag marks this binding as a singleton, matching the @Singleton annotation on
        // PersistenceManager.
        super("net.obritro.ekoland.persistence.PersistenceManager", "members/net.obritro.ekoland.persistence.PersistenceManager", true, PersistenceManager.class);
    }

    @Override
    public void attach(Linker linker)
    {
        _modelObjectCache = (Binding<ModelObjectCache>) linker.requestBinding("net.obritro.ekoland.persistence.ModelObjectCache", PersistenceManager.class);
        _helper = (Binding<ApplicationOpenHelper>) linker.requestBinding("net.obritro.ekoland.persistence.ApplicationOpenHelper", PersistenceManager.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // Both fields are injected after construction rather than passed to the constructor, so
        // they belong in the members set.
        injectMembersBindings.add(_modelObjectCache);
        injectMembersBindings.add(_helper);
    }

    @Override
    public PersistenceManager get()
    {
        PersistenceManager result = new PersistenceManager();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PersistenceManager object)
    {
        object._modelObjectCache = _modelObjectCache.get();
        object._helper = _helper.get();
    }
}
