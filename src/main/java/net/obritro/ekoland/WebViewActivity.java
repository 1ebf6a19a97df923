/*
 * Declares the public class WebViewActivity, which has no fields or methods.
 */
package net.obritro.ekoland;

public class WebViewActivity {
}
