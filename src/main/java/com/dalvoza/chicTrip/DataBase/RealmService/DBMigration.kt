package com.dalvoza.chicTrip.DataBase.RealmService

import io.realm.kotlin.migration.AutomaticSchemaMigration

/**
 * Realm applies added or removed fields itself; put data-reshaping steps in migrate.
 */
class DBMigration : AutomaticSchemaMigration {

    //Any changes of realm database table will be updated in this function
    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {

    }

}
