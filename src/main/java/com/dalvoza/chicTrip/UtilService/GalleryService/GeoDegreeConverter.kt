/*
 * Reads the four GPS EXIF tags from an optional ExifInterface and, in the constructor, turns them
 * into a signed decimal LatLng exposed through latLng. convertToDegree parses the degree, minute
 * and second rationals, and the hemisphere reference then sets the sign. latLng stays null when
 * exif is null, when any tag is missing or blank, or when parsing throws.
 */
package com.dalvoza.chicTrip.UtilService.GalleryService

import com.google.android.gms.maps.model.LatLng

import androidx.exifinterface.media.ExifInterface

class GeoDegreeConverter(exif: ExifInterface?) {
    var latLng: LatLng? = null

    init {
        try {
            val lat: String? = exif?.getAttribute("GPSLatitude")
            val latRef: String? = exif?.getAttribute("GPSLatitudeRef")
            val lon: String? = exif?.getAttribute("GPSLongitude")
            val lonRef: String? = exif?.getAttribute("GPSLongitudeRef")

            // All four tags are required, and a missing one leaves latLng null without any error.
            if (!lat.isNullOrBlank() && !latRef.isNullOrBlank() && !lon.isNullOrBlank() && !lonRef.isNullOrBlank()) {
                // Any reference other than N, including S, negates the latitude; likewise any
                // value but E negates the longitude.
                val latitude: Double = if (latRef.uppercase() == "N") {
                    convertToDegree(lat).toDouble()
                } else {
                    -convertToDegree(lat).toDouble()
                }

                val longitude: Double = if (lonRef.uppercase() == "E") {
                    convertToDegree(lon).toDouble()
                } else {
                    -convertToDegree(lon).toDouble()
                }
                latLng = LatLng(latitude, longitude)

            }
        } catch (e: Exception) {
            latLng = null
            e.printStackTrace()
        }
    }

    // Converts an EXIF "d/1,m/1,s/100" rational string to decimal degrees
    private fun convertToDegree(stringDMS: String): Float {
        var result = 0f
        try {
            // Expects exactly three rational parts (degrees, minutes, seconds). Any other count
            // throws.
            val DMS = stringDMS.split(",").toTypedArray()

            if (DMS.size != 3) {
                throw IllegalArgumentException("Expected three DMS parts")
            }

            // A part without a slash makes index 1 throw, and that error is rethrown to the
            // constructor's catch.
            val stringD = DMS[0].split("/")
            val D0 = stringD[0].toDouble()
            val D1 = stringD[1].toDouble()

            val stringM = DMS[1].split("/")
            val M0 = stringM[0].toDouble()
            val M1 = stringM[1].toDouble()

            val stringS = DMS[2].split("/")
            val S0 = stringS[0].toDouble()
            val S1 = stringS[1].toDouble()

            // Example: "37/1,30/1,1800/100" gives 37 + 30/60 + 18/3600 = 37.505. A zero
            // denominator yields Infinity or NaN here rather than an exception.
            result = (D0 / D1 + M0 / M1 / 60 + S0 / S1 / 3600).toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        // A parse failure is rethrown, so the caller leaves latLng null.
        return result
    }


}
