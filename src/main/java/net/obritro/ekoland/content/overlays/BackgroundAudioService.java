/*
 * Declares the public class BackgroundAudioService, which has no fields or methods.
 */
package net.obritro.ekoland.content.overlays;

public class BackgroundAudioService {
}
