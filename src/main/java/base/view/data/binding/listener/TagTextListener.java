package base.view.data.binding.listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefour.databinding.ItemOneSimulationBindingImpl;

/**
 * Inverse binding of bean.tag in item_one_simulation: text typed into the view is written back to
 * the bean. A null bean takes nothing.
 */
public class TagTextListener implements InverseBindingListener {
    private final ItemOneSimulationBindingImpl binding;

    public TagTextListener(ItemOneSimulationBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.value);
        AbaseBean bean = binding.abaseBean;
        if (bean != null) {
            bean.setTag(callbackArg_0);
        }
    }
}
