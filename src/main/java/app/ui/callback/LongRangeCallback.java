/*
 * Reports a range as two long bounds plus whether the user made the change.
 */
package app.ui.callback;

public interface LongRangeCallback {
    void onRangeChanged(long start, long end, boolean fromUser);
}
