// Stand-in for the backend's flight endpoints (Skyscanner/ search through the backend, and
// TravelSchedule/AddFlightToTravelSchedule): airports come from the seed; the flights between two
// airports are worked out from their distance (a jet's speed, a fare per kilometre) at the day's
// fixed departure slots; added flights become flight stops of the itinerary's days.
package com.dalvoza.chicTrip.backend

import com.google.gson.JsonObject

/**
 * Registers three routes on the given BackendStandIn. The airport lookup matches the lowercased
 * keyword inside an airport's name, IATA code or country, and an empty keyword matches nothing.
 * The search makes one itinerary for each outbound slot, or, when a return date is given, pairs
 * each outbound slot with each return slot (3 × 3 = 9 itineraries), and prices each one as the sum
 * of its legs. Adding flights checks each day number against the itinerary's days and stores each
 * flight through r.state.addStop. It then advances updateTime as ItineraryRoutes.touch does and
 * answers ItineraryRoutes.detail.
 */
object FlightRoutes {

    /** departure slots of each day (hour, minute) */
    private val slots = listOf(8 to 0, 13 to 30, 19 to 45)

    fun register(b: BackendStandIn) {
        b.route("GET", "Skyscanner/GetGeoFlights") { r ->
            val k = r.str("keyword").lowercase()
            json(airports(r).filter { k.isNotEmpty() && (k in it.s("airportName").lowercase() || k in it.s("iata").lowercase() || k in it.s("countryName").lowercase()) }
                .map { obj("entityId" to it.s("entityId"), "airportName" to it.s("airportName"), "countryName" to it.s("countryName"), "iata" to it.s("iata")) })
        }
        b.route("GET", "Skyscanner/FlightsSearchByLocation") { r ->
            val from = airport(r, r.str("departureEntityId"))
            val to = airport(r, r.str("arrivalEntityId"))
            val out = slots.map { flight(from, to, r.str("departureDate"), it, "去程") }
            val itineraries = if (r.str("returnDate").isEmpty()) out.map { listOf(it) }
            else out.flatMap { o -> slots.map { s -> listOf(o, flight(to, from, r.str("returnDate"), s, "回程")) } }
            obj("sessionToken" to r.str("sessionToken").ifEmpty { r.state.nextId("flight-session") },
                "itineraries" to itineraries.map { legs ->
                    val price = legs.sumOf { it.i("price") }
                    obj("stopCount" to 0, "isDirect" to true, "isRecommand" to false, "price" to price,
                        "isRedEyeFlight" to legs.any { it.s("departureTime").substring(11, 13).toInt() >= 22 },
                        "flights" to legs.map { it.deepCopy().apply { remove("price") } },
                        "agents" to listOf(obj("id" to "agent-" + from.s("airlineCode").lowercase(), "name" to from.s("airline"),
                            "price" to price, "url" to "http://127.0.0.1/flights/book?from=${from.s("iata")}&to=${to.s("iata")}",
                            "ratingCount" to 4.5, "feedbackCount" to 100)))
                })
        }
        b.route("POST", "TravelSchedule/AddFlightToTravelSchedule") { r ->
            val it = ItineraryRoutes.find(r, r.str("travelScheduleId"))
            val list = r.json?.getAsJsonArray("flightToDayList") ?: throw ApiError(2, "no flights")
            list.forEach { e ->
                val day = e.asJsonObject.i("day")
                val f = e.asJsonObject.getAsJsonObject("flight")
                if (day !in 1..it.arr("days").size()) throw ApiError(2, "no day $day")
                val to = airports(r).firstOrNull { a -> a.s("iata") == f.s("arrivalAirportIata") }
                val stop = r.state.addStop(it, day, obj("id" to "", "name" to f.s("departureAirportIata") + " - " + f.s("arrivalAirportIata"),
                    "address" to f.s("arrivalAirportName"), "latitude" to (to?.d("latitude") ?: 0.0),
                    "longitude" to (to?.d("longitude") ?: 0.0), "categoryId" to ""), "")
                stop.addProperty("tsdType", "flight")
                stop.add("flight", f.deepCopy())
            }
            it.addProperty("updateTime", maxOf(r.state.now(), it.get("updateTime").asLong + 1))
            it.addProperty("updateMemberId", r.member.s("id"))
            ItineraryRoutes.detail(r, it)
        }
    }

    private fun airports(r: Req) = r.state.seed.arr("airports").map { it.asJsonObject }

    private fun airport(r: Req, id: String) = airports(r).firstOrNull { it.s("entityId") == id } ?: throw ApiError(2, "no airport $id")

    /** One direct flight on date (yyyy/MM/dd) at the slot: ~800 km/h plus 30 minutes, 3 TWD a kilometre. */
    private fun flight(from: JsonObject, to: JsonObject, date: String, slot: Pair<Int, Int>, type: String): JsonObject {
        val km = PoiRoutes.distance(from.d("latitude"), from.d("longitude"), to.d("latitude"), to.d("longitude")) / 1000
        val minutes = (km / 800 * 60).toInt() + 30
        val day = Dates.parse(date) ?: throw ApiError(2, "bad date $date")
        val start = day.atTime(slot.first, slot.second)
        val end = start.plusMinutes(minutes.toLong())
        val fmt = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val number = from.s("airlineCode") + (100 + slot.first)
        val segment = obj("airlineCompanyImageUrl" to "", "airlineCompanyName" to from.s("airline"), "flightNumber" to number,
            "flightIata" to number, "flightDate" to date, "departureAirportName" to from.s("airportName"),
            "departureAirportIata" to from.s("iata"), "departureTerminal" to "1", "departureTime" to start.format(fmt),
            "departureAddDays" to 0, "arrivalAirportName" to to.s("airportName"), "arrivalAirportIata" to to.s("iata"),
            "arrivalTerminal" to "1", "arrivalTime" to end.format(fmt),
            "arrivalAddDays" to (end.toLocalDate().toEpochDay() - start.toLocalDate().toEpochDay()).toInt(),
            "flightDuration" to minutes, "stayDuration" to 0, "isChangeAirport" to false, "isChangeTerminal" to false,
            "isLongStay" to false, "isRedEyeFlight" to (slot.first >= 22))
        return obj("airlineCompanyImageUrl" to "", "airlineCompanyName" to from.s("airline"), "type" to type, "flightDate" to date,
            "departureAirportName" to from.s("airportName"), "departureAirportIata" to from.s("iata"),
            "arrivalAirportName" to to.s("airportName"), "arrivalAirportIata" to to.s("iata"),
            "departureTime" to start.format(fmt), "arrivalTime" to end.format(fmt), "addDays" to segment.i("arrivalAddDays"),
            "flightDuration" to minutes, "stopCount" to 0, "isDirect" to true, "segments" to listOf(segment),
            "price" to (km * 3).toInt() + 1500)
    }
}
