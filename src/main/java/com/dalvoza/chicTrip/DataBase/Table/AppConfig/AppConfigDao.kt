/*
 * Keeps the app's settings in one Realm AppConfigTable row, with its nested expert-tour theme and
 * service-config sets, and offers blocking reads and writes over them. initAppConfigData creates
 * the row. Every other method finds it by querying for the first AppConfigTable, so that row must
 * exist before any update has an effect. Each update runs inside writeBlocking, looks the row up
 * again in that transaction, resolves it with findLatest and sets only its own fields; when no row
 * is found it does nothing. Location state is split into map, option and current groups, each with
 * type, coordinates, name, id and zoom.
 */
package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Constant.LocationLevelType
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmSetOf
import org.json.JSONObject

/*
 * 描述：app的相關資訊
 * updateFCMToken   更新推送token
 * updateLocationInfo  更新位置
 * updateCurrentLocationInfo  更新我的位置與當前位置
 * updateIsNewAppCreateStatus  更新是否為新的app
 * updateIsNewInstallAppCreate  app首次安裝
 * updateDeviceIdAndName 更新手機ID
 * updateCountry  更新國別
 * updateShowExpertTourNineTipStatus  更新是否已顯示九宮格提示
 * updateShowCollectListStatus  更新收藏頁、新增收藏清單彈窗是否展開或關閉過
 * updateShowCollectListToastMessageStatus  更新收藏清單提示訊息狀態
 * updateAppConfigInfo  更新地圖資料版號、服務條款
 * updateShowMapToFindAttractionsNoticeStatus  更新是否開啟過地圖找景點的提醒
 * updateVideoMutedStatus  更新影片狀態
 */
class AppConfigDao(val mRealm: Realm) {
    /**
     * Copies a new AppConfigTable, with its own default field values, into the realm in a blocking
     * write; the update methods below change nothing until such a row exists.
     */
    fun initAppConfigData() {
        mRealm.writeBlocking {
            copyToRealm(
                AppConfigTable()
            )
        }
    }

    /**
     * Returns null when no AppConfigTable row has been written yet; callers must handle that case
     * themselves.
     */
    fun getAppConfig(): AppConfigTable? {
        val appConfigTable = mRealm.query<AppConfigTable>().first().find()
        return appConfigTable
    }

    fun updateFCMToken(deviceToken: String, fcmToken: String) {
        mRealm.writeBlocking {
            // The row is queried again inside the transaction rather than passed in, so the write
            // works on the object that belongs to this MutableRealm; if findLatest yields null,
            // the apply block is skipped and nothing is written.
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.deviceToken = deviceToken
                    this.fcmToken = fcmToken
                }
            }
        }
    }

    /**
     * Sets the map group and the current group from one position. The map group becomes an
     * area-level entry with id 0 and an empty name, and the current group becomes a my-location
     * entry carrying the given name; both get zoom 14. For example, (24.0, 120.0, "Home") leaves
     * mapLatitude and currentLatitude both 24.0, mapLocationName empty and currentLocationName
     * "Home".
     */
    fun updateLocationInfo(lat: Double, lon: Double, name: String) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.mapLatitude = lat
                    this.mapLongitude = lon
                    this.mapLocationType = LocationLevelType.AREA.type
                    this.mapLocationId = 0
                    this.mapLocationName = ""
                    this.mapZoomLevel = 14f

                    this.currentLatitude = lat
                    this.currentLongitude = lon
                    this.currentLocationId = 0
                    this.currentLocationName = name
                    this.currentLocationType = LocationLevelType.MYLOCATION.type
                    this.currentZoomLevel = 14f
                }
            }
        }
    }

    /** The home map's location picked in the location picker (the map group). */
    fun updateMapLocationInfo(type: String, lat: Double, lon: Double, name: String, id: Int, zoomLevel: Float) {
        // Unlike updateLocationInfo, here the caller supplies the type, id and zoom, so the map
        // group can point at any location level; the current and option groups are left untouched.
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.mapLocationType = type
                    this.mapLatitude = lat
                    this.mapLongitude = lon
                    this.mapLocationName = name
                    this.mapLocationId = id
                    this.mapZoomLevel = zoomLevel
                }
            }
        }
    }

    /** The find-attractions map's location picked in the location picker (the option group). */
    fun updateOptionLocationInfo(type: String, lat: Double, lon: Double, name: String, id: Int, zoomLevel: Float) {
        // Writes only the option counterparts of the six map fields, so the map and current groups
        // keep their values.
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.optionLocationType = type
                    this.optionLatitude = lat
                    this.optionLongitude = lon
                    this.optionLocationName = name
                    this.optionLocationId = id
                    this.optionZoomLevel = zoomLevel
                }
            }
        }
    }

    /**
     * Reads only the current group; the map and option coordinates are never used here, even if
     * the current group has not been set since the row was created.
     */
    fun getCurrentLocationInfo(): LatLng {
        val appConfigTable = mRealm.query<AppConfigTable>().first().find()
        return if (appConfigTable == null) {
            // 尚無設定時的預設座標
            LatLng(25.033076474073937, 121.56471743274446)
        } else {
            LatLng(appConfigTable.currentLatitude, appConfigTable.currentLongitude)
        }
    }

    /**
     * Marks the current group as my-location and stores the given coordinates and zoom, but leaves
     * currentLocationId and currentLocationName as they were. updateLocationInfo, by contrast,
     * also sets the name and resets the id to 0.
     */
    fun updateCurrentLocationInfo(latLng: LatLng, zoomLevel: Float) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.currentLatitude = latLng.latitude
                    this.currentLongitude = latLng.longitude
                    this.currentLocationType = LocationLevelType.MYLOCATION.type
                    this.currentZoomLevel = zoomLevel
                }
            }
        }
    }

    /**
     * Only this flag changes; like the other single-field setters below, a missing row makes the
     * call a silent no-op rather than an error.
     */
    fun updateIsNewAppCreateStatus(isAppNewCreate: Boolean) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.isAppNewCreate = isAppNewCreate
                }
            }
        }
    }

    fun updateIsNewInstallAppCreate(isNoInstallApp: Boolean) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.isNoInstallApp = isNoInstallApp
                }
            }
        }
    }

    /**
     * Both device values are written in one transaction, so readers see either the old pair or the
     * new pair together, never a mix.
     */
    fun updateDeviceIdAndName(id: String, name: String) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.deviceId = id
                    this.deviceName = name
                }
            }
        }
    }

    fun updateCountry(country: String) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.country = country
                }
            }
        }
    }

    /**
     * Stores the tip flag as given; nothing in this class reads it back, so callers use
     * getAppConfig to check it.
     */
    fun updateShowExpertTourNineTipStatus(isShow: Boolean) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.isShowExpertTourNineGridTip = isShow
                }
            }
        }
    }

    fun updateShowCollectListStatus(isShow: Boolean) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.isShowCollectListDetailHint = isShow
                }
            }
        }
    }

    /**
     * Separate from isShowCollectListDetailHint, so the toast state and the hint state can be set
     * independently.
     */
    fun updateShowCollectListToastMessageStatus(isShow: Boolean) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.isShowCollectListToastMessage = isShow
                }
            }
        }
    }

    /**
     * Reads every value from the JSON before opening the write, so parsing happens outside the
     * transaction and the write lock is held only for the assignments. Values come from three
     * nested objects: dataVersion, expertTourTheme and serviceConfig.
     */
    fun updateAppConfigInfo(dataObject: JSONObject) {
        val dataVersion = JsonObjectService.getJsonObject(dataObject, "dataVersion")
        val allLocationVersion = JsonObjectService.getInt(dataVersion, "allLocationVersion")
        val hotaiMallUrl = JsonObjectService.getString(dataVersion, "hotaiMallUrl")
        val hotaiInsurancelUrl = JsonObjectService.getString(dataVersion, "hotaiInsurancelUrl")

        val irentAirportTransferUrl = JsonObjectService.getString(dataVersion, "irentAirportTransferUrl")
        val yoxiCustomerServiceUrl = JsonObjectService.getString(dataVersion, "yoxiCustomerServiceUrl")
        val couponUrl = JsonObjectService.getString(dataVersion, "couponUrl")

        val toyotaRentCarUrl = JsonObjectService.getString(dataVersion, "toyotaRentCarUrl")
        val agodaUrl = JsonObjectService.getString(dataVersion, "agodaUrl")

        val expertTour = JsonObjectService.getJsonObject(dataObject, "expertTourTheme")
        val style = JsonObjectService.getString(expertTour, "style")
        val myItinerary = JsonObjectService.getString(expertTour, "myItinerary")
        val exploreInspiration = JsonObjectService.getString(expertTour, "exploreInspiration")
        val bottomLine = JsonObjectService.getString(expertTour, "bottomLine")
        // Although these five URLs sit among the theme values, they are read from dataVersion, not
        // from expertTourTheme, and are stored on the main row.
        val taxFreeGoUrl = JsonObjectService.getString(dataVersion, "taxFreeGoUrl")
        val japanAirportTransferUrl = JsonObjectService.getString(dataVersion, "japanAirportTransferUrl")
        val japanHighwayBusUrl = JsonObjectService.getString(dataVersion, "japanHighwayBusUrl")
        val esimStoreUrl = JsonObjectService.getString(dataVersion, "esimStoreUrl")
        val tabiraiUrl = JsonObjectService.getString(dataVersion, "tabiraiUrl")

        val serviceConfig = JsonObjectService.getJsonObject(dataObject, "serviceConfig")
        val privacyPolicyUrl = JsonObjectService.getString(serviceConfig, "privacyPolicyUrl")
        val termsOfServiceUrl = JsonObjectService.getString(serviceConfig, "termsOfServiceUrl")
        val communityStandardsUrl = JsonObjectService.getString(serviceConfig, "communityStandardsUrl")


        mRealm.writeBlocking {
            // Without a row the whole write returns early, so neither the URLs nor the nested
            // theme and service entries are created.
            val appConfigTable = this.query<AppConfigTable>().first().find() ?: return@writeBlocking
            findLatest(appConfigTable)?.apply {
                this.allLocationVersion = allLocationVersion
                this.hotaiMallUrl = hotaiMallUrl
                this.hotaiInsurancelUrl = hotaiInsurancelUrl
                this.irentAirportTransferUrl = irentAirportTransferUrl
                this.yoxiCustomerServiceUrl = yoxiCustomerServiceUrl
                this.couponUrl = couponUrl
                this.agodaUrl = agodaUrl
                this.toyotaRentCarUrl = toyotaRentCarUrl
                this.taxFreeGoUrl = taxFreeGoUrl
                this.japanAirportTransferUrl = japanAirportTransferUrl
                this.japanHighwayBusUrl = japanHighwayBusUrl
                this.esimStoreUrl = esimStoreUrl
                this.tabiraiUrl = tabiraiUrl
            }
            // The theme is stored as a set but handled as one entry. When the set is empty, a new
            // one-element set replaces it; otherwise only its first element is overwritten field
            // by field.
            val tripThemeTable = appConfigTable.expertTourTheme.firstOrNull()
            if (tripThemeTable == null) {
                val table = ExpertTourThemeTable().apply {
                    this.style = style
                    this.myItinerary = myItinerary
                    this.exploreInspiration = exploreInspiration
                    this.bottomLine = bottomLine
                }
                // Assigning an unmanaged object to a managed row inside the write lets Realm copy
                // it in as part of that row, so no separate copyToRealm is needed.
                appConfigTable.expertTourTheme = realmSetOf(table)
            } else {
                findLatest(tripThemeTable)?.apply {
                    this.style = style
                    this.myItinerary = myItinerary
                    this.exploreInspiration = exploreInspiration
                    this.bottomLine = bottomLine
                }
            }

            // Uses the same one-entry handling as the theme, for the three policy links that the
            // getters at the end read back.
            val serviceConfigTable = appConfigTable.serviceConfig.firstOrNull()
            if (serviceConfigTable == null) {
                val table = ServiceConfigTable().apply {
                    this.privacyPolicyUrl = privacyPolicyUrl
                    this.termsOfServiceUrl = termsOfServiceUrl
                    this.communityStandardsUrl = communityStandardsUrl
                }
                appConfigTable.serviceConfig = realmSetOf(table)
            } else {
                findLatest(serviceConfigTable)?.apply {
                    this.privacyPolicyUrl = privacyPolicyUrl
                    this.termsOfServiceUrl = termsOfServiceUrl
                    this.communityStandardsUrl = communityStandardsUrl
                }
            }

        }
    }

    /**
     * Stores whether the find-attractions notice was shown; like the other flags, it is lost if no
     * row exists when the call is made.
     */
    fun updateShowMapToFindAttractionsNoticeStatus(isShow: Boolean) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.isShowMapToFindAttractionsNotice = isShow
                }
            }
        }
    }

    /**
     * This is the value that isVideoMuted reads back; a false here is returned as false, not
     * replaced by the default.
     */
    fun updateVideoMutedStatus(isVideoMuted: Boolean) {
        mRealm.writeBlocking {
            val appConfigTable = this.query<AppConfigTable>().first().find()
            if (appConfigTable != null) {
                findLatest(appConfigTable)?.apply {
                    this.isVideoMuted = isVideoMuted
                }
            }
        }
    }

    fun isVideoMuted(): Boolean {
        val appConfigTable = mRealm.query<AppConfigTable>().first().find()
        // Defaults to true, so video starts muted when no row exists yet.
        return appConfigTable?.isVideoMuted ?: true
    }

    /**
     * Returns an empty string when the row is missing or updateAppConfigInfo has not yet saved a
     * service config entry. Only the first entry of the set is read, as in the two getters below.
     */
    fun getPrivacyPolicyUrl(): String {
        return mRealm.query<AppConfigTable>().first().find()?.serviceConfig?.firstOrNull()?.privacyPolicyUrl ?: ""
    }

    fun getTermsOfServiceUrl(): String {
        return mRealm.query<AppConfigTable>().first().find()?.serviceConfig?.firstOrNull()?.termsOfServiceUrl ?: ""
    }

    fun getCommunityStandardsUrl(): String {
        return mRealm.query<AppConfigTable>().first().find()?.serviceConfig?.firstOrNull()?.communityStandardsUrl ?: ""
    }

}
