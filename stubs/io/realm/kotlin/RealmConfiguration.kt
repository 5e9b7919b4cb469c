// Stand-in for Realm Kotlin's io.realm.kotlin.RealmConfiguration: the settings RealmService passes. name and
// directory name the store (one in-memory store per path while a Realm on it is open); the rest is kept only.
package io.realm.kotlin

import io.realm.kotlin.migration.AutomaticSchemaMigration
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

class RealmConfiguration private constructor(
    val schema: Set<KClass<out RealmObject>>,
    val name: String,
    val directory: String,
    val schemaVersion: Long,
) {
    val path: String get() = "$directory/$name"

    class Builder(private val schema: Set<KClass<out RealmObject>>) {
        private var name = "default.realm"
        private var directory = ""
        private var schemaVersion = 0L

        fun name(name: String) = apply { this.name = name }
        fun directory(directory: String) = apply { this.directory = directory }
        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }
        fun migration(migration: AutomaticSchemaMigration) = this
        fun build() = RealmConfiguration(schema, name, directory, schemaVersion)
    }
}
