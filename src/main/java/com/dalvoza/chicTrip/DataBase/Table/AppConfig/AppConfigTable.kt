/*
 * Holds the app's persisted settings as one Realm object: three parallel groups of latitude,
 * longitude, zoom level and location type, name and id for map, current and option positions, then
 * flags, tokens, service URLs and two nested Realm sets. Each object is keyed by its ObjectId
 * primary key.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import io.realm.kotlin.ext.realmSetOf
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmSet
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

/**
 * The two RealmSet fields hold embedded configuration tables; serviceConfig defaults to an empty
 * set when omitted.
 */
open class AppConfigTable(
    @PrimaryKey
    var _id: ObjectId,

    var mapLatitude: Double,
    var mapLongitude: Double,
    var mapZoomLevel: Float,
    var mapLocationType: String,
    var mapLocationName: String,
    var mapLocationId: Int,

    var currentLatitude: Double,
    var currentLongitude: Double,
    var currentLocationType: String,
    var currentLocationName: String,
    var currentLocationId: Int,
    var currentZoomLevel: Float,

    var optionLatitude: Double,
    var optionLongitude: Double,
    var optionLocationType: String,
    var optionLocationName: String,
    var optionLocationId: Int,
    var optionZoomLevel: Float,

    var isVideoMuted: Boolean,
    var deviceToken: String,
    var fcmToken: String,
    var isAppNewCreate: Boolean,
    var allLocationVersion: Int,

    var hotaiMallUrl: String,
    var country: String,
    var isShowCollectListDetailHint: Boolean,
    var hotaiInsurancelUrl: String,
    var irentAirportTransferUrl: String,
    var yoxiCustomerServiceUrl: String,
    var couponUrl: String,
    var isShowMapToFindAttractionsNotice: Boolean,
    var expertTourTheme: RealmSet<ExpertTourThemeTable>,
    var isShowExpertTourNineGridTip: Boolean,
    var isShowCollectListToastMessage: Boolean,
    var toyotaRentCarUrl: String,
    var agodaUrl: String,
    var isNoInstallApp: Boolean,
    var taxFreeGoUrl: String,
    var japanAirportTransferUrl: String,
    var japanHighwayBusUrl: String,
    var esimStoreUrl: String,
    var deviceName: String,
    var deviceId: String,
    var tabiraiUrl: String,
    var serviceConfig: RealmSet<ServiceConfigTable> = realmSetOf<ServiceConfigTable>()
) : RealmObject {
    // Realm needs a no-argument constructor; this one passes every field positionally, so its
    // order must match the primary constructor exactly, for example zoom comes fourth in the map
    // group but last in the current group. It gives zeros, empty strings and false, except
    // isAppNewCreate, which is true.
    constructor() : this(
        ObjectId(), 0.0, 0.0, 0.0f, "", "", 0,
        0.0, 0.0, "", "", 0, 0.0f,
        0.0, 0.0, "", "", 0, 0.0f,
        false, "", "", true, 0,
        "", "", false, "", "",
        "", "", false, realmSetOf<ExpertTourThemeTable>(), false,
        false, "", "", false,
        "", "", "", "", "", "",
        "", realmSetOf<ServiceConfigTable>()
    )
}
