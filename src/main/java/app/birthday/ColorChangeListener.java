/*
 * Callback interface with one method that receives three int values.
 */
package app.birthday;

public interface ColorChangeListener {
    void onValuesChanged(int i, int i2, int i3);
}
