// Stand-in for Realm Kotlin's io.realm.kotlin.types.RealmObject (the real library's native part runs on x86-64 only).
// Without the Realm compiler plugin this is a plain marker: the in-memory Realm in io.realm.kotlin keeps the
// objects themselves and reads their fields by reflection.
package io.realm.kotlin.types

interface RealmObject
