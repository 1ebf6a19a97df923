/*
 * Dagger binding that builds ApplicationOpenHelper. get constructs the helper with the injected
 * Context, then runs injectMembers, which sets the _upgradeHelper field and lets the
 * OrmLiteSqliteOpenHelper members binding inject the inherited part. attach must run before get or
 * injectMembers, because the three binding fields stay null until then.
 */
package net.obritro.ekoland.persistence;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationOpenHelper$$InjectAdapter extends Binding<ApplicationOpenHelper> implements MembersInjector<ApplicationOpenHelper>, Provider<ApplicationOpenHelper>
{
    private Binding<Context> contextBinding;
    private Binding<UpgradeHelper> upgradeHelperBinding;
    private Binding<OrmLiteSqliteOpenHelper> supertypeBinding;

    public ApplicationOpenHelper$$InjectAdapter()
    {
        // The true flag marks this binding as a singleton, matching the @Singleton annotation on
        // the class.
        super("net.obritro.ekoland.persistence.ApplicationOpenHelper", "members/net.obritro.ekoland.persistence.ApplicationOpenHelper", true, ApplicationOpenHelper.class);
    }

    @Override
    public void attach(Linker linker)
    {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationOpenHelper.class);
        upgradeHelperBinding = (Binding<UpgradeHelper>) linker.requestBinding("net.obritro.ekoland.persistence.UpgradeHelper", ApplicationOpenHelper.class);
        // The false argument lets the superclass have no injectable members without this lookup
        // failing.
        supertypeBinding = (Binding<OrmLiteSqliteOpenHelper>) linker.requestBinding("members/com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper", ApplicationOpenHelper.class, false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // Context is needed to call the constructor, so it goes in the get set; the other two only
        // feed injectMembers.
        getBindings.add(contextBinding);
        injectMembersBindings.add(upgradeHelperBinding);
        injectMembersBindings.add(supertypeBinding);
    }

    @Override
    public ApplicationOpenHelper get()
    {
        ApplicationOpenHelper result = new ApplicationOpenHelper(contextBinding.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ApplicationOpenHelper object)
    {
        object._upgradeHelper = upgradeHelperBinding.get();
        supertypeBinding.injectMembers(object);
    }
}
