package com.dalvoza.chicTrip.UtilService.LogService

/**
 * Common shape for tracked events, so any enum of them is logged alike.
 */
interface BuryPoint {
    /**
     * Name of skimming behavior
     */
    val action: String

    /**
     * Code for browsing behavior
     */
    val code: String

    /**
     * Identify external links
     */
    val externalLink: String
}
