/*
 * Dagger binding that creates DirectEntitlementService by constructor injection. attach looks up
 * one binding per constructor argument by its class-name key, getDependencies reports all five as
 * injected bindings, and get asks each binding for an instance and passes them in the
 * constructor's parameter order. There is no members injection step, so the service receives its
 * collaborators only through its constructor. attach must run before get, otherwise these fields
 * are still null.
 */
package net.obritro.ekoland.entitlement;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import net.obritro.ekoland.configuration.SettingsService;
import net.obritro.ekoland.signal.SignalFactory;
import net.obritro.ekoland.utils.DeviceUtils;
import net.obritro.ekoland.utils.HttpUtils;

/**
 * {@link javax.inject.Inject} binding for {@link net.obritro.ekoland.entitlement.DirectEntitlementService}.
 */
public final class DirectEntitlementService$$InjectAdapter extends Binding<DirectEntitlementService> implements Provider<DirectEntitlementService>
{
    /**
     * One binding per constructor parameter, set by attach and read by get.
     */
    private  Binding<SignalFactory> signalFactory;
    private  Binding<HttpUtils> httpUtils;
    private  Binding<SettingsService> settingsService;
    private  Binding<DeviceUtils> deviceUtils;
    private  Binding<DirectEntitlementParser> xmlParser;

    /**
     * {@link net.obritro.ekoland.entitlement.DirectEntitlementService} constructor.
     */
    public DirectEntitlementService$$InjectAdapter()
    {
        // The first key is used to provide instances and the second for members injection. The
        // true flag marks the binding as a singleton.
        super("net.obritro.ekoland.entitlement.DirectEntitlementService", "members/net.obritro.ekoland.entitlement.DirectEntitlementService", true, net.obritro.ekoland.entitlement.DirectEntitlementService.class);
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
        // Plain keys without the members/ prefix request providers, so get receives complete
        // instances rather than only injected members.
        signalFactory = (Binding<SignalFactory>)linker.requestBinding("net.obritro.ekoland.signal.SignalFactory", DirectEntitlementService.class);
        httpUtils = (Binding<HttpUtils>)linker.requestBinding("net.obritro.ekoland.utils.HttpUtils", DirectEntitlementService.class);
        settingsService = (Binding<SettingsService>)linker.requestBinding("net.obritro.ekoland.configuration.SettingsService", DirectEntitlementService.class);
        deviceUtils = (Binding<DeviceUtils>)linker.requestBinding("net.obritro.ekoland.utils.DeviceUtils", DirectEntitlementService.class);
        xmlParser = (Binding<DirectEntitlementParser>)linker.requestBinding("net.obritro.ekoland.entitlement.DirectEntitlementParser", DirectEntitlementService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> dependentBindings)
    {
        injectedBindings.add(signalFactory);
        injectedBindings.add(httpUtils);
        injectedBindings.add(settingsService);
        injectedBindings.add(deviceUtils);
        injectedBindings.add(xmlParser);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DirectEntitlementService get()
    {
        // Each call builds a new service. Reuse across calls depends on the singleton flag given
        // in the constructor.
        return new net.obritro.ekoland.entitlement.DirectEntitlementService(signalFactory.get(), httpUtils.get(), settingsService.get(), deviceUtils.get(), xmlParser.get());
    }

}
