/*
 * Click listener that keeps the VolumeSaveListener given to it. Its onClick body is empty, so a
 * click does nothing.
 */
package app.ui.callback2;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {

    public final VolumeSaveListener fragment;

    public EmptyClickListener(VolumeSaveListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

    }

}
