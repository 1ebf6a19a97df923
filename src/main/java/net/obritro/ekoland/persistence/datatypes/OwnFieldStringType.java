/*
 * Base for ORMLite persisters that store a value as a STRING column through StringType but claim
 * no Java classes. Because of that, registering a subclass never takes over other String fields,
 * and isValidForField accepts only fields that explicitly name the subclass.
 */
package net.obritro.ekoland.persistence.datatypes;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.lang.reflect.Field;

/**
 * A registered ORMLite persister, kept as a string, that takes only a field naming it as its
 * persisterClass, so registering it changes how no other field is stored.
 */
abstract class OwnFieldStringType extends StringType
{
    OwnFieldStringType()
    {
        // The empty class array means no Java type maps to this persister by default.
        super(SqlType.STRING, new Class<?>[0]);
    }

    @Override
    public boolean isValidForField(Field field)
    {
        DatabaseField databaseField = field.getAnnotation(DatabaseField.class);
        // Compares the exact runtime class, so an OperationType instance accepts a field with
        // persisterClass = OperationType.class and rejects one that names FolioPartType or no
        // persister at all.
        return databaseField != null && databaseField.persisterClass() == getClass();
    }
}
