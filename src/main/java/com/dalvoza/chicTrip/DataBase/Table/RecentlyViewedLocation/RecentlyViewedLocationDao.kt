/*
 * Keeps a history of viewed locations in Realm. insert refreshes the timestamp of a row matching
 * locationType and locationId or adds a new one, delete trims the oldest row, and deleteAll
 * empties the table, each in its own blocking write.
 */
package com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation

import io.realm.kotlin.Realm
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort

class RecentlyViewedLocationDao(val mRealm: Realm) {

    /**
     * Newest first, re-queried on each access.
     */
    val recentlyViewedLocations: RealmResults<RecentlyViewedLocationTable>
        get() = mRealm.query(RecentlyViewedLocationTable::class, "TRUEPREDICATE").sort("timestamp", Sort.DESCENDING).find()

    fun insert(newLocation: RecentlyViewedLocationTable) {
        mRealm.writeBlocking {
            // An already stored location only gets its timestamp refreshed
            val existingLocation = query(
                RecentlyViewedLocationTable::class,
                "locationType == \$0 AND locationId == \$1",
                newLocation.locationType,
                newLocation.locationId
            ).sort("timestamp", Sort.ASCENDING).first().find()

            // If duplicates exist, only the oldest, picked by the ascending sort, is updated.
            if (existingLocation != null) {
                existingLocation.timestamp = newLocation.timestamp
            } else {
                copyToRealm(newLocation)
            }
        }
    }

    /**
     * Removes one row per call, the smallest timestamp; does nothing on an empty table.
     */
    fun delete() {
        mRealm.writeBlocking {
            val oldestLocation = query(RecentlyViewedLocationTable::class, "TRUEPREDICATE")
                .sort("timestamp", Sort.ASCENDING)
                .first()
                .find()
            oldestLocation?.let {
                delete(it)
            }
        }
    }

    fun deleteAll() {
        mRealm.writeBlocking {
            delete(query(RecentlyViewedLocationTable::class, "TRUEPREDICATE").find())
        }
    }
}
