/*
 * Provides the one shared instance of an OwnFieldStringType that ORMLite applies only to fields
 * whose @DatabaseField names FolioPartType as persisterClass.
 */
package net.obritro.ekoland.persistence.datatypes;

/**
 * ORMLite persister of a folio part's type.
 */
public class FolioPartType extends OwnFieldStringType
{
    private static final FolioPartType singleton = new FolioPartType();

    public static FolioPartType getSingleton()
    {
        return singleton;
    }

    private FolioPartType()
    {
    }
}
