/*
 * Declares no fields or methods, so instances carry no state or behavior.
 */
package app.dialog;

public class EmptyDialog {
}
