package net.obritro.ekoland.persistence;

/**
 * Marker interface for persistent classes.
 */
public interface Persistable
{
}
