package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import io.realm.kotlin.types.RealmObject

/**
 * The policy links of the app-config response (serviceConfig), kept in AppConfigTable.serviceConfig.
 */
open class ServiceConfigTable : RealmObject {
    var privacyPolicyUrl: String = ""
    var termsOfServiceUrl: String = ""
    var communityStandardsUrl: String = ""
}
