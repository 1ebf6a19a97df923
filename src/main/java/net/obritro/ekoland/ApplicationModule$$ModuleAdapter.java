/*
 * Connects ApplicationModule to a Dagger 1 object graph. The adapter gives Dagger the module's
 * class lists for injection and static injection, creates a module through newModule(), and fills
 * the bindings map with one Binding per provider method. Each binding is keyed by the fully
 * qualified name of the type that method returns. Each nested binding holds the module instance
 * and forwards get() to its provider method. The two bindings that take a parameter resolve it
 * through the Linker in attach(), so Dagger must link the graph before their get() is called.
 */
package net.obritro.ekoland;

import android.net.ConnectivityManager;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Dagger 1 finds this class by adding $$ModuleAdapter to the module's class name, so it must stay
 * in the module's package with a public no-argument constructor. Renaming or moving either class
 * breaks that lookup.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Each entry is a members-injection key: "members/" plus the binary class name. Nested classes
   * use '$', as in
   * "members/net.obritro.ekoland.content.overlays.binding.OverlayActionTasks$OpenLinkActionTask". A
   * class absent from this list cannot be members-injected or fetched with ObjectGraph.get()
   * through this module.
   */
  private static final String[] INJECTS = { "members/net.obritro.ekoland.utils.ActivityLifecycleService", "members/net.obritro.ekoland.utils.AlertUtils", "members/net.obritro.ekoland.analytics.AnalyticsAppStartCloseMonitor", "members/net.obritro.ekoland.jsapi.AnalyticsApi", "members/net.obritro.ekoland.analytics.AnalyticsFolioController", "members/net.obritro.ekoland.analytics.AnalyticsOverlayTrackingMonitor", "members/net.obritro.ekoland.persistence.ApplicationOpenHelper", "members/net.obritro.ekoland.model.Article", "members/net.obritro.ekoland.folioview.controller.ArticleContentViewController", "members/net.obritro.ekoland.folioview.view.ArticleInfoView", "members/net.obritro.ekoland.library.operation.ArticleParse", "members/net.obritro.ekoland.folioview.controller.ArticleViewController", "members/net.obritro.ekoland.content.AssetView", "members/net.obritro.ekoland.auth.AuthenticationFragment", "members/net.obritro.ekoland.auth.AuthenticationHandler", "members/net.obritro.ekoland.auth.AuthenticationHandlerFactory", "members/net.obritro.ekoland.auth.AuthProgressDialogFactory", "members/net.obritro.ekoland.content.overlays.BackgroundAudioService", "members/net.obritro.ekoland.utils.concurrent.BackgroundExecutor", "members/net.obritro.ekoland.image.BitmapFactory", "members/net.obritro.ekoland.image.BitmapPool", "members/net.obritro.ekoland.utils.BitmapUtils", "members/net.obritro.ekoland.content.overlays.ButtonOverlayView", "members/net.obritro.ekoland.configuration.SettingsService", "members/net.obritro.ekoland.content.ContentFactory", "members/net.obritro.ekoland.content.delegates.ContentLifecycleDelegateFactory", "members/net.obritro.ekoland.folioview.model.ContentViewModel", "members/net.obritro.ekoland.library.CoverGridView", "members/net.obritro.ekoland.library.CoverView", "members/net.obritro.ekoland.content.overlays.CrossfadeOverlayView", "members/net.obritro.ekoland.content.CrossfadeView", "members/net.obritro.ekoland.content.overlays.CustomVideoControls", "members/net.obritro.ekoland.content.overlays.CustomVideoView", "members/net.obritro.ekoland.jsapi.DeviceApi", "members/net.obritro.ekoland.jsapi.ConfigurationApi", "members/net.obritro.ekoland.utils.DeviceUtils", "members/net.obritro.ekoland.jsapi.DialogApi", "members/net.obritro.ekoland.entitlement.DirectEntitlementParser", "members/net.obritro.ekoland.entitlement.DirectEntitlementService", "members/net.obritro.ekoland.distribution.DistributionService", "members/net.obritro.ekoland.webview.DpsAbstractWebView", "members/net.obritro.ekoland.webview.DpsWebViewClient", "members/net.obritro.ekoland.webview.DpsWebViewGestureListener", "members/net.obritro.ekoland.webview.DpsWebViewJavascriptInterface", "members/net.obritro.ekoland.library.EntitlementBannerView", "members/net.obritro.ekoland.entitlement.EntitlementService", "members/net.obritro.ekoland.entitlement.EntitlementXmlParser", "members/net.obritro.ekoland.utils.ExternalIntentHandler", "members/net.obritro.ekoland.utils.FileUtils", "members/net.obritro.ekoland.model.Folio", "members/net.obritro.ekoland.folioview.FolioActivity", "members/net.obritro.ekoland.library.operation.FolioArchive", "members/net.obritro.ekoland.utils.FolioDescriptorUtils", "members/net.obritro.ekoland.model.FolioFactory", "members/net.obritro.ekoland.jsapi.FolioDataApi", "members/net.obritro.ekoland.library.operation.FolioDownload", "members/net.obritro.ekoland.library.FolioOpenController", "members/net.obritro.ekoland.library.operation.FolioParse", "members/net.obritro.ekoland.library.preview.FolioPreviewProvider", "members/net.obritro.ekoland.library.preview.FolioPreviewProviderDependencyFactory", "members/net.obritro.ekoland.library.operation.FolioPurchase", "members/net.obritro.ekoland.library.operation.FolioUpdate", "members/net.obritro.ekoland.folioview.controller.FolioViewController", "members/net.obritro.ekoland.folioview.model.FolioViewModel", "members/net.obritro.ekoland.folioview.controller.FolioViewUtils", "members/net.obritro.ekoland.foliomodel.parser.FolioXmlReader", "members/net.obritro.ekoland.library.operation.GetFolioInfo", "members/net.obritro.ekoland.content.overlays.FullscreenVideoActivity", "members/net.obritro.ekoland.HtmlLibraryFragment", "members/net.obritro.ekoland.library.HtmlLibraryView", "members/net.obritro.ekoland.content.HtmlAssetView", "members/net.obritro.ekoland.net.HttpUrlConnectionFactory", "members/net.obritro.ekoland.utils.HttpUtils", "members/net.obritro.ekoland.content.overlays.ImageOverlayView", "members/net.obritro.ekoland.content.overlays.ImagePanOverlayView", "members/net.obritro.ekoland.content.overlays.ImageSequenceOverlayView", "members/net.obritro.ekoland.webview.JavascriptEventToViewerGesture", "members/net.obritro.ekoland.jsapi.JsApiMediator", "members/net.obritro.ekoland.utils.JsonUtils", "members/net.obritro.ekoland.LibraryActivity", "members/net.obritro.ekoland.jsapi.LibraryApi", "members/net.obritro.ekoland.jsapi.LibraryApiMediator", "members/net.obritro.ekoland.library.model.LibraryModel", "members/net.obritro.ekoland.library.operation.LibraryUpdate", "members/net.obritro.ekoland.library.model.LibraryViewModel", "members/net.obritro.ekoland.library.operation.LoadPreview", "members/net.obritro.ekoland.logging.LoggingService", "members/net.obritro.ekoland.content.MediaPlaybackManager", "members/net.obritro.ekoland.utils.MediaUtils", "members/net.obritro.ekoland.content.MemoryManager", "members/net.obritro.ekoland.persistence.ModelObjectCache", "members/net.obritro.ekoland.content.overlays.MultiStateOverlayView", "members/net.obritro.ekoland.NativeLibraryFragment", "members/net.obritro.ekoland.folioview.controller.NavigationController", "members/net.obritro.ekoland.utils.NetworkUtils", "members/net.obritro.ekoland.utils.NotificationHelper", "members/net.obritro.ekoland.analytics.OmnitureTracker", "members/net.obritro.ekoland.library.operation.OperationFactory", "members/net.obritro.ekoland.library.operation.OperationManager", "members/net.obritro.ekoland.model.OtherFolioPart", "members/net.obritro.ekoland.content.overlays.binding.OverlayActionTasks$OpenLinkActionTask", "members/net.obritro.ekoland.content.overlays.binding.OverlayActionTasks$ParallelActionTask", "members/net.obritro.ekoland.content.overlays.binding.OverlayBindingActionService", "members/net.obritro.ekoland.analytics.overlays.OverlayStartTracker", "members/net.obritro.ekoland.analytics.overlays.OverlayTracker", "members/net.obritro.ekoland.library.operation.PartDownload", "members/net.obritro.ekoland.pdf.PdfManager", "members/net.obritro.ekoland.persistence.PersistenceManager", "members/net.obritro.ekoland.library.operation.PersistenceUtils", "members/net.obritro.ekoland.library.PreviewCachingStrategyFactory", "members/net.obritro.ekoland.utils.PreferencesService", "members/net.obritro.ekoland.purchasing.PurchasingServiceFactory", "members/net.obritro.ekoland.jsapi.ReadingApi", "members/net.obritro.ekoland.jsapi.ReadingApiMediator", "members/net.obritro.ekoland.library.operation.RegisterReceipt", "members/net.obritro.ekoland.content.RendererFactory", "members/net.obritro.ekoland.utils.RenditionUtils", "members/net.obritro.ekoland.content.overlays.ScrollableFrameOverlayView", "members/net.obritro.ekoland.utils.factories.ScrollerFactory", "members/net.obritro.ekoland.folioview.view.ScrollView2D", "members/net.obritro.ekoland.placeholder.SdcardBrowserActivity", "members/com.adobe.dps.sdk.ViewerSdkService$SdkBinder", "members/net.obritro.ekoland.model.Section", "members/net.obritro.ekoland.library.operation.SectionDownload", "members/net.obritro.ekoland.library.operation.SectionUpdate", "members/net.obritro.ekoland.library.settings.SettingsActivity", "members/net.obritro.ekoland.jsapi.SettingsApi", "members/net.obritro.ekoland.library.settings.SettingsFragment", "members/net.obritro.ekoland.utils.SharedPreferencesFactory", "members/net.obritro.ekoland.signal.SignalFactory", "members/net.obritro.ekoland.library.operation.SignIn", "members/net.obritro.ekoland.library.operation.SignOut", "members/net.obritro.ekoland.utils.StorageLocation", "members/net.obritro.ekoland.utils.StorageLocationFactory", "members/net.obritro.ekoland.library.settings.StorageSelectorFragment", "members/com.nostra13.universalimageloader.utils.StorageUtils", "members/net.obritro.ekoland.webview.InAppBrowserFragment", "members/net.obritro.ekoland.content.overlays.SlideshowAnimator", "members/net.obritro.ekoland.library.operation.StackDownloadManager", "members/net.obritro.ekoland.utils.factories.StreamFactory", "members/net.obritro.ekoland.model.Subscription", "members/net.obritro.ekoland.library.operation.Subscribe", "members/net.obritro.ekoland.jsapi.TransactionApi", "members/net.obritro.ekoland.utils.concurrent.ThreadUtils", "members/net.obritro.ekoland.folioview.toc.TocListAdapter", "members/net.obritro.ekoland.folioview.toc.TocListView", "members/net.obritro.ekoland.folioview.toc.TocListItemView", "members/net.obritro.ekoland.analytics.TrackerService", "members/net.obritro.ekoland.analytics.TrackerServiceUtils", "members/android.support.v4.util.TimeUtils", "members/net.obritro.ekoland.persistence.UpgradeHelper", "members/net.obritro.ekoland.analytics.overlays.VideoOverlayTracker", "members/net.obritro.ekoland.content.overlays.VideoOverlayView", "members/net.obritro.ekoland.folioview.model.VideoOverlayViewModel", "members/net.obritro.ekoland.folioview.controller.ViewControllerFactory", "members/com.adobe.dps.sdk.ViewerSdkService", "members/net.obritro.ekoland.utils.factories.ViewFactory", "members/net.obritro.ekoland.library.operation.ViewFolio", "members/net.obritro.ekoland.content.overlays.web.WebOverlayView", "members/net.obritro.ekoland.WebViewActivity", "members/net.obritro.ekoland.web.WebViewUtils" };
  private static final Class<?>[] STATIC_INJECTIONS = { net.obritro.ekoland.image.BitmapFactory.class, net.obritro.ekoland.folioview.controller.FolioViewUtils.class, net.obritro.ekoland.library.operation.BaseFolioDownload.class, net.obritro.ekoland.library.operation.BaseSectionDownload.class, net.obritro.ekoland.library.operation.FolioArchive.class, net.obritro.ekoland.model.Article.class, net.obritro.ekoland.model.Folio.class, net.obritro.ekoland.pdf.MuPdfLibrary.class, net.obritro.ekoland.model.OtherFolioPart.class, net.obritro.ekoland.model.Section.class, net.obritro.ekoland.signal.collection.SignalingHashMap.class, net.obritro.ekoland.signal.collection.SignalingArrayList.class, net.obritro.ekoland.model.Subscription.class, com.adobe.reader.ARApp.class };
  /**
   * Empty because the module includes no other modules. With complete=true below, every dependency
   * requested here must be met by this module's bindings or by classes Dagger can build on its
   * own.
   */
  private static final Class<?>[] INCLUDES = { };

  public ApplicationModule$$ModuleAdapter() {
    // The arguments are, in order: injectable keys, static-injection classes, overrides=false
    // (these bindings do not replace others with the same key), includes, complete=true
    // (unresolved dependencies are errors during validation) and library=true (bindings nobody
    // uses are not reported). These flags have to agree with the @Module annotation.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * The library calls this when no module instance is supplied. It uses the no-argument
   * constructor, so the module made here carries no MainApplication.
   */
  @Override protected ApplicationModule newModule() {
    return new ApplicationModule();
  }

  /**
   * Adds twelve bindings, one per provider method. Map.put overwrites any binding already stored
   * under the same key. These key strings are exactly the ones other bindings pass to
   * Linker.requestBinding, so changing a key without changing its requesters leaves them
   * unresolved.
   */
  @Override public void getBindings(Map<String, Binding<?>> bindings) {
    bindings.put("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    bindings.put("net.obritro.ekoland.MainApplication", new ProvideMainApplicationProvidesAdapter(module));
    // Context gets its own binding even though the provider returns the same application object.
    // Dagger 1 matches keys by exact type name and never falls back to a supertype, so a Context
    // request would not find the Application binding.
    bindings.put("android.content.Context", new ProvideContextProvidesAdapter(module));
    // Binding the graph itself lets injected classes call get() or inject() on it for objects
    // created outside Dagger.
    bindings.put("dagger.ObjectGraph", new ProvideGraphProvidesAdapter(module));
    bindings.put("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    // The order of these put calls does not matter: this binding needs the Context binding above,
    // but dependencies are linked only after all bindings have been collected.
    bindings.put("net.obritro.ekoland.persistence.ApplicationOpenHelper", new ProvidesApplicationOpenHelperProvidesAdapter(module));
    bindings.put("net.obritro.ekoland.library.operation.DownloadManager", new ProvideDownloadManagerProvidesAdapter(module));
    bindings.put("net.obritro.ekoland.content.overlays.AnimatorSetFactory", new ProvideAnimatorSetFactoryProvidesAdapter(module));
    bindings.put("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    // This is the only binding here that needs a type this module does not provide
    // (SettingsService). Its binding must come from elsewhere in the graph when linking happens.
    bindings.put("net.obritro.ekoland.auth.AuthenticationProvider", new ProvideAuthenticationProviderProvidesAdapter(module));
    bindings.put("com.nostra13.universalimageloader.core.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
    bindings.put("java.util.concurrent.ScheduledExecutorService", new ProvideScheduledExecutorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ScheduledExecutorService>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideScheduledExecutor()} and can be injected.
   * The return value is {@link javax.inject.Singleton Singleton}.
   */
  public static final class ProvideScheduledExecutorProvidesAdapter extends Binding<ScheduledExecutorService>
      implements Provider<ScheduledExecutorService> {
    /**
     * This is the module instance from getBindings. Every binding in this adapter receives the
     * same object, so provider methods share its _app field.
     */
    private final ApplicationModule module;

    public ProvideScheduledExecutorProvidesAdapter(ApplicationModule module) {
      // The arguments are: provide key, no members-injection key (null), singleton=true, and the
      // provider method's name, which appears in error messages. Because the binding is a
      // singleton, Dagger caches the first executor and returns it to every later request.
      super("java.util.concurrent.ScheduledExecutorService", null, true, "net.obritro.ekoland.ApplicationModule.provideScheduledExecutor()");
      this.module = module;
      // Marks this as a library binding, so graph analysis does not report it when nothing in the
      // app injects a ScheduledExecutorService.
      setLibrary(true);
    }

    @Override public ScheduledExecutorService get() {
      // Each call to the provider method creates a new thread pool. Only the singleton caching
      // keeps this to one pool per graph.
      return module.provideScheduledExecutor();
    }
  }

  /**
   * A {@code Binding<ImageLoader>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideImageLoader()} and can be injected.
   * The return value is {@link javax.inject.Singleton Singleton}.
   */
  public static final class ProvideImageLoaderProvidesAdapter extends Binding<ImageLoader>
      implements Provider<ImageLoader> {
    private final ApplicationModule module;

    public ProvideImageLoaderProvidesAdapter(ApplicationModule module) {
      // singleton=true matters here because provideImageLoader() calls ImageLoader.init every time
      // it runs. The cached binding keeps that to a single call per graph.
      super("com.nostra13.universalimageloader.core.ImageLoader", null, true, "net.obritro.ekoland.ApplicationModule.provideImageLoader()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ImageLoader get() {
      // Returns the process-wide ImageLoader after the module has configured it.
      return module.provideImageLoader();
    }
  }

  /**
   * A {@code Binding<AuthenticationProvider>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideAuthenticationProvider(net.obritro.ekoland.configuration.SettingsService)} and can be injected.
   * The return value is {@link javax.inject.Singleton Singleton}.
   */
  public static final class ProvideAuthenticationProviderProvidesAdapter extends Binding<net.obritro.ekoland.auth.AuthenticationProvider>
      implements Provider<net.obritro.ekoland.auth.AuthenticationProvider> {
    private final ApplicationModule module;
    /**
     * Binding for the provider's only parameter. It stays null until attach() runs, so get()
     * cannot be called before the graph is linked.
     */
    private Binding<net.obritro.ekoland.configuration.SettingsService> settingsService;

    public ProvideAuthenticationProviderProvidesAdapter(ApplicationModule module) {
      super("net.obritro.ekoland.auth.AuthenticationProvider", null, true, "net.obritro.ekoland.ApplicationModule.provideAuthenticationProvider()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the dependency by its fully qualified name and records ApplicationModule.class as
      // the requester for error messages. The unchecked cast narrows the Binding<?> that
      // requestBinding returns.
      settingsService = (Binding<net.obritro.ekoland.configuration.SettingsService>) linker.requestBinding("net.obritro.ekoland.configuration.SettingsService", ApplicationModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting SettingsService lets graph validation trace that dependency through this
      // binding. injectMembersBindings is left untouched because nothing here is members-injected.
      getBindings.add(settingsService);
    }

    @Override public net.obritro.ekoland.auth.AuthenticationProvider get() {
      // Reads SettingsService on each call. Because of singleton caching that happens once, so the
      // provider chosen on the first request stays fixed for the life of the graph.
      return module.provideAuthenticationProvider(settingsService.get());
    }
  }

  /**
   * A {@code Binding<ConnectivityManager>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideConnectivityManager()} and can be injected.
   * The return value is {@link javax.inject.Singleton Singleton}.
   */
  public static final class ProvideConnectivityManagerProvidesAdapter extends Binding<ConnectivityManager>
      implements Provider<ConnectivityManager> {
    private final ApplicationModule module;

    public ProvideConnectivityManagerProvidesAdapter(ApplicationModule module) {
      // singleton=true, so the system service is looked up once and the same manager is returned
      // afterwards.
      super("android.net.ConnectivityManager", null, true, "net.obritro.ekoland.ApplicationModule.provideConnectivityManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ConnectivityManager get() {
      // Delegates to the module, which reads the system service through the static application
      // context rather than the module's stored application.
      return module.provideConnectivityManager();
    }
  }

  /**
   * A {@code Binding<AnimatorSetFactory>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideAnimatorSetFactory()} and can be injected.
   * The return value is {@link javax.inject.Singleton Singleton}.
   */
  public static final class ProvideAnimatorSetFactoryProvidesAdapter extends Binding<net.obritro.ekoland.content.overlays.AnimatorSetFactory>
      implements Provider<net.obritro.ekoland.content.overlays.AnimatorSetFactory> {
    private final ApplicationModule module;

    public ProvideAnimatorSetFactoryProvidesAdapter(ApplicationModule module) {
      // One AnimatorSetFactory is shared by every injection point in the graph.
      super("net.obritro.ekoland.content.overlays.AnimatorSetFactory", null, true, "net.obritro.ekoland.ApplicationModule.provideAnimatorSetFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public net.obritro.ekoland.content.overlays.AnimatorSetFactory get() {
      // A plain construction with no dependencies, so this binding needs neither attach() nor
      // getDependencies().
      return module.provideAnimatorSetFactory();
    }
  }

  /**
   * A {@code Binding<DownloadManager>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideDownloadManager()} and can be injected.
   * The return value is {@link javax.inject.Singleton Singleton}.
   */
  public static final class ProvideDownloadManagerProvidesAdapter extends Binding<net.obritro.ekoland.library.operation.DownloadManager>
      implements Provider<net.obritro.ekoland.library.operation.DownloadManager> {
    private final ApplicationModule module;

    public ProvideDownloadManagerProvidesAdapter(ApplicationModule module) {
      // The key is the DownloadManager interface name. Injection points must ask for exactly that
      // type to receive this shared instance, because keys are matched by name and not by
      // implementation.
      super("net.obritro.ekoland.library.operation.DownloadManager", null, true, "net.obritro.ekoland.ApplicationModule.provideDownloadManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override public net.obritro.ekoland.library.operation.DownloadManager get() {
      // Returns the StackDownloadManager that the module builds from its stored application.
      return module.provideDownloadManager();
    }
  }

  /**
   * A {@code Binding<ApplicationOpenHelper>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#providesApplicationOpenHelper(android.content.Context)} and can be injected.
   * The return value is {@link javax.inject.Singleton Singleton}.
   */
  public static final class ProvidesApplicationOpenHelperProvidesAdapter extends Binding<net.obritro.ekoland.persistence.ApplicationOpenHelper>
      implements Provider<net.obritro.ekoland.persistence.ApplicationOpenHelper> {
    private final ApplicationModule module;
    /**
     * Resolves to the ProvideContextProvidesAdapter binding in this adapter, since both use the
     * key android.content.Context.
     */
    private Binding<android.content.Context> appContext;

    public ProvidesApplicationOpenHelperProvidesAdapter(ApplicationModule module) {
      super("net.obritro.ekoland.persistence.ApplicationOpenHelper", null, true, "net.obritro.ekoland.ApplicationModule.providesApplicationOpenHelper()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The Context is requested from the linker rather than taken from the module, so whichever
      // binding holds the Context key supplies it.
      appContext = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", ApplicationModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists Context as a get()-dependency so validation can check that a Context binding exists.
      getBindings.add(appContext);
    }

    @Override public net.obritro.ekoland.persistence.ApplicationOpenHelper get() {
      // Passes the resolved context to the provider method. With singleton=true the database
      // helper is created and members-injected only once per graph.
      return module.providesApplicationOpenHelper(appContext.get());
    }
  }

  /**
   * A {@code Binding<Resources>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideResources()} and can be injected.
   */
  public static final class ProvideResourcesProvidesAdapter extends Binding<android.content.res.Resources>
      implements Provider<android.content.res.Resources> {
    private final ApplicationModule module;

    public ProvideResourcesProvidesAdapter(ApplicationModule module) {
      // singleton=false: get() calls provideResources() on every injection, so each request reads
      // the application's Resources at that moment instead of a cached copy.
      super("android.content.res.Resources", null, false, "net.obritro.ekoland.ApplicationModule.provideResources()");
      this.module = module;
      setLibrary(true);
    }

    @Override public android.content.res.Resources get() {
      // No dependencies are linked, because the module reaches the application through its own
      // field.
      return module.provideResources();
    }
  }

  /**
   * A {@code Binding<ObjectGraph>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideGraph()} and can be injected.
   */
  public static final class ProvideGraphProvidesAdapter extends Binding<dagger.ObjectGraph>
      implements Provider<dagger.ObjectGraph> {
    private final ApplicationModule module;

    public ProvideGraphProvidesAdapter(ApplicationModule module) {
      // Unscoped, so each request asks MainApplication for its graph again.
      super("dagger.ObjectGraph", null, false, "net.obritro.ekoland.ApplicationModule.provideGraph()");
      this.module = module;
      setLibrary(true);
    }

    @Override public dagger.ObjectGraph get() {
      // Returns whatever graph the application holds when this binding is read.
      return module.provideGraph();
    }
  }

  /**
   * A {@code Binding<Context>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideContext()} and can be injected.
   */
  public static final class ProvideContextProvidesAdapter extends Binding<android.content.Context>
      implements Provider<android.content.Context> {
    private final ApplicationModule module;

    public ProvideContextProvidesAdapter(ApplicationModule module) {
      // Unscoped, but the provider always returns the module's stored application object, so
      // caching would not change the result.
      super("android.content.Context", null, false, "net.obritro.ekoland.ApplicationModule.provideContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override public android.content.Context get() {
      // The same object is also served under the Application and MainApplication keys.
      return module.provideContext();
    }
  }

  /**
   * A {@code Binding<MainApplication>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideMainApplication()} and can be injected.
   */
  public static final class ProvideMainApplicationProvidesAdapter extends Binding<net.obritro.ekoland.MainApplication>
      implements Provider<net.obritro.ekoland.MainApplication> {
    private final ApplicationModule module;

    public ProvideMainApplicationProvidesAdapter(ApplicationModule module) {
      // Unscoped, and it returns the same object as the Context and Application bindings.
      super("net.obritro.ekoland.MainApplication", null, false, "net.obritro.ekoland.ApplicationModule.provideMainApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override public net.obritro.ekoland.MainApplication get() {
      // Returns the module's stored application without any cast or lookup.
      return module.provideMainApplication();
    }
  }

  /**
   * A {@code Binding<Application>} which implements
   * {@link net.obritro.ekoland.ApplicationModule#provideApplication()} and can be injected.
   */
  public static final class ProvideApplicationProvidesAdapter extends Binding<android.app.Application>
      implements Provider<android.app.Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      // Unscoped, like the other bindings that hand out the application object.
      super("android.app.Application", null, false, "net.obritro.ekoland.ApplicationModule.provideApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override public android.app.Application get() {
      // Returns the module's stored application under the framework Application type.
      return module.provideApplication();
    }
  }
}
