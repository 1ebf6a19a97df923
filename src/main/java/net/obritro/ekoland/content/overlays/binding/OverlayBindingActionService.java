/*
 * Declares the public class OverlayBindingActionService, which has no fields or methods.
 */
package net.obritro.ekoland.content.overlays.binding;

public class OverlayBindingActionService {
}
