/*
 * Dagger binding that builds DirectEntitlementParser instances with the no-argument constructor
 * and then fills them through the members injector of BaseXmlParser. The linker must call attach
 * before get or injectMembers, because both use the superclass binding that attach looks up.
 */
package net.obritro.ekoland.entitlement;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import net.obritro.ekoland.utils.BaseXmlParser;

/**
 * {@link javax.inject.Inject} binding for {@link net.obritro.ekoland.entitlement.DirectEntitlementParser}.
 */
public final class DirectEntitlementParser$$InjectAdapter extends Binding<DirectEntitlementParser> implements MembersInjector<DirectEntitlementParser>, Provider<DirectEntitlementParser>
{
    /**
     * Members injector of the superclass. It stays null until attach runs.
     */
    private  Binding<BaseXmlParser> supertype;

    /**
     * {@link net.obritro.ekoland.entitlement.DirectEntitlementParser} constructor.
     */
    public DirectEntitlementParser$$InjectAdapter()
    {
        // The true flag asks the framework to treat the parser as a singleton, which matches the
        // annotation on the class.
        super("net.obritro.ekoland.entitlement.DirectEntitlementParser", "members/net.obritro.ekoland.entitlement.DirectEntitlementParser", true, net.obritro.ekoland.entitlement.DirectEntitlementParser.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws java.lang.RuntimeException
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        supertype = (Binding<BaseXmlParser>)linker.requestBinding("members/net.obritro.ekoland.utils.BaseXmlParser", DirectEntitlementParser.class, false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> dependentBindings)
    {
        // Listed as a dependent binding rather than an injected one, because it fills inherited
        // members, not constructor arguments.
        dependentBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DirectEntitlementParser get()
    {
        DirectEntitlementParser result = new DirectEntitlementParser();
        // Without this step, the inherited members of the new parser would stay unset.
        injectMembers(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(net.obritro.ekoland.entitlement.DirectEntitlementParser object)
    {
        supertype.injectMembers(object);
    }

}
