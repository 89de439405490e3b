/*
 * Single-method callback that hands a String message to its implementer.
 */
package app.ui.callback;

public interface ToAndroidCallback {
    void toAndroidListener(String msg);
}
