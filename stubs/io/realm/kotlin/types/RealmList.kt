// Stand-in for Realm Kotlin's io.realm.kotlin.types.RealmList: a mutable list, held in memory.
package io.realm.kotlin.types

interface RealmList<E> : MutableList<E>

internal class RealmListImpl<E>(private val items: MutableList<E> = ArrayList()) : RealmList<E>, MutableList<E> by items {
    override fun equals(other: Any?): Boolean = items == other
    override fun hashCode(): Int = items.hashCode()
    override fun toString(): String = items.toString()
}
