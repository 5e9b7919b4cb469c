// Stand-in for Realm Kotlin's collection builders in io.realm.kotlin.ext (realmListOf, realmSetOf, toRealmList).
package io.realm.kotlin.ext

import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl
import io.realm.kotlin.types.RealmSet
import io.realm.kotlin.types.RealmSetImpl

fun <T> realmListOf(vararg elements: T): RealmList<T> = RealmListImpl(elements.toMutableList())

fun <T> realmSetOf(vararg elements: T): RealmSet<T> = RealmSetImpl(elements.toCollection(LinkedHashSet()))

fun <T> Iterable<T>.toRealmList(): RealmList<T> = RealmListImpl(this.toMutableList())
