/*
 * Holds two constant int identifiers whose values are not adjacent.
 */
package com.dalvoza.chicTrip;

public final class R$dimen {
  public static final int design_bottom_navigation_height = 0x7f07035d;

  public static final int m3_bottom_nav_min_height = 0x7f0703df;

  private R$dimen() {}
}
