package base.view.data.binding.listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulefour.databinding.ItemOneSimulationBindingImpl;

/**
 * Inverse binding of bean.name in item_one_simulation: text typed into the view is written back to
 * the bean. A null bean takes nothing.
 */
public class NameTextListener implements InverseBindingListener {
    private final ItemOneSimulationBindingImpl binding;

    public NameTextListener(ItemOneSimulationBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(ItemOneSimulationBindingImpl.getNameView(binding));
        AbaseBean bean = binding.abaseBean;
        if (bean != null) {
            bean.setName(callbackArg_0);
        }
    }
}
