/*
 * Provides the one shared instance of an OwnFieldStringType that ORMLite applies only to fields
 * whose @DatabaseField names OperationType as persisterClass.
 */
package net.obritro.ekoland.persistence.datatypes;

/**
 * ORMLite persister of an operation's type.
 */
public class OperationType extends OwnFieldStringType
{
    private static final OperationType singleton = new OperationType();

    public static OperationType getSingleton()
    {
        return singleton;
    }

    private OperationType()
    {
    }
}
