/*
 * Click handler that forwards each click, with the clicked view, to FirstFragment's static
 * openFirstPopup for the fragment given at construction.
 */
package app.course.click;

import android.view.View;

import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

public class FirstFragmentClickListenerOne implements View.OnClickListener {
    public final FirstFragment fragment;

    public FirstFragmentClickListenerOne(FirstFragment firstFragment) {
        fragment = firstFragment;
    }

    @Override
    public void onClick(View v) {
        FirstFragment.openFirstPopup(fragment,v);
    }
}
