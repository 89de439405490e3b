/*
 * Shows the orientation-test prompt dialog when the observed flag is true. Its start and later
 * buttons get listeners that read this observer's bean and fragment, and a false or null value
 * does nothing.
 */
package app.course.click

import androidx.lifecycle.Observer
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import app.ui.dialog.DialogHelper

class OrientationTestObserver<T>(val bean: MainUiBean, val fragment: HomeFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t != null) {
            if (t) {
                // Both buttons set isShowOrientationTest back to false. That emits false, which
                // this observer ignores.
                DialogHelper.showDialog(
                    fragment.requireContext(),
                    "学习开始前我们将对您进行一个学习水平定位测试",
                    "预测考试通过率,定位学习水平",
                    "开始测试",
                    OrientationTestStartListener(this),
                    "下次再说",
                    OrientationTestLaterListener(this)
                )
            }
        }

    }
}
