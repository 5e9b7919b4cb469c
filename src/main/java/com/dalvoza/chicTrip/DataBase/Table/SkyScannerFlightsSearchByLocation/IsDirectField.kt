/*
 * Wraps the Boolean isDirect property of SkyScannerFlightsSearchByLocationFlightsTable in a
 * mutable property reference. The getter signature is isDirect() and not getIsDirect(), because
 * Kotlin names the getter of an is-prefixed Boolean property after the property itself.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

internal object IsDirectField : kotlin.jvm.internal.MutablePropertyReference1Impl(com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable::class.java, "isDirect", "isDirect()Z", 0) {
    override fun get(receiver: kotlin.Any?): kotlin.Any? {
        return (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).isDirect
    }

    /**
     * Only a Boolean passes the cast; unlike the Int fields, a Number such as 0 or 1 is not
     * converted and throws.
     */
    override fun set(receiver: kotlin.Any?, value: kotlin.Any?) {
        (receiver as com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable).isDirect = (value as kotlin.Boolean)
    }
}
