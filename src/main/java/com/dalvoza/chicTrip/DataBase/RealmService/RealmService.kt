/*
 * Keeps one shared Realm database handle for the app, built from a fixed set of table classes.
 * initializeRealm must run first with a Context: it builds the configuration and opens the
 * database, and openRealm then returns that handle. closeRealm closes the handle and clears it, so
 * openRealm fails until initializeRealm runs again. getMRealm and setMRealm read and replace the
 * same nullable field that the other methods use.
 */
package com.dalvoza.chicTrip.DataBase.RealmService

import android.content.Context

import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.ExpertTourThemeTable
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.ServiceConfigTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.AreaLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CityLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.SearchLocationTable
import com.dalvoza.chicTrip.DataBase.Table.DeviceEvents.OneTimeEventsTable.OneTimeEventsTable
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.FollowerTable
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MaterialTable
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.SocialMediaTable
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.DataBase.Table.PopularDestination.PopularDestinationTable
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationTable
import com.dalvoza.chicTrip.DataBase.Table.Recommend.RecommendTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationAgentsTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationItinerariesTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationSegmentsTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.FontUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookStickerHistoryTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo.TravelDetailTSDEditCategoryTable
import com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo.TravelDetailTSDEditInfoTable
import com.dalvoza.chicTrip.DataBase.Table.TravelScheduleEvents.TravelScheduleEventsTable

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration

object RealmService {
    /**
     * The file name inside the app's files directory, so every call to initializeRealm opens the
     * same database file.
     */
    private const val DB_NAME = "chicTrip.realm"
    /**
     * Realm compares this with the version stored in the file and calls DBMigration.migrate when
     * this value is higher.
     */
    private const val DB_VERSION = 61L

    /**
     * Set only by initializeRealm and left in place by closeRealm, since only the handle is
     * cleared.
     */
    private lateinit var mConfiguration: RealmConfiguration
    /**
     * Null before initializeRealm runs and again after closeRealm; openRealm depends on it being
     * non-null.
     */
    private var mRealm: Realm? = null

    fun initializeRealm(context: Context) {

        // Only the classes listed in this set can be stored or queried through this database.
        mConfiguration = RealmConfiguration.Builder(
            schema = setOf(
                MyProfileTable::class,
                SocialMediaTable::class,
                MaterialTable::class,
                AppConfigTable::class,
                ExpertTourThemeTable::class,
                ServiceConfigTable::class,
                TravelBookTable::class,
                TravelBookPageTable::class,
                TravelBookPageUIUnitTable::class,
                FontUnitTable::class,
                TravelBookTSDUnitTable::class,
                TravelBookStickerHistoryTable::class,
                FollowerTable::class,
                OneTimeEventsTable::class,
                TravelScheduleEventsTable::class,
                MyTravelScheduleTable::class,
                MyTravelScheduleTSDDetailTable::class,
                CountryLocationTable::class,
                CityLocationTable::class,
                AreaLocationTable::class,
                SearchLocationTable::class,
                RecentlyViewedLocationTable::class,
                PopularDestinationTable::class,
                RecommendTable::class,
                TravelDetailTSDEditInfoTable::class,
                TravelDetailTSDEditCategoryTable::class,
                SkyScannerFlightsSearchByLocationTable::class,
                SkyScannerFlightsSearchByLocationItinerariesTable::class,
                SkyScannerFlightsSearchByLocationFlightsTable::class,
                SkyScannerFlightsSearchByLocationSegmentsTable::class,
                SkyScannerFlightsSearchByLocationAgentsTable::class,
            ),
        )
            .name(DB_NAME)
            .schemaVersion(DB_VERSION)
            .directory(context.filesDir.path)
            .migration(DBMigration())
            .build()

        // Opens the file with the configuration above; this handle is the one openRealm hands out.
        mRealm = Realm.open(mConfiguration)

    }

    /**
     * The non-null assertion throws a NullPointerException if initializeRealm has not run or
     * closeRealm has cleared the handle.
     */
    fun openRealm(): Realm = mRealm!!

    fun closeRealm() {
        // The safe call makes a second closeRealm, or one before initializeRealm, do nothing.
        mRealm?.close()
        // Clearing the field makes openRealm throw instead of returning a closed database.
        mRealm = null
    }

    /**
     * Unlike openRealm, this returns null rather than throwing when no database is open.
     */
    fun getMRealm(): Realm? {
        return mRealm
    }

    /**
     * Replaces the handle that openRealm and closeRealm use. Passing null makes openRealm throw,
     * as closeRealm does, but the old instance is not closed here.
     */
    fun setMRealm(mRealm: Realm?) {
        this.mRealm = mRealm
    }
}
