/*
 * Empty type; the activity's component is cast to it during injection.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity;

public interface ComponentEntryPoint {
}
