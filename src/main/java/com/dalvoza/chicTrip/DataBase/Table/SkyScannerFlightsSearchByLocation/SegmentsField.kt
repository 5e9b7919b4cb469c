package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

/**
 * Handle for the segments list property.
 */
internal object SegmentsField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "segments", "getSegments()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).segments
    }

    /**
     * Only the RealmList type is checked at runtime. The SkyScannerFlightsSearchByLocationSegmentsTable element
     * type is erased, so this cast does not check what the list holds.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).segments = (value as io.realm.kotlin.types.RealmList<com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationSegmentsTable>)
    }
}
