/*
 * Declares an empty public class with no members in this package.
 */
package app.video.adapter;

public class ConstructorTag {
}
