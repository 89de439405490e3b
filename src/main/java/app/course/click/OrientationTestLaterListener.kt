/*
 * Dialog "later" action: it hides the orientation-test prompt and appends the "6," marker to
 * homeAdapterSize if the marker is missing.
 */
package app.course.click

import android.view.View

class OrientationTestLaterListener(val owner: OrientationTestObserver<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.bean.isShowOrientationTest.value = false
        owner.bean.homeAdapterSize.value?.let {
            if (!it.contains("6,")) {
                // Assigning the mutated buffer back through value notifies observers again;
                // appending alone would not.
                owner.bean.homeAdapterSize.value = it.append("6,")
            }
        }
    }
}
