/*
 * Injects the ThreadUtils dependency into a JsApiMediator that its own constructor created. attach
 * resolves the binding from the linker, getDependencies reports it for graph validation, and
 * injectMembers copies the resolved instance into the mediator's _threadUtils field.
 */
package net.obritro.ekoland.jsapi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import net.obritro.ekoland.utils.concurrent.ThreadUtils;

/**
 * {@link dagger.internal.Binding} implementation for {@link net.obritro.ekoland.jsapi.JsApiMediator}
 *
 */
public final class JsApiMediator$$InjectAdapter extends Binding<JsApiMediator> implements MembersInjector<JsApiMediator> {
	private Binding<ThreadUtils> _threadUtils;

	public JsApiMediator$$InjectAdapter() {
		// Null provide key: the graph never constructs a mediator, it only fills the fields of one
		// built elsewhere, and it is not a singleton.
		super(null, "members/net.obritro.ekoland.jsapi.JsApiMediator", false, JsApiMediator.class);
	}

	@Override
	public void attach(Linker linker) {
		this._threadUtils =
			(Binding<ThreadUtils>) linker.requestBinding("net.obritro.ekoland.utils.concurrent.ThreadUtils",
				JsApiMediator.class);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
		Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(this._threadUtils);
	}

	@Override
	public void injectMembers(JsApiMediator object) {
		object._threadUtils = this._threadUtils.get();
	}

}
