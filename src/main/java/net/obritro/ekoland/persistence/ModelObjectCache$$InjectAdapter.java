/*
 * Dagger binding that creates ModelObjectCache with its no-argument constructor and then injects
 * it. The ObjectGraph field is set from the graph binding, and the ReferenceObjectCache members
 * binding handles the superclass. attach has to run first, so that both binding fields are set
 * before get or injectMembers uses them.
 */
package net.obritro.ekoland.persistence;

import com.j256.ormlite.dao.ReferenceObjectCache;

import dagger.MembersInjector;
import dagger.ObjectGraph;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ModelObjectCache$$InjectAdapter extends Binding<ModelObjectCache> implements MembersInjector<ModelObjectCache>, Provider<ModelObjectCache>
{
    private Binding<ObjectGraph> applicationGraph;
    private Binding<ReferenceObjectCache> supertype;

    public ModelObjectCache$$InjectAdapter()
    {
        super("net.obritro.ekoland.persistence.ModelObjectCache", "members/net.obritro.ekoland.persistence.ModelObjectCache", true, ModelObjectCache.class);
    }

    @Override
    public void attach(Linker linker)
    {
        // The cache receives the object graph itself, so that it can inject model objects that
        // Dagger did not create.
        applicationGraph = (Binding<ObjectGraph>) linker.requestBinding("dagger.ObjectGraph", ModelObjectCache.class);
        supertype = (Binding<ReferenceObjectCache>) linker.requestBinding("members/com.j256.ormlite.dao.ReferenceObjectCache", ModelObjectCache.class, false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // Both dependencies are members injections because the constructor takes no arguments, so
        // nothing goes into the get set.
        injectMembersBindings.add(applicationGraph);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ModelObjectCache get()
    {
        ModelObjectCache result = new ModelObjectCache();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ModelObjectCache object)
    {
        object.applicationGraph = applicationGraph.get();
        supertype.injectMembers(object);
    }
}
