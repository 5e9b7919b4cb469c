/*
 * Holds a single constant int identifier, bottom_nav_menu, fixed when the class is compiled.
 */
package com.dalvoza.chicTrip;

public final class R$menu {
  public static final int bottom_nav_menu = 0x7f0f0000;

  private R$menu() {}
}
