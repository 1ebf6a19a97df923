/*
 * Robolectric tests that pull objects out of the application's Dagger graph and check what
 * ApplicationModule binds: the image loader's disc cache naming, the scheduled executor's threads,
 * which authentication provider is chosen, and several singleton and context bindings. Objects are
 * fetched through the graph's linker by fromGraph rather than through graph.get. One case calls
 * the module's provider method directly with altered settings.
 */
package net.obritro.ekoland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.nostra13.universalimageloader.cache.disc.DiscCacheAware;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.obritro.ekoland.auth.AuthenticationProvider;
import net.obritro.ekoland.configuration.SettingsService;
import net.obritro.ekoland.distribution.DistributionService;
import net.obritro.ekoland.entitlement.EntitlementService;
import net.obritro.ekoland.library.operation.DownloadManager;
import net.obritro.ekoland.library.operation.StackDownloadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ApplicationModule's bindings, from the graph that MainApplication builds at start.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationModuleTest {
    private MainApplication _app;

    @Before
    public void setUp() {
        // This is the application Robolectric created for the test, with its graph already built.
        _app = MainApplication.getApplication();
    }

    @Test
    public void imageLoaderCachesByUriWithoutQuery() throws Exception {
        ImageLoader imageLoader = fromGraph(ImageLoader.class);
        assertTrue(imageLoader.isInited());
        DiscCacheAware cache = imageLoader.getDiscCache();

        // Two URIs that differ only in the query must map to the same cache file, while different
        // paths must not. So variants of one image that differ by query share a single cached
        // file.
        assertEquals(cache.get("http://host/a/cover.jpg?w=200"), cache.get("http://host/a/cover.jpg?w=400"));
        assertNotEquals(cache.get("http://host/a/cover.jpg"), cache.get("http://host/b/cover.jpg"));
    }

    @Test
    public void scheduledTasksRunOnNamedThreads() throws Exception {
        String thread = fromGraph(ScheduledExecutorService.class).schedule(new Callable<String>() {
            @Override
            public String call() {
                return Thread.currentThread().getName();
            }
        }, 10, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS);

        assertTrue(thread, thread.startsWith("ScheduledExecutor"));
    }

    @Test
    public void authenticationProviderFollowsTheContentViewerSwitch() throws Exception {
        AuthenticationProvider provider = fromGraph(AuthenticationProvider.class);
        assertTrue(provider instanceof EntitlementService);
        // Asking twice yields the same instance, which shows the binding is a singleton.
        assertSame(provider, fromGraph(AuthenticationProvider.class));

        // These settings report the content viewer switch as on. They are handed straight to a new
        // module's provider, which leaves the shared graph's settings untouched.
        SettingsService contentViewer = new SettingsService(_app.getResources()) {
            @Override
            public boolean isAdobeContentViewer() {
                return true;
            }
        };
        assertTrue(new ApplicationModule(_app).provideAuthenticationProvider(contentViewer) instanceof DistributionService);
    }

    @Test
    public void applicationBindings() throws Exception {
        DownloadManager downloadManager = fromGraph(DownloadManager.class);
        assertTrue(downloadManager instanceof StackDownloadManager);
        assertSame(downloadManager, fromGraph(DownloadManager.class));
        // Both Context and Application resolve to the very same application object.
        assertSame(_app, fromGraph(Context.class));
        assertSame(_app, fromGraph(Application.class));
        assertNotNull(fromGraph(ConnectivityManager.class));
    }

    /**
     * The graph's binding of a type that no class in ApplicationModule's injects asks for yet, taken
     * through the graph's linker as an injection of that type would be.
     */
    private <T> T fromGraph(Class<T> type) throws Exception {
        // Reads the graph's private linker field by reflection from its runtime class;
        // getDeclaredField throws NoSuchFieldException if the class has no such field.
        Field field = _app.getApplicationGraph().getClass().getDeclaredField("linker");
        field.setAccessible(true);
        Linker linker = (Linker) field.get(_app.getApplicationGraph());
        // The lock makes the request and the link one step for any other code that locks the same
        // linker.
        synchronized (linker) {
            // The binding is requested by type name on ApplicationModule's behalf. linkRequested
            // then resolves it and its dependencies before get supplies the instance.
            Binding<?> binding = linker.requestBinding(type.getName(), ApplicationModule.class, type.getClassLoader());
            linker.linkRequested();
            return type.cast(binding.get());
        }
    }
}
