// Stand-in for Realm Kotlin's io.realm.kotlin.types.RealmSet: a mutable set that keeps insertion order, held in memory.
package io.realm.kotlin.types

interface RealmSet<E> : MutableSet<E>

internal class RealmSetImpl<E>(private val items: MutableSet<E> = LinkedHashSet()) : RealmSet<E>, MutableSet<E> by items {
    override fun equals(other: Any?): Boolean = items == other
    override fun hashCode(): Int = items.hashCode()
    override fun toString(): String = items.toString()
}
