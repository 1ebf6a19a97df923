/*
 * Keeps a static reference to the running Application and builds the Dagger object graph from
 * ApplicationModule in onCreate. Before onCreate runs, getApplication and getApplicationGraph
 * return null, and getAppContext throws NullPointerException.
 */
package net.obritro.ekoland;

import android.app.Application;
import android.content.Context;

import dagger.ObjectGraph;

/**
 * The application: it builds the object graph that the app's classes are injected from.
 */
public class MainApplication extends Application {
  private static MainApplication _application = null;
  private ObjectGraph _applicationGraph = null;

  public static MainApplication getApplication() {
    return _application;
  }

  public static Context getAppContext() {
    return _application.getApplicationContext();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The static reference is set before the graph is built, so providers in ApplicationModule
    // that call getApplication already see this instance.
    _application = this;
    _applicationGraph = ObjectGraph.create(new ApplicationModule(this));
  }

  public ObjectGraph getApplicationGraph() {
    return _applicationGraph;
  }
}
