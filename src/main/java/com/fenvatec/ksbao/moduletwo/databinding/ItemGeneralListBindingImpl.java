/*
 * Concrete binding for a list row: it shows the bean's name in a text view, shows or hides an
 * image from the bean's isShow flag, and attaches an inverse binding listener to the text view.
 * setBean registers the bean in observer slot 0 and sets dirty bit 0x1, and a change notice from
 * the bean sets the same bit. executeBindings then reads the name and the flag in one pass. The
 * text watcher carrying textListener is attached only when the invalidateAll bit 0x2 is set, which
 * the constructor arranges once.
 */
package com.fenvatec.ksbao.moduletwo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import binding.view.data.ids.ModuleBindingIds;
import binding.view.data.ids.inverse.ItemNameInverseListener;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;

public class ItemGeneralListBindingImpl extends ItemGeneralListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // With no include or id map, mapBindings places the root and the two tagged child views in
        // slots 0 to 2.
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // inverse binding listener attached to the name text view
    public InverseBindingListener textListener = new ItemNameInverseListener(this);

    public ItemGeneralListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    // gives the inverse binding listener access to the name text view
    public static TextView getNameView(ItemGeneralListBindingImpl impl) {
        return impl.mboundView1;
    }

    public ItemGeneralListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the bean registered in setBean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which satisfies the 0x3 mask for name and visibility and also
                // re-attaches the text watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ModuleBindingIds.itemBean == variableId) {
            setBean((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fenvatec.ksbao.baselib.entity.AbaseBean Bean) {
        // Registers the new bean in slot 0 so its change notices reach onChangeBean; a null bean
        // releases the old registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ModuleBindingIds.itemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.fenvatec.ksbao.baselib.entity.AbaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.fenvatec.ksbao.baselib.entity.AbaseBean Bean, int fieldId) {
        // Only notices with id ModuleBindingIds.binding mark the row dirty; other ids return
        // false.
        if (fieldId == ModuleBindingIds.binding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String beanName = null;
        boolean beanIsShow = false;
        int beanIsShowViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvatec.ksbao.baselib.entity.AbaseBean Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the name stays null and isShow stays false, so the text is
                // cleared and the image hidden.
                if (Bean != null) {
                    // read bean.isShow()
                    beanIsShow = Bean.isShow();
                    // read bean.getName()
                    beanName = Bean.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read bean.isShow ? View.VISIBLE : View.GONE
            beanIsShowViewVISIBLEViewGONE = ((beanIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            this.mboundView2.setVisibility(beanIsShowViewVISIBLEViewGONE);
        }
        // Only a full invalidation reaches this block, so the watcher is installed once rather
        // than on every bean change.
        if ((dirtyFlags & 0x2L) != 0) {

            // All three text callbacks are null; only textListener is passed, so it is told when
            // the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll then leaves just 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: bean
        0x2L: invalidateAll
        0x4L / 0x8L: bean.isShow false / true
    */
}
