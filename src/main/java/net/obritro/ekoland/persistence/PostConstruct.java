package net.obritro.ekoland.persistence;

/**
 * Implemented by objects which are not created by Dagger but still need to be injected by it at runtime.
 */
public interface PostConstruct
{
    /**
     * Determines if the current object still needs to be injected and post constructed.
     *
     * @return true if the object should be injected and postConstruct called
     */
    boolean shouldPostConstruct();

    /**
     * Called after the object has been injected by Dagger. The injection must be done
     * before any other method of a post construct object is used.
     */
    void postConstruct();
}
