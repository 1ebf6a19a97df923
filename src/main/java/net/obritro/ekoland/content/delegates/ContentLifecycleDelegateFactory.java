/*
 * Declares the public class ContentLifecycleDelegateFactory, which has no fields or methods.
 */
package net.obritro.ekoland.content.delegates;

public class ContentLifecycleDelegateFactory {
}
