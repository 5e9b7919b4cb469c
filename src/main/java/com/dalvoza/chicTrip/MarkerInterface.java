/*
 * Declares an interface with no members, so implementing it adds no methods to supply.
 */
package com.dalvoza.chicTrip;

public interface MarkerInterface {

}
