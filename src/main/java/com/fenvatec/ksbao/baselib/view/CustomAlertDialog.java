/*
 * Collects a title, a message and up to two button labels with their listeners. It builds the
 * platform AlertDialog lazily on the first show() and reuses that dialog afterwards. Each listener
 * receives the Button view that was pressed. dismissIfShowing closes the dialog only when it has
 * been built and is visible.
 */
package com.fenvatec.ksbao.baselib.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Alert with a title, a message and up to two buttons, set up in a chain:
 * {@code new CustomAlertDialog(ctx).create().setMessage(..).setPosButton(.., l).setNegButton(.., l)},
 * then {@link #show()}. A button runs its listener and closes the dialog. a()/a(String)/b(..)/a(..,..)
 * are the short names of create/setMessage/setPosButton/setNegButton.
 */
public class CustomAlertDialog {
    private final Context context;
    /**
     * Null until the first show(); after that it holds the one built dialog.
     */
    private AlertDialog dialog;
    private String title;
    private String message;
    private String posText;
    private String negText;
    private View.OnClickListener posListener;
    private View.OnClickListener negListener;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Changes nothing and returns this, so calls can be chained.
     */
    public CustomAlertDialog create() {
        return this;
    }

    public CustomAlertDialog builder() {
        return create();
    }

    public CustomAlertDialog a() {
        return create();
    }

    public CustomAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomAlertDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Alias of setMessage.
     */
    public CustomAlertDialog setMsg(String message) {
        return setMessage(message);
    }

    public CustomAlertDialog a(String message) {
        return setMessage(message);
    }

    public CustomAlertDialog setPosButton(String text, View.OnClickListener listener) {
        posText = text;
        posListener = listener;
        return this;
    }

    /**
     * Alias of setPosButton.
     */
    public CustomAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setPosButton(text, listener);
    }

    public CustomAlertDialog b(String text, View.OnClickListener listener) {
        return setPosButton(text, listener);
    }

    public CustomAlertDialog setNegButton(String text, View.OnClickListener listener) {
        negText = text;
        negListener = listener;
        return this;
    }

    /**
     * Alias of setNegButton.
     */
    public CustomAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setNegButton(text, listener);
    }

    public CustomAlertDialog a(String text, View.OnClickListener listener) {
        return setNegButton(text, listener);
    }

    public void show() {
        // The dialog is built only once, so set calls made after the first show() do not change
        // what is shown.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
            // A null label leaves that button out. A label with a null listener still adds a
            // button; clicking it runs no code of its own.
            if (posText != null) {
                builder.setPositiveButton(posText, (d, which) -> click(posListener, d, which));
            }
            if (negText != null) {
                builder.setNegativeButton(negText, (d, which) -> click(negListener, d, which));
            }
            dialog = builder.create();
        }
        dialog.show();
    }

    /**
     * The dialog passed in is the AlertDialog built in show(), so the cast holds. getButton(which)
     * returns the pressed button, for example the positive one for BUTTON_POSITIVE.
     */
    private void click(View.OnClickListener listener, DialogInterface d, int which) {
        if (listener != null) {
            listener.onClick(((AlertDialog) d).getButton(which));
        }
    }

    public void dismissIfShowing() {
        // Does nothing before the first show() or once the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
