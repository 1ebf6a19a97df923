/*
 * Declares the public class FolioDataApi, which has no fields or methods.
 */
package net.obritro.ekoland.jsapi;

public class FolioDataApi {
}
