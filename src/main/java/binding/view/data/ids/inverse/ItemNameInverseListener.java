package binding.view.data.ids.inverse;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.moduletwo.databinding.ItemGeneralListBindingImpl;

/**
 * Inverse binding of bean.name in item_general_list: text typed into the name view is written back
 * to the bean. A null bean takes nothing.
 */
public class ItemNameInverseListener implements InverseBindingListener {
    private final ItemGeneralListBindingImpl impl;

    public ItemNameInverseListener(ItemGeneralListBindingImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onChange() {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(ItemGeneralListBindingImpl.getNameView(impl));
        AbaseBean bean = impl.mBean;
        if (bean != null) {
            bean.setName(callbackArg_0);
        }
    }
}
