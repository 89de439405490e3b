/*
 * Copies the name text view's current text back into the bound AbaseBean when data binding reports
 * an edit, which is the view-to-model half of two-way binding.
 */
package app.list.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.moduletwo.databinding.ItemGeneralListBindingImpl;

public class GeneralListNameListener implements InverseBindingListener {
    public final ItemGeneralListBindingImpl binding;

    public GeneralListNameListener(ItemGeneralListBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String nameString = TextViewBindingAdapter.getTextString(ItemGeneralListBindingImpl.getNameView(binding));
        AbaseBean bean = binding.getBean();
        boolean beanNotNull = (bean != null);
        // With no bean bound yet, the edited text is dropped rather than stored anywhere.
        if (beanNotNull) {
            bean.setName(nameString);
        }
    }
}
