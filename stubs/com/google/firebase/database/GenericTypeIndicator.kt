// Stand-in for firebase-database's GenericTypeIndicator: subclassed to keep a generic type for getValue.
package com.google.firebase.database

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class GenericTypeIndicator<T> {

    internal val type: Type
        get() {
            val superType = javaClass.genericSuperclass as? ParameterizedType
                ?: throw DatabaseException("Not a direct subclass of GenericTypeIndicator: ${javaClass.name}")
            return superType.actualTypeArguments[0]
        }
}
