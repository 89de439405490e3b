/*
 * Empty class with no fields or methods, so it holds no state.
 */
package app.video.adapter;

public class MenuHolderMarker {
}
