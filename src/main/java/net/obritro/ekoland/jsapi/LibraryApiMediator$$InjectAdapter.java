/*
 * Fills the eight service fields of a LibraryApiMediator built by its own constructor. attach
 * resolves one binding per service plus the JsApiMediator members binding. getDependencies reports
 * all nine as field-injection dependencies. injectMembers assigns each service field from its
 * binding, then delegates to the supertype binding, which sets _threadUtils.
 */
package net.obritro.ekoland.jsapi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link dagger.internal.Binding} implementation for {@link net.obritro.ekoland.jsapi.LibraryApiMediator}
 *
 */
public final class LibraryApiMediator$$InjectAdapter extends Binding<LibraryApiMediator> implements MembersInjector<LibraryApiMediator> {
	private Binding<AnalyticsApi> _analyticsApi;
	private Binding<AuthenticationApi> _authenticationApi;
	private Binding<ConfigurationApi> _configurationApi;
	private Binding<DeviceApi> _deviceApi;
	private Binding<DialogApi> _dialogApi;
	private Binding<LibraryApi> _libraryApi;
	private Binding<SettingsApi> _settingsApi;
	private Binding<TransactionApi> _transactionApi;
	private Binding<JsApiMediator> supertype;

	public LibraryApiMediator$$InjectAdapter() {
		// Null provide key: this binding only does members injection and never constructs a
		// mediator.
		super(null, "members/net.obritro.ekoland.jsapi.LibraryApiMediator", false, LibraryApiMediator.class);
	}

	@Override
	public void attach(Linker linker) {
		this._authenticationApi =
			(Binding<AuthenticationApi>) linker.requestBinding("net.obritro.ekoland.jsapi.AuthenticationApi",
				LibraryApiMediator.class);
		this._libraryApi =
			(Binding<LibraryApi>) linker.requestBinding("net.obritro.ekoland.jsapi.LibraryApi", LibraryApiMediator.class);
		this._transactionApi =
			(Binding<TransactionApi>) linker.requestBinding("net.obritro.ekoland.jsapi.TransactionApi",
				LibraryApiMediator.class);
		this._dialogApi =
			(Binding<DialogApi>) linker.requestBinding("net.obritro.ekoland.jsapi.DialogApi", LibraryApiMediator.class);
		this._deviceApi =
			(Binding<DeviceApi>) linker.requestBinding("net.obritro.ekoland.jsapi.DeviceApi", LibraryApiMediator.class);
		this._settingsApi =
			(Binding<SettingsApi>) linker.requestBinding("net.obritro.ekoland.jsapi.SettingsApi", LibraryApiMediator.class);
		this._configurationApi =
			(Binding<ConfigurationApi>) linker.requestBinding("net.obritro.ekoland.jsapi.ConfigurationApi",
				LibraryApiMediator.class);
		this._analyticsApi =
			(Binding<AnalyticsApi>) linker.requestBinding("net.obritro.ekoland.jsapi.AnalyticsApi", LibraryApiMediator.class);
		// The supertype binding covers the fields declared in JsApiMediator; it is requested with
		// mustHaveInjections false and library true.
		this.supertype =
			(Binding<JsApiMediator>) linker.requestBinding("members/net.obritro.ekoland.jsapi.JsApiMediator",
				LibraryApiMediator.class, false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
		Set<Binding<?>> injectMembersBindings) {
		// There are no constructor dependencies, so getBindings stays empty.
		injectMembersBindings.add(this._authenticationApi);
		injectMembersBindings.add(this._libraryApi);
		injectMembersBindings.add(this._transactionApi);
		injectMembersBindings.add(this._dialogApi);
		injectMembersBindings.add(this._deviceApi);
		injectMembersBindings.add(this._settingsApi);
		injectMembersBindings.add(this._configurationApi);
		injectMembersBindings.add(this._analyticsApi);
		injectMembersBindings.add(this.supertype);
	}

	@Override
	public void injectMembers(LibraryApiMediator object) {
		object._authenticationApi = this._authenticationApi.get();
		// LibraryApi is a @Singleton, so every library mediator receives the same instance, and
		// only the first activation of it runs onActivate.
		object._libraryApi = this._libraryApi.get();
		object._transactionApi = this._transactionApi.get();
		object._dialogApi = this._dialogApi.get();
		object._deviceApi = this._deviceApi.get();
		object._settingsApi = this._settingsApi.get();
		object._configurationApi = this._configurationApi.get();
		object._analyticsApi = this._analyticsApi.get();
		// Runs after the subclass fields are set, filling JsApiMediator's _threadUtils.
		this.supertype.injectMembers(object);
	}

}
