// Stand-in for Realm Kotlin's io.realm.kotlin.query.RealmResults: the objects a query found, in order. They are
// the stored objects themselves, so a change made to one inside a write is what later queries see.
package io.realm.kotlin.query

class RealmResults<T> internal constructor(private val items: List<T>) : List<T> by items {
    override fun toString(): String = items.toString()
}
