/*
 * Declares an empty public class with no fields or methods.
 */
package app.video.adapter;

public class AccessMarker {
}
