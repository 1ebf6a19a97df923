/*
 * Checks that folios written through a Dao from PersistenceManager read back with their stored
 * values, and that ModelObjectCache hands back usable instances. Change handlers record each new
 * title in _changes, so the final list shows which instances fired their changed signal and how
 * often. clearAll between the writes and the reads forces queryForId to build a new instance
 * instead of returning the cached one.
 */
package net.obritro.ekoland.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.j256.ormlite.dao.Dao;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obritro.ekoland.MainApplication;
import net.obritro.ekoland.R;
import net.obritro.ekoland.model.Folio;
import net.obritro.ekoland.signal.Signal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersistenceManagerTest {
    private final List<String> _changes = new ArrayList<String>();

    @Test
    public void foliosAreStoredAndComeBackInjected() throws Exception {
        // Fails if the generated id of the raw ormlite_config resource shifts.
        assertEquals(2131034113, R.raw.ormlite_config);
        ObjectGraph graph = MainApplication.getApplication().getApplicationGraph();
        Dao<Folio, String> dao = graph.get(PersistenceManager.class).createDao(Folio.class);
        ModelObjectCache cache = graph.get(ModelObjectCache.class);

        Folio first = new Folio("f1", "First");
        dao.create(first);
        dao.create(new Folio("f2", "Second"));
        watch(first);
        // Put again, the same instance is not post-constructed again and keeps its handlers.
        cache.put(Folio.class, "f1", first);
        // setTitle only changes the object and never issues an update, so the stored title stays
        // "First", as checked below.
        first.setTitle("Renamed");

        // Emptying the cache makes the next query build a new object, hence assertNotSame.
        cache.clearAll();
        Folio read = dao.queryForId("f1");
        assertNotSame(first, read);
        assertEquals("First", read.getTitle());
        assertEquals("Second", dao.queryForId("f2").getTitle());
        watch(read);
        read.setTitle("Read");

        // Each title must appear exactly once and in this order: once from the original instance,
        // and once from the instance read back.
        assertEquals(Arrays.asList("Renamed", "Read"), _changes);
    }

    private void watch(Folio folio) {
        folio.getChangedSignal().add(new Signal.Handler<Folio>() {
            @Override
            public void onDispatch(Folio changed) {
                _changes.add(changed.getTitle());
            }
        });
    }
}
