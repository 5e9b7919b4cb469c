/*
 * Holds two constant int identifiers whose values, 0x7f01001c and 0x7f01001d, differ by exactly
 * one.
 */
package com.dalvoza.chicTrip;

public final class R$anim {
  public static final int fade_in = 0x7f01001c;

  public static final int fade_out = 0x7f01001d;

  private R$anim() {}
}
