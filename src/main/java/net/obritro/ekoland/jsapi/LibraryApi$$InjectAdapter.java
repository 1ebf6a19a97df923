/*
 * Builds LibraryApi for the object graph. get calls the constructor with the resolved
 * LibraryModel, then injectMembers delegates to the FolioApiService members binding so that fields
 * declared there are filled. The provide key and singleton flag let the graph hand out one shared
 * instance.
 */
package net.obritro.ekoland.jsapi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import net.obritro.ekoland.library.model.LibraryModel;

/**
 * {@link dagger.internal.Binding} implementation for {@link net.obritro.ekoland.jsapi.LibraryApi}
 *
 */
public final class LibraryApi$$InjectAdapter extends Binding<LibraryApi> implements Provider<LibraryApi>, MembersInjector<LibraryApi> {
	private Binding<LibraryModel> libraryModel;
	private Binding<FolioApiService> supertype;

	public LibraryApi$$InjectAdapter() {
		super("net.obritro.ekoland.jsapi.LibraryApi", "members/net.obritro.ekoland.jsapi.LibraryApi", true, LibraryApi.class);
	}

	@Override
	public void attach(Linker linker) {
		this.libraryModel = (Binding<LibraryModel>) linker.requestBinding("net.obritro.ekoland.library.model.LibraryModel",
			LibraryApi.class);
		// The supertype members binding is requested with mustHaveInjections false and library
		// true, so FolioApiService need not declare injected fields.
		this.supertype =
			(Binding<FolioApiService>) linker.requestBinding("members/net.obritro.ekoland.jsapi.FolioApiService",
				LibraryApi.class, false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
		Set<Binding<?>> injectMembersBindings) {
		// The model is a constructor dependency; the supertype is only a field-injection one.
		getBindings.add(this.libraryModel);
		injectMembersBindings.add(this.supertype);
	}

	@Override
	public LibraryApi get() {
		LibraryApi result = new LibraryApi(this.libraryModel.get());
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(LibraryApi object) {
		this.supertype.injectMembers(object);
	}

}
