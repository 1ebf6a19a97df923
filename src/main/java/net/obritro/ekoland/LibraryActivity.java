/*
 * Sets up the launcher screen. On creation, the activity replaces its content with a new
 * HtmlLibraryView and passes itself as that view's context.
 */
package net.obritro.ekoland;

import android.app.Activity;
import android.os.Bundle;

import net.obritro.ekoland.library.HtmlLibraryView;

/**
 * The launcher: shows the HTML library.
 */
public class LibraryActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view loads its page and bridge in its own constructor, so nothing else has to happen
    // after this call.
    setContentView(new HtmlLibraryView(this));
  }
}
