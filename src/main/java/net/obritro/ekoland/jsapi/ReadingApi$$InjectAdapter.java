/*
 * Builds ReadingApi for the object graph. get passes the resolved FolioViewModel to the
 * constructor, then injectMembers delegates to the FolioApiService members binding for fields
 * declared there. The provide key plus the singleton flag make the graph reuse one instance.
 */
package net.obritro.ekoland.jsapi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import net.obritro.ekoland.folioview.model.FolioViewModel;

/**
 * {@link dagger.internal.Binding} implementation for {@link net.obritro.ekoland.jsapi.ReadingApi}
 *
 */
public final class ReadingApi$$InjectAdapter extends Binding<ReadingApi> implements Provider<ReadingApi>, MembersInjector<ReadingApi> {
	private Binding<FolioViewModel> folioViewModel;
	private Binding<FolioApiService> supertype;

	public ReadingApi$$InjectAdapter() {
		super("net.obritro.ekoland.jsapi.ReadingApi", "members/net.obritro.ekoland.jsapi.ReadingApi", true, ReadingApi.class);
	}

	@Override
	public void attach(Linker linker) {
		this.folioViewModel = (Binding<FolioViewModel>) linker
			.requestBinding("net.obritro.ekoland.folioview.model.FolioViewModel", ReadingApi.class);
		// Requested with mustHaveInjections false and library true, so the supertype need not
		// declare injected fields.
		this.supertype = (Binding<FolioApiService>) linker.requestBinding("members/net.obritro.ekoland.jsapi.FolioApiService",
			ReadingApi.class, false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
		Set<Binding<?>> injectMembersBindings) {
		// FolioViewModel is needed for construction; the supertype is needed only for field
		// injection.
		getBindings.add(this.folioViewModel);
		injectMembersBindings.add(this.supertype);
	}

	@Override
	public ReadingApi get() {
		ReadingApi result = new ReadingApi(this.folioViewModel.get());
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(ReadingApi object) {
		this.supertype.injectMembers(object);
	}

}
