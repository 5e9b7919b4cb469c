/*
 * Marker type for the login dialog's component; injectFragment casts the generated component to
 * it.
 */
package com.dalvoza.chicTrip.UI.Login;

public interface LoginDialogComponent {
}
