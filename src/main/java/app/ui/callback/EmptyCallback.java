/*
 * Interface with no members; implementing it requires no methods.
 */
package app.ui.callback;

public interface EmptyCallback {
}
