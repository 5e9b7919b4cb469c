// Stand-in for Realm Kotlin's io.realm.kotlin.migration.AutomaticSchemaMigration. The in-memory Realm starts empty on
// each open, so there is never an old schema to migrate and migrate is not called.
package io.realm.kotlin.migration

interface AutomaticSchemaMigration {
    fun migrate(migrationContext: MigrationContext)

    interface MigrationContext
}
