/*
 * Declares the Dagger 1 module that ties the object graph to the running MainApplication. The
 * @Module annotation lists every class the graph may inject or fetch, plus the classes whose
 * static fields it fills. The provider methods supply the application object with its context and
 * resources, the graph itself, and a few shared services that are built once per graph. Several
 * providers reach back into the graph through _app.getApplicationGraph(), so the application must
 * already hold its graph when those bindings are first used. The adapter class
 * ApplicationModule$$ModuleAdapter turns each provider method into a binding keyed by its return
 * type.
 */
package net.obritro.ekoland;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.dps.sdk.ViewerSdkService;
import com.adobe.reader.ARApp;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import dagger.ObjectGraph;
import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

import net.obritro.ekoland.analytics.AnalyticsAppStartCloseMonitor;
import net.obritro.ekoland.analytics.AnalyticsFolioController;
import net.obritro.ekoland.analytics.AnalyticsOverlayTrackingMonitor;
import net.obritro.ekoland.analytics.OmnitureTracker;
import net.obritro.ekoland.analytics.TrackerService;
import net.obritro.ekoland.analytics.TrackerServiceUtils;
import net.obritro.ekoland.analytics.overlays.OverlayStartTracker;
import net.obritro.ekoland.analytics.overlays.OverlayTracker;
import net.obritro.ekoland.analytics.overlays.VideoOverlayTracker;
import net.obritro.ekoland.auth.AuthProgressDialogFactory;
import net.obritro.ekoland.auth.AuthenticationFragment;
import net.obritro.ekoland.auth.AuthenticationHandler;
import net.obritro.ekoland.auth.AuthenticationHandlerFactory;
import net.obritro.ekoland.auth.AuthenticationProvider;
import net.obritro.ekoland.configuration.SettingsService;
import net.obritro.ekoland.content.AssetView;
import net.obritro.ekoland.content.ContentFactory;
import net.obritro.ekoland.content.CrossfadeView;
import net.obritro.ekoland.content.HtmlAssetView;
import net.obritro.ekoland.content.MediaPlaybackManager;
import net.obritro.ekoland.content.MemoryManager;
import net.obritro.ekoland.content.RendererFactory;
import net.obritro.ekoland.content.delegates.ContentLifecycleDelegateFactory;
import net.obritro.ekoland.content.overlays.AnimatorSetFactory;
import net.obritro.ekoland.content.overlays.BackgroundAudioService;
import net.obritro.ekoland.content.overlays.ButtonOverlayView;
import net.obritro.ekoland.content.overlays.CrossfadeOverlayView;
import net.obritro.ekoland.content.overlays.CustomVideoControls;
import net.obritro.ekoland.content.overlays.CustomVideoView;
import net.obritro.ekoland.content.overlays.FullscreenVideoActivity;
import net.obritro.ekoland.content.overlays.ImageOverlayView;
import net.obritro.ekoland.content.overlays.ImagePanOverlayView;
import net.obritro.ekoland.content.overlays.ImageSequenceOverlayView;
import net.obritro.ekoland.content.overlays.MultiStateOverlayView;
import net.obritro.ekoland.content.overlays.ScrollableFrameOverlayView;
import net.obritro.ekoland.content.overlays.SlideshowAnimator;
import net.obritro.ekoland.content.overlays.VideoOverlayView;
import net.obritro.ekoland.content.overlays.binding.OverlayActionTasks;
import net.obritro.ekoland.content.overlays.binding.OverlayBindingActionService;
import net.obritro.ekoland.content.overlays.web.WebOverlayView;
import net.obritro.ekoland.distribution.DistributionService;
import net.obritro.ekoland.entitlement.DirectEntitlementParser;
import net.obritro.ekoland.entitlement.DirectEntitlementService;
import net.obritro.ekoland.entitlement.EntitlementService;
import net.obritro.ekoland.entitlement.EntitlementXmlParser;
import net.obritro.ekoland.foliomodel.parser.FolioXmlReader;
import net.obritro.ekoland.folioview.FolioActivity;
import net.obritro.ekoland.folioview.controller.ArticleContentViewController;
import net.obritro.ekoland.folioview.controller.ArticleViewController;
import net.obritro.ekoland.folioview.controller.FolioViewController;
import net.obritro.ekoland.folioview.controller.FolioViewUtils;
import net.obritro.ekoland.folioview.controller.NavigationController;
import net.obritro.ekoland.folioview.controller.ViewControllerFactory;
import net.obritro.ekoland.folioview.model.ContentViewModel;
import net.obritro.ekoland.folioview.model.FolioViewModel;
import net.obritro.ekoland.folioview.model.VideoOverlayViewModel;
import net.obritro.ekoland.folioview.toc.TocListAdapter;
import net.obritro.ekoland.folioview.toc.TocListItemView;
import net.obritro.ekoland.folioview.toc.TocListView;
import net.obritro.ekoland.folioview.view.ArticleInfoView;
import net.obritro.ekoland.folioview.view.ScrollView2D;
import net.obritro.ekoland.image.BitmapFactory;
import net.obritro.ekoland.image.BitmapPool;
import net.obritro.ekoland.jsapi.AnalyticsApi;
import net.obritro.ekoland.jsapi.ConfigurationApi;
import net.obritro.ekoland.jsapi.DeviceApi;
import net.obritro.ekoland.jsapi.DialogApi;
import net.obritro.ekoland.jsapi.FolioDataApi;
import net.obritro.ekoland.jsapi.JsApiMediator;
import net.obritro.ekoland.jsapi.LibraryApi;
import net.obritro.ekoland.jsapi.LibraryApiMediator;
import net.obritro.ekoland.jsapi.ReadingApi;
import net.obritro.ekoland.jsapi.ReadingApiMediator;
import net.obritro.ekoland.jsapi.SettingsApi;
import net.obritro.ekoland.jsapi.TransactionApi;
import net.obritro.ekoland.library.CoverGridView;
import net.obritro.ekoland.library.CoverView;
import net.obritro.ekoland.library.EntitlementBannerView;
import net.obritro.ekoland.library.FolioOpenController;
import net.obritro.ekoland.library.HtmlLibraryView;
import net.obritro.ekoland.library.PreviewCachingStrategyFactory;
import net.obritro.ekoland.library.model.LibraryModel;
import net.obritro.ekoland.library.model.LibraryViewModel;
import net.obritro.ekoland.library.operation.ArticleParse;
import net.obritro.ekoland.library.operation.BaseFolioDownload;
import net.obritro.ekoland.library.operation.BaseSectionDownload;
import net.obritro.ekoland.library.operation.DownloadManager;
import net.obritro.ekoland.library.operation.FolioArchive;
import net.obritro.ekoland.library.operation.FolioDownload;
import net.obritro.ekoland.library.operation.FolioParse;
import net.obritro.ekoland.library.operation.FolioPurchase;
import net.obritro.ekoland.library.operation.FolioUpdate;
import net.obritro.ekoland.library.operation.GetFolioInfo;
import net.obritro.ekoland.library.operation.LibraryUpdate;
import net.obritro.ekoland.library.operation.LoadPreview;
import net.obritro.ekoland.library.operation.OperationFactory;
import net.obritro.ekoland.library.operation.OperationManager;
import net.obritro.ekoland.library.operation.PartDownload;
import net.obritro.ekoland.library.operation.PersistenceUtils;
import net.obritro.ekoland.library.operation.RegisterReceipt;
import net.obritro.ekoland.library.operation.SectionDownload;
import net.obritro.ekoland.library.operation.SectionUpdate;
import net.obritro.ekoland.library.operation.SignIn;
import net.obritro.ekoland.library.operation.SignOut;
import net.obritro.ekoland.library.operation.StackDownloadManager;
import net.obritro.ekoland.library.operation.Subscribe;
import net.obritro.ekoland.library.operation.ViewFolio;
import net.obritro.ekoland.library.preview.FolioPreviewProvider;
import net.obritro.ekoland.library.preview.FolioPreviewProviderDependencyFactory;
import net.obritro.ekoland.library.settings.SettingsActivity;
import net.obritro.ekoland.library.settings.SettingsFragment;
import net.obritro.ekoland.library.settings.StorageSelectorFragment;
import net.obritro.ekoland.logging.LoggingService;
import net.obritro.ekoland.model.Article;
import net.obritro.ekoland.model.Folio;
import net.obritro.ekoland.model.FolioFactory;
import net.obritro.ekoland.model.OtherFolioPart;
import net.obritro.ekoland.model.Section;
import net.obritro.ekoland.model.Subscription;
import net.obritro.ekoland.net.HttpUrlConnectionFactory;
import net.obritro.ekoland.pdf.MuPdfLibrary;
import net.obritro.ekoland.pdf.PdfManager;
import net.obritro.ekoland.persistence.ApplicationOpenHelper;
import net.obritro.ekoland.persistence.ModelObjectCache;
import net.obritro.ekoland.persistence.PersistenceManager;
import net.obritro.ekoland.persistence.UpgradeHelper;
import net.obritro.ekoland.placeholder.SdcardBrowserActivity;
import net.obritro.ekoland.purchasing.PurchasingServiceFactory;
import net.obritro.ekoland.signal.SignalFactory;
import net.obritro.ekoland.signal.collection.SignalingArrayList;
import net.obritro.ekoland.signal.collection.SignalingHashMap;
import net.obritro.ekoland.utils.ActivityLifecycleService;
import net.obritro.ekoland.utils.AlertUtils;
import net.obritro.ekoland.utils.BitmapUtils;
import net.obritro.ekoland.utils.DeviceUtils;
import net.obritro.ekoland.utils.ExternalIntentHandler;
import net.obritro.ekoland.utils.FileUtils;
import net.obritro.ekoland.utils.FolioDescriptorUtils;
import net.obritro.ekoland.utils.HttpUtils;
import net.obritro.ekoland.utils.JsonUtils;
import net.obritro.ekoland.utils.MediaUtils;
import net.obritro.ekoland.utils.NetworkUtils;
import net.obritro.ekoland.utils.NotificationHelper;
import net.obritro.ekoland.utils.PreferencesService;
import net.obritro.ekoland.utils.RenditionUtils;
import net.obritro.ekoland.utils.SharedPreferencesFactory;
import net.obritro.ekoland.utils.StorageLocation;
import net.obritro.ekoland.utils.StorageLocationFactory;
import net.obritro.ekoland.utils.concurrent.BackgroundExecutor;
import net.obritro.ekoland.utils.concurrent.ThreadUtils;
import net.obritro.ekoland.utils.factories.ScrollerFactory;
import net.obritro.ekoland.utils.factories.StreamFactory;
import net.obritro.ekoland.utils.factories.ViewFactory;
import net.obritro.ekoland.web.WebViewUtils;
import net.obritro.ekoland.webview.DpsAbstractWebView;
import net.obritro.ekoland.webview.DpsWebViewClient;
import net.obritro.ekoland.webview.DpsWebViewGestureListener;
import net.obritro.ekoland.webview.DpsWebViewJavascriptInterface;
import net.obritro.ekoland.webview.InAppBrowserFragment;
import net.obritro.ekoland.webview.JavascriptEventToViewerGesture;

/**
 * library = true keeps provider methods that nothing injects from being reported. Every class that
 * is members-injected or fetched with ObjectGraph.get() must appear in injects, or Dagger 1
 * refuses the request. That includes ApplicationOpenHelper in providesApplicationOpenHelper and
 * both services chosen in provideAuthenticationProvider.
 */
@dagger.Module(
  injects = {
    ActivityLifecycleService.class,
    AlertUtils.class,
    AnalyticsAppStartCloseMonitor.class,
    AnalyticsApi.class,
    AnalyticsFolioController.class,
    AnalyticsOverlayTrackingMonitor.class,
    ApplicationOpenHelper.class,
    Article.class,
    ArticleContentViewController.class,
    ArticleInfoView.class,
    ArticleParse.class,
    ArticleViewController.class,
    AssetView.class,
    AuthenticationFragment.class,
    AuthenticationHandler.class,
    AuthenticationHandlerFactory.class,
    AuthProgressDialogFactory.class,
    BackgroundAudioService.class,
    BackgroundExecutor.class,
    BitmapFactory.class,
    BitmapPool.class,
    BitmapUtils.class,
    ButtonOverlayView.class,
    SettingsService.class,
    ContentFactory.class,
    ContentLifecycleDelegateFactory.class,
    ContentViewModel.class,
    CoverGridView.class,
    CoverView.class,
    CrossfadeOverlayView.class,
    CrossfadeView.class,
    CustomVideoControls.class,
    CustomVideoView.class,
    DeviceApi.class,
    ConfigurationApi.class,
    DeviceUtils.class,
    DialogApi.class,
    DirectEntitlementParser.class,
    DirectEntitlementService.class,
    DistributionService.class,
    DpsAbstractWebView.class,
    DpsWebViewClient.class,
    DpsWebViewGestureListener.class,
    DpsWebViewJavascriptInterface.class,
    EntitlementBannerView.class,
    EntitlementService.class,
    EntitlementXmlParser.class,
    ExternalIntentHandler.class,
    FileUtils.class,
    Folio.class,
    FolioActivity.class,
    FolioArchive.class,
    FolioDescriptorUtils.class,
    FolioFactory.class,
    FolioDataApi.class,
    FolioDownload.class,
    FolioOpenController.class,
    FolioParse.class,
    FolioPreviewProvider.class,
    FolioPreviewProviderDependencyFactory.class,
    FolioPurchase.class,
    FolioUpdate.class,
    FolioViewController.class,
    FolioViewModel.class,
    FolioViewUtils.class,
    FolioXmlReader.class,
    GetFolioInfo.class,
    FullscreenVideoActivity.class,
    HtmlLibraryFragment.class,
    HtmlLibraryView.class,
    HtmlAssetView.class,
    HttpUrlConnectionFactory.class,
    HttpUtils.class,
    ImageOverlayView.class,
    ImagePanOverlayView.class,
    ImageSequenceOverlayView.class,
    JavascriptEventToViewerGesture.class,
    JsApiMediator.class,
    JsonUtils.class,
    LibraryActivity.class,
    LibraryApi.class,
    LibraryApiMediator.class,
    LibraryModel.class,
    LibraryUpdate.class,
    LibraryViewModel.class,
    LoadPreview.class,
    LoggingService.class,
    MediaPlaybackManager.class,
    MediaUtils.class,
    MemoryManager.class,
    ModelObjectCache.class,
    MultiStateOverlayView.class,
    NativeLibraryFragment.class,
    NavigationController.class,
    NetworkUtils.class,
    NotificationHelper.class,
    OmnitureTracker.class,
    OperationFactory.class,
    OperationManager.class,
    OtherFolioPart.class,
    OverlayActionTasks.OpenLinkActionTask.class,
    OverlayActionTasks.ParallelActionTask.class,
    OverlayBindingActionService.class,
    OverlayStartTracker.class,
    OverlayTracker.class,
    PartDownload.class,
    PdfManager.class,
    PersistenceManager.class,
    PersistenceUtils.class,
    PreviewCachingStrategyFactory.class,
    PreferencesService.class,
    PurchasingServiceFactory.class,
    ReadingApi.class,
    ReadingApiMediator.class,
    RegisterReceipt.class,
    RendererFactory.class,
    RenditionUtils.class,
    ScrollableFrameOverlayView.class,
    ScrollerFactory.class,
    ScrollView2D.class,
    SdcardBrowserActivity.class,
    ViewerSdkService.SdkBinder.class,
    Section.class,
    SectionDownload.class,
    SectionUpdate.class,
    SettingsActivity.class,
    SettingsApi.class,
    SettingsFragment.class,
    SharedPreferencesFactory.class,
    SignalFactory.class,
    SignIn.class,
    SignOut.class,
    StorageLocation.class,
    StorageLocationFactory.class,
    StorageSelectorFragment.class,
    StorageUtils.class,
    InAppBrowserFragment.class,
    SlideshowAnimator.class,
    StackDownloadManager.class,
    StreamFactory.class,
    Subscription.class,
    Subscribe.class,
    TransactionApi.class,
    ThreadUtils.class,
    TocListAdapter.class,
    TocListView.class,
    TocListItemView.class,
    TrackerService.class,
    TrackerServiceUtils.class,
    UpgradeHelper.class,
    VideoOverlayTracker.class,
    VideoOverlayView.class,
    VideoOverlayViewModel.class,
    ViewControllerFactory.class,
    ViewerSdkService.class,
    ViewFactory.class,
    ViewFolio.class,
    WebOverlayView.class,
    WebViewActivity.class,
    WebViewUtils.class
  },
  library = true,
  staticInjections = {
    BitmapFactory.class,
    FolioViewUtils.class,
    BaseFolioDownload.class,
    BaseSectionDownload.class,
    FolioArchive.class,
    Article.class,
    Folio.class,
    MuPdfLibrary.class,
    OtherFolioPart.class,
    Section.class,
    SignalingHashMap.class,
    SignalingArrayList.class,
    Subscription.class,
    ARApp.class
  })
public class ApplicationModule {

  // The application this module serves. Every provider reads it except the ones for the executor,
  // image loader, animator-set factory and connectivity manager.
  private MainApplication _app;

  // Stores the application that the first three providers return and the graph-dependent providers
  // consult.
  public ApplicationModule(MainApplication app) {
    _app = app;
  }
  
  // Leaves _app null. The adapter's newModule() creates modules this way, and such a module can
  // still serve the four providers that never read _app.
  public ApplicationModule() {
    super();
  }
  
  // Returns the same object as provideMainApplication() and provideContext(), each under a
  // different binding key.
  @Provides Application provideApplication() {
    return _app;
  }
  
  // Needed as a separate method because injection points asking for MainApplication would not
  // match the Application key.
  @Provides MainApplication provideMainApplication() {
    return _app;
  }

  // The application context is the application object itself, so it stays valid for the life of
  // the process rather than that of a screen.
  @Provides Context provideContext() {
    return _app;
  }
  
  // Unscoped, so each injection reads the graph the application holds at that moment.
  @Provides ObjectGraph provideGraph() {
    return _app.getApplicationGraph();
  }
  
  // Also unscoped, so this method runs and reads the application's Resources on every request.
  @Provides Resources provideResources() {
    return _app.getResources();
  }
  
  @Provides
  @Singleton
  ApplicationOpenHelper providesApplicationOpenHelper(Context appContext) {
    // Registers the helper class with ORMLite's OpenHelperManager before the first getHelper call.
    // getHelper creates the helper, or returns the one it already holds, and counts the use.
    OpenHelperManager.setOpenHelperClass(ApplicationOpenHelper.class);
    ApplicationOpenHelper helper = OpenHelperManager.getHelper(
        appContext, ApplicationOpenHelper.class);
    // ORMLite creates the helper, not Dagger, so its injectable members are filled here through
    // the graph. This call only succeeds because ApplicationOpenHelper is listed in injects.
    _app.getApplicationGraph().inject(helper);

    return helper;
  }

  @Provides
  @Singleton
  DownloadManager provideDownloadManager() {
    // Binds the DownloadManager interface to a StackDownloadManager built directly from the
    // application. Dagger performs no constructor injection for this instance, so the constructor
    // gets only the application.
    return new StackDownloadManager(_app);
  }

  @Provides
  @Singleton
  AnimatorSetFactory provideAnimatorSetFactory() {
    // A plain instance, shared through the singleton scope.
    return new AnimatorSetFactory();
  }

  @Provides
  @Singleton
  ConnectivityManager provideConnectivityManager() {
    // Uses the static MainApplication.getAppContext() instead of _app, so it also works in a
    // module built with the no-argument constructor, as long as that static context has been set.
    return (ConnectivityManager) MainApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @Provides
  @Singleton
  AuthenticationProvider provideAuthenticationProvider(SettingsService settingsService) {
    // The choice is made once, because the binding is a singleton: a setting that changes after
    // the first request does not switch providers. For example, if this check returns true on
    // first use, every later AuthenticationProvider injection gets the same DistributionService.
    if (settingsService.isAdobeContentViewer()) {
      // The service is fetched from the graph so that it receives its own bindings and members.
      // Both classes must be in injects for get() to accept them, and both must be
      // AuthenticationProvider types for these returns to compile.
      return _app.getApplicationGraph().get(DistributionService.class);
    } else {
      return _app.getApplicationGraph().get(EntitlementService.class);
    }
  }

  @Provides
  @Singleton
  ImageLoader provideImageLoader() {
    // Uses the static application context rather than _app, like provideConnectivityManager().
    Context context = MainApplication.getAppContext();
    // Images are cached on disk but not in memory by default. Callers that want memory caching
    // must pass their own display options.
    DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
        .cacheOnDisc(true)
        .cacheInMemory(false)
        .build();

    // Loader threads run at priority 3 (NORM_PRIORITY 5 minus 2), below normal threads. Tasks run
    // newest first (LIFO), so the most recently requested images load before older queued ones.
    // The disc cache has no size limit and sits in the app's own cache directory, as returned by
    // StorageUtils.
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
        .threadPriority(Thread.NORM_PRIORITY - 2)
        .defaultDisplayImageOptions(defaultOptions)
        .discCache(new UnlimitedDiscCache(StorageUtils.getIndividualCacheDirectory(context),
            new Md5FileNameGenerator() {
              @Override
              public String generate(String imageUri) {
                // cache files are named after the URI without its query string
                int delimiterIndex = imageUri.indexOf("?");
                // For example, "cover.jpg?v=1" and "cover.jpg?v=2" both become "cover.jpg" and
                // share one MD5-named file, so a different query string finds the already-cached
                // image. A URI with no '?' is hashed unchanged.
                String targetName = delimiterIndex >= 0 ? imageUri.substring(0, delimiterIndex) : imageUri;
                // The parent Md5FileNameGenerator still does the hashing; only its input is
                // shortened.
                return super.generate(targetName);
              }
            }))
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .build();
    // ImageLoader is a process-wide singleton, so this configures the shared instance. The
    // @Singleton scope keeps init to once per graph.
    ImageLoader.getInstance().init(config);

    // Returns the same instance that was just configured, not a new loader.
    return ImageLoader.getInstance();
  }

  @Provides
  @Singleton
  ScheduledExecutorService provideScheduledExecutor() {
    // Six core threads. The named factory from ThreadUtils labels them "ScheduledExecutor" so they
    // can be told apart in thread listings. A new pool is created on each call, and the singleton
    // scope limits it to one per graph.
    return Executors.newScheduledThreadPool(6, ThreadUtils.getNamedThreadFactory("ScheduledExecutor"));
  }
}
