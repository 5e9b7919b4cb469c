/*
 * Stores one flight search result, received as a JSON object, in Realm as a single top-level row
 * that owns a tree of itineraries, their flights with segments, and their agents.
 * handleSkyScannerFlightsSearchResult is the entry point: it inserts when the top-level table has
 * no row, and otherwise takes the update path, which rewrites stored data only when the incoming
 * isModified flag is true. Four private builders turn nested JSON arrays into unmanaged table
 * objects: itineraries call the flights and agents builders, and flights call the segments
 * builder. The finished tree is then persisted by one copyToRealm inside a blocking write.
 * clearAllData and the modified-update path both empty all five tables, so afterwards they hold at
 * most the one search just written.
 */
package com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.toRealmList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every read and write goes through mRealm, and each writeBlocking call blocks the calling thread
 * until its transaction commits or throws.
 */
class SkyScannerFlightsSearchByLocationDao(val mRealm:Realm) {

    /**
     * Only the first row of the top-level table decides the branch. Both branches return the
     * sessionToken read from dataObject, whether or not anything was actually written.
     */
    fun handleSkyScannerFlightsSearchResult(dataObject: JSONObject):String {
        val m = mRealm.query<SkyScannerFlightsSearchByLocationTable>().first()
        if(m.find() == null) {
            return saveFirstSearchResult(dataObject)
        } else {
            return updateSearchResult(dataObject)
        }
    }

    /**
     * Returns null when the top-level table is empty. The returned object comes from a query on
     * the Realm instance, so it must be passed through findLatest inside a write before it can be
     * changed or deleted, as updateSearchResult does.
     */
    fun getFlightsSearchByLocationData():SkyScannerFlightsSearchByLocationTable? {
        return mRealm.query<SkyScannerFlightsSearchByLocationTable>().first().find()
    }

    /**
     * All five deletions run in one transaction, so either every table is emptied or, if the write
     * throws, none is.
     */
    fun clearAllData() {
        mRealm.writeBlocking {
            this.delete(this.query<SkyScannerFlightsSearchByLocationTable>().find())
            this.delete(this.query<SkyScannerFlightsSearchByLocationItinerariesTable>().find())
            this.delete(this.query<SkyScannerFlightsSearchByLocationFlightsTable>().find())
            this.delete(this.query<SkyScannerFlightsSearchByLocationSegmentsTable>().find())
            this.delete(this.query<SkyScannerFlightsSearchByLocationAgentsTable>().find())
        }
    }

    /**
     * Reads the same fields as saveFirstSearchResult. It replaces the stored search only when
     * isModified is true, and in every case it returns the incoming sessionToken.
     */
    private fun updateSearchResult(dataObject: JSONObject):String {
        // All JSON is parsed, including the whole itinerary tree, before the transaction opens, so
        // a parse exception leaves the database untouched.
        val originAirportName = JsonObjectService.getString(dataObject, "originAirportName")
        val originAirportIata = JsonObjectService.getString(dataObject, "originAirportIata")
        val departureDate = JsonObjectService.getString(dataObject, "departureDate")
        val destinationAirportName = JsonObjectService.getString(dataObject, "destinationAirportName")
        val destinationAirportIata = JsonObjectService.getString(dataObject, "destinationAirportIata")
        val returnTime = JsonObjectService.getString(dataObject, "returnTime")
        val sessionToken = JsonObjectService.getString(dataObject, "sessionToken")
        val isTwoWay = JsonObjectService.getBool(dataObject, "isTwoWay")
        val isMore = JsonObjectService.getBool(dataObject, "isMore")
        val isModified = JsonObjectService.getBool(dataObject, "isModified")
        val itineraries = getSkyScannerFlightsSearchByLocationItineraries(JsonObjectService.getJsonArray(dataObject, "itineraries"))
        mRealm.writeBlocking {
            // The row is looked up again inside the write because
            // handleSkyScannerFlightsSearchResult checked it before this transaction began.
            val m = mRealm.query<SkyScannerFlightsSearchByLocationTable>().first().find()
            if(m == null) {
                // If the row vanished since that check, nothing is written, but the caller still
                // receives the sessionToken below.
                return@writeBlocking
            } else {
                // When isModified is false, the stored search and all its children stay exactly as
                // they were.
                if(isModified) {
                    // findLatest maps the object found by the outer query to its live version in
                    // this transaction, which delete requires. The let skips deletion when it
                    // returns null.
                    this.findLatest(m)?.let { this.delete(it) }
                    // Child tables are emptied by full-table queries rather than through the old
                    // row's lists, so child rows from every earlier search are removed as well.
                    this.delete(this.query<SkyScannerFlightsSearchByLocationItinerariesTable>().find())
                    this.delete(this.query<SkyScannerFlightsSearchByLocationFlightsTable>().find())
                    this.delete(this.query<SkyScannerFlightsSearchByLocationSegmentsTable>().find())
                    this.delete(this.query<SkyScannerFlightsSearchByLocationAgentsTable>().find())
                    // Each value is copied as parsed, and copyToRealm persists the unmanaged
                    // itineraries together with their nested flights, segments and agents.
                    this.copyToRealm(SkyScannerFlightsSearchByLocationTable().apply {
                        this.originAirportName = originAirportName
                        this.originAirportIata = originAirportIata
                        this.destinationAirportName = destinationAirportName
                        this.destinationAirportIata = destinationAirportIata
                        this.departureDate = departureDate
                        this.returnTime = returnTime
                        this.isTwoWay = isTwoWay
                        this.sessionToken = sessionToken
                        this.isMore = isMore
                        this.isModified = isModified
                        this.itineraries = itineraries.toRealmList()
                    })
                }
            }
        }
        // This comes from the incoming JSON, not from the stored row, so it is returned even when
        // the write was skipped.
        return sessionToken
    }

    /**
     * Called only when no top-level row exists. It inserts without deleting anything from the
     * child tables.
     */
    private fun saveFirstSearchResult(dataObject: JSONObject):String {
        val originAirportName = JsonObjectService.getString(dataObject, "originAirportName")
        val originAirportIata = JsonObjectService.getString(dataObject, "originAirportIata")
        val departureDate = JsonObjectService.getString(dataObject, "departureDate")
        val destinationAirportName = JsonObjectService.getString(dataObject, "destinationAirportName")
        val destinationAirportIata = JsonObjectService.getString(dataObject, "destinationAirportIata")
        val returnTime = JsonObjectService.getString(dataObject, "returnTime")
        val sessionToken = JsonObjectService.getString(dataObject, "sessionToken")

        val isTwoWay = JsonObjectService.getBool(dataObject, "isTwoWay")
        val isMore = JsonObjectService.getBool(dataObject, "isMore")
        val isModified = JsonObjectService.getBool(dataObject, "isModified")
        val itineraries = getSkyScannerFlightsSearchByLocationItineraries(JsonObjectService.getJsonArray(dataObject, "itineraries"))
        mRealm.writeBlocking {
            // One copyToRealm persists the whole graph built by the helper methods in a single
            // transaction.
            this.copyToRealm(SkyScannerFlightsSearchByLocationTable().apply {
                this.originAirportName = originAirportName
                this.originAirportIata = originAirportIata
                this.destinationAirportName = destinationAirportName
                this.destinationAirportIata = destinationAirportIata
                this.departureDate = departureDate
                this.returnTime = returnTime
                this.isTwoWay = isTwoWay
                this.sessionToken = sessionToken
                this.isMore = isMore
                this.isModified = isModified
                this.itineraries = itineraries.toRealmList()
            })
        }
        return sessionToken
    }


    /**
     * Produces one unmanaged segment per array element, in array order. For example, a segments
     * array of length 3 gives a list of 3, and an empty array gives an empty list because the loop
     * never runs.
     */
    private fun getSkyScannerFlightsSearchByLocationSegments(segments: JSONArray):List<SkyScannerFlightsSearchByLocationSegmentsTable> {
        // These locals hold the JSON key strings used by the lookups below.
        val airlineCompanyImageUrl = "airlineCompanyImageUrl"
        val airlineCompanyName = "airlineCompanyName"
        val flightNumber = "flightNumber"
        val flightIata = "flightIata"
        val flightDate = "flightDate"
        val departureAirportName = "departureAirportName"
        val departureAirportIata = "departureAirportIata"
        val departureTerminal = "departureTerminal"
        val departureTime = "departureTime"
        val departureAddDays = "departureAddDays"
        val arrivalAirportName = "arrivalAirportName"
        val arrivalAirportIata = "arrivalAirportIata"
        val arrivalTerminal = "arrivalTerminal"
        val arrivalTime = "arrivalTime"
        val arrivalAddDays = "arrivalAddDays"
        val flightDuration = "flightDuration"
        val stayDuration = "stayDuration"
        val isChangeAirport = "isChangeAirport"
        val isChangeTerminal = "isChangeTerminal"
        val isLongStay = "isLongStay"
        val isRedEyeFlight = "isRedEyeFlight"

        var returnSkyScannerFlightsSearchByLocationSegments = mutableListOf<SkyScannerFlightsSearchByLocationSegmentsTable>()
        for(i in 0 until segments.length()) {
            returnSkyScannerFlightsSearchByLocationSegments.add(
                SkyScannerFlightsSearchByLocationSegmentsTable().apply {
                    // Each property lookup calls segments.getJSONObject(i) again. org.json throws
                    // JSONException if the element at i is not an object, and this ends parsing
                    // before any write begins.
                    this.airlineCompanyImageUrl = JsonObjectService.getString(segments.getJSONObject(i), airlineCompanyImageUrl)
                    this.airlineCompanyName = JsonObjectService.getString(segments.getJSONObject(i), airlineCompanyName)
                    this.flightNumber = JsonObjectService.getString(segments.getJSONObject(i), flightNumber)
                    this.flightIata = JsonObjectService.getString(segments.getJSONObject(i), flightIata)
                    this.flightDate = JsonObjectService.getString(segments.getJSONObject(i), flightDate)
                    this.departureAirportName = JsonObjectService.getString(segments.getJSONObject(i), departureAirportName)
                    this.departureAirportIata = JsonObjectService.getString(segments.getJSONObject(i), departureAirportIata)
                    this.departureTerminal = JsonObjectService.getString(segments.getJSONObject(i), departureTerminal)
                    this.departureTime = JsonObjectService.getString(segments.getJSONObject(i), departureTime)
                    // departureAddDays, arrivalAddDays, flightDuration and stayDuration are read
                    // as ints, while the remaining non-boolean fields are strings.
                    this.departureAddDays = JsonObjectService.getInt(segments.getJSONObject(i), departureAddDays)
                    this.arrivalAirportName = JsonObjectService.getString(segments.getJSONObject(i), arrivalAirportName)
                    this.arrivalAirportIata = JsonObjectService.getString(segments.getJSONObject(i), arrivalAirportIata)
                    this.arrivalTerminal = JsonObjectService.getString(segments.getJSONObject(i), arrivalTerminal)
                    this.arrivalTime = JsonObjectService.getString(segments.getJSONObject(i), arrivalTime)
                    this.arrivalAddDays = JsonObjectService.getInt(segments.getJSONObject(i), arrivalAddDays)
                    this.flightDuration = JsonObjectService.getInt(segments.getJSONObject(i), flightDuration)
                    this.stayDuration = JsonObjectService.getInt(segments.getJSONObject(i), stayDuration)
                    // The JSON keys are the stored property names, for example isChangeAirport.
                    this.isChangeAirport = JsonObjectService.getBool(segments.getJSONObject(i), isChangeAirport)
                    this.isChangeTerminal = JsonObjectService.getBool(segments.getJSONObject(i), isChangeTerminal)
                    this.isLongStay = JsonObjectService.getBool(segments.getJSONObject(i), isLongStay)
                    this.isRedEyeFlight = JsonObjectService.getBool(segments.getJSONObject(i), isRedEyeFlight)
                }
            )
        }
        return returnSkyScannerFlightsSearchByLocationSegments
    }

    /**
     * Builds one unmanaged flight per element, each carrying its own segments list built by
     * getSkyScannerFlightsSearchByLocationSegments.
     */
    private fun getSkyScannerFlightsSearchByLocationFlights(flights: JSONArray):List<SkyScannerFlightsSearchByLocationFlightsTable> {
        val type = "type"
        val airlineCompanyImageUrl = "airlineCompanyImageUrl"
        val airlineCompanyName = "airlineCompanyName"
        val flightDate = "flightDate"
        val departureAirportName = "departureAirportName"
        val departureAirportIata = "departureAirportIata"
        val arrivalAirportName = "arrivalAirportName"
        val arrivalAirportIata = "arrivalAirportIata"
        val departureTime = "departureTime"
        val arrivalTime = "arrivalTime"
        val addDays = "addDays"
        val flightDuration = "flightDuration"
        val stopCount = "stopCount"
        val isDirect = "isDirect"
        val segments = "segments"

        // The list keeps array order, so the stored flights of an itinerary appear in the same
        // order as in the JSON.
        val returnSkyScannerFlightsSearchByLocationFlights = mutableListOf<SkyScannerFlightsSearchByLocationFlightsTable>()
        for(i in 0 until flights.length()) {
            returnSkyScannerFlightsSearchByLocationFlights.add(
                SkyScannerFlightsSearchByLocationFlightsTable().apply {
                    this.type = JsonObjectService.getString(flights.getJSONObject(i), type)
                    this.airlineCompanyImageUrl = JsonObjectService.getString(flights.getJSONObject(i), airlineCompanyImageUrl)
                    this.airlineCompanyName = JsonObjectService.getString(flights.getJSONObject(i), airlineCompanyName)
                    this.flightDate = JsonObjectService.getString(flights.getJSONObject(i), flightDate)
                    this.departureAirportName = JsonObjectService.getString(flights.getJSONObject(i), departureAirportName)
                    this.departureAirportIata = JsonObjectService.getString(flights.getJSONObject(i), departureAirportIata)
                    this.arrivalAirportName = JsonObjectService.getString(flights.getJSONObject(i), arrivalAirportName)
                    this.arrivalAirportIata = JsonObjectService.getString(flights.getJSONObject(i), arrivalAirportIata)
                    this.departureTime = JsonObjectService.getString(flights.getJSONObject(i), departureTime)
                    this.arrivalTime = JsonObjectService.getString(flights.getJSONObject(i), arrivalTime)
                    this.addDays = JsonObjectService.getInt(flights.getJSONObject(i), addDays)
                    this.flightDuration = JsonObjectService.getInt(flights.getJSONObject(i), flightDuration)
                    this.stopCount = JsonObjectService.getInt(flights.getJSONObject(i), stopCount)
                    this.isDirect = JsonObjectService.getBool(flights.getJSONObject(i), isDirect)
                    // Inside apply, the bare name segments resolves to the local key string, not
                    // to the receiver's property, because local variables win over implicit
                    // receiver members. Renaming that local would change what this line reads.
                    this.segments = getSkyScannerFlightsSearchByLocationSegments(JsonObjectService.getJsonArray(flights.getJSONObject(i), segments)).toRealmList()
                }
            )
        }
        return returnSkyScannerFlightsSearchByLocationFlights
    }

    /**
     * Root of the parse tree. For example, 2 itineraries, each holding 1 flight with 3 segments
     * and 2 agents, yield 2 itinerary objects, 2 flights, 6 segments and 4 agents, all still
     * unmanaged until copyToRealm.
     */
    private fun getSkyScannerFlightsSearchByLocationItineraries(itineraries: JSONArray):List<SkyScannerFlightsSearchByLocationItinerariesTable> {
        val stopCount = "stopCount"
        val price = "price"
        val isRedEyeFlight = "isRedEyeFlight"
        val isRecommand = "isRecommand"
        val isDirect = "isDirect"
        val flights = "flights"
        val agents = "agents"

        // Each itinerary's flights and agents are built fully here, so a malformed nested element
        // fails the whole call.
        val returnSkyScannerFlightsSearchByLocationItineraries = mutableListOf<SkyScannerFlightsSearchByLocationItinerariesTable>()
        for(i in 0 until itineraries.length()) {
            returnSkyScannerFlightsSearchByLocationItineraries.add(
                SkyScannerFlightsSearchByLocationItinerariesTable().apply{
                    this.stopCount = JsonObjectService.getInt(itineraries.getJSONObject(i), stopCount)
                    this.price = JsonObjectService.getInt(itineraries.getJSONObject(i), price)
                    this.isRedEyeFlight = JsonObjectService.getBool(itineraries.getJSONObject(i), isRedEyeFlight)
                    this.isRecommand = JsonObjectService.getBool(itineraries.getJSONObject(i), isRecommand)
                    this.isDirect = JsonObjectService.getBool(itineraries.getJSONObject(i), isDirect)
                    // As in the flights builder, flights and agents here are the local key
                    // strings, which shadow the receiver properties of the same names.
                    this.flights = getSkyScannerFlightsSearchByLocationFlights(JsonObjectService.getJsonArray(itineraries.getJSONObject(i), flights)).toRealmList()
                    this.agents = getSkyScannerFlightsSearchByLocationAgents(JsonObjectService.getJsonArray(itineraries.getJSONObject(i), agents)).toRealmList()
                }
            )
        }
        return returnSkyScannerFlightsSearchByLocationItineraries
    }

    /**
     * Builds one unmanaged agent per element, in array order. An empty array yields an empty
     * agents list for that itinerary.
     */
    private fun getSkyScannerFlightsSearchByLocationAgents(agents: JSONArray):List<SkyScannerFlightsSearchByLocationAgentsTable> {
        val id = "id"
        val name = "name"
        val price = "price"
        val ratingCount = "ratingCount"
        val feedbackCount = "feedbackCount"
        val url = "url"

        val returnSkyScannerFlightsSearchByLocationAgents = mutableListOf<SkyScannerFlightsSearchByLocationAgentsTable>()
        for(i in 0 until agents.length()) {
            returnSkyScannerFlightsSearchByLocationAgents.add(
                SkyScannerFlightsSearchByLocationAgentsTable().apply{
                    this.id = JsonObjectService.getString(agents.getJSONObject(i), id)
                    this.name = JsonObjectService.getString(agents.getJSONObject(i), name)
                    this.price = JsonObjectService.getInt(agents.getJSONObject(i), price)
                    this.url = JsonObjectService.getString(agents.getJSONObject(i), url)
                    // ratingCount is read as a Double and feedbackCount as a Long, while price is
                    // an Int and id, name and url are strings.
                    this.ratingCount = JsonObjectService.getDouble(agents.getJSONObject(i), ratingCount)
                    this.feedbackCount = JsonObjectService.getLong(agents.getJSONObject(i), feedbackCount)
                }
            )
        }
        return returnSkyScannerFlightsSearchByLocationAgents
    }
}
