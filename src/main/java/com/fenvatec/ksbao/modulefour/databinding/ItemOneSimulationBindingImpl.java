/*
 * Shows an AbaseBean in a row made of a ConstraintLayout and three TextViews: the name view
 * (mboundView1), label and value. Setting the bean, or a change notice from it with the "all"
 * field id, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads name, label, tag and isVip from the bean, and writes the texts
 * and the label's visibility. The three inverse-binding listeners are attached as text watchers
 * only on a full rebind (bit 0x2), which the constructor starts through invalidateAll.
 */
package com.fenvatec.ksbao.modulefour.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.view.data.binding.BindingVariables;
import base.view.data.binding.listener.LabelTextListener;
import base.view.data.binding.listener.NameTextListener;
import base.view.data.binding.listener.TagTextListener;

public class ItemOneSimulationBindingImpl extends ItemOneSimulationBinding {

    /**
     * Both are passed to mapBindings; null means the layout has no included layouts and no views
     * found only by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Name TextView taken from bindings[1]; it receives bean.name and the name listener.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    public androidx.databinding.InverseBindingListener nameViewandroidTextAttrChanged = new NameTextListener
            (this);
    /**
     * Each listener is built around this binding and attached in executeBindings only when the
     * full-rebind bit is set.
     */
    public androidx.databinding.InverseBindingListener labelandroidTextAttrChanged = new
            LabelTextListener(this);
    public androidx.databinding.InverseBindingListener valueandroidTextAttrChanged = new
            TagTextListener(this);
    // dirty bits: 0x1 abaseBean, 0x2 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's 4 tagged views into an array indexed 0 to 3, which the
     * other constructor casts by position.
     */
    public ItemOneSimulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    /**
     * Returns the name TextView from bindings[1].
     */
    public static android.widget.TextView getNameView(ItemOneSimulationBindingImpl binding) {
        return binding.mboundView1;
    }

    public ItemOneSimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         android.view.View root, Object[] bindings) {
        // The count of 1 reserves observed slot 0, which setAbaseBean uses for the bean; the
        // TextViews at indexes 3 and 2 become the inherited view fields.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's binding tags are cleared once the views are mapped.
        this.mboundView0.setTag((String) null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag((String) null);
        this.label.setTag((String) null);
        this.value.setTag((String) null);

        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings writes every value and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them; 0x2 alone still passes the 0x3 test, so
            // all values are refreshed as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the bean variable id is accepted; any other id returns false, so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        if (BindingVariables.bean == variableId) {
            setAbaseBean((com.fenvatec.ksbao.baselib.entity.AbaseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAbaseBean(@Nullable com.fenvatec.ksbao.baselib.entity.AbaseBean AbaseBean) {
        // Moves observation in slot 0 to the new bean; passing null stops observing the old one.
        updateRegistration(0, AbaseBean);
        this.abaseBean = AbaseBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onBeanChange((com.fenvatec.ksbao.baselib.entity.AbaseBean) object, fieldId);
        }
        return false;
    }

    private boolean onBeanChange(com.fenvatec.ksbao.baselib.entity.AbaseBean Bean, int fieldId) {
        // Only the "all" field id marks the bean dirty; a notice for a single property returns
        // false and causes no rebind.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding sets new
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLabel = null;
        com.fenvatec.ksbao.baselib.entity.AbaseBean bean = abaseBean;
        java.lang.String beanTag = null;
        java.lang.String beanName = null;
        boolean beanIsVip = false;
        int stateStateToIsVipVISIVISGONE = 0;

        // 0x3 is the bean bit (0x1) or the full-rebind bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean the strings stay null and isVip stays false, so the texts are
            // cleared and the label is hidden.
            if (bean != null) {
                // read bean.label
                beanLabel = bean.getLabel();
                // read bean.tag
                beanTag = bean.getTag();
                // read bean.isVip
                beanIsVip = bean.isVip();
                // read bean.name
                beanName = bean.getName();
            }
            // Marks the local copy with 0x8 for VIP or 0x4 otherwise; mDirtyFlags is already
            // cleared, so these bits do not carry over.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.isVip ? View.VISIBLE : View.GONE
                stateStateToIsVipVISIVISGONE = ((beanIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setAbaseBean the flags are 0x1, so this block runs but the 0x2 block
        // below does not, and the watchers from the first pass stay in place.
        if ((dirtyFlags & 0x3L) != 0) {

            // The label shows only for VIP beans: isVip true gives VISIBLE, false gives GONE,
            // which takes no layout space.
            this.label.setVisibility(stateStateToIsVipVISIVISGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, beanLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, beanTag);
        }
        // Runs only on a full rebind, such as the first pass after the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.label, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, labelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.value, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueandroidTextAttrChanged);
        }
    }
}
