/*
 * Click handler that forwards each click, with the clicked view, to FirstFragment's static
 * openSecondPopup for the fragment given at construction.
 */
package app.course.click;

import android.view.View;

import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

public class FirstFragmentClickListenerTwo implements View.OnClickListener {
    public final FirstFragment fragment;

    public FirstFragmentClickListenerTwo(FirstFragment firstFragment) {
        fragment = firstFragment;
    }

    @Override
    public void onClick(View v) {
        FirstFragment.openSecondPopup(fragment,v);
    }
}
