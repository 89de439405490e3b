/*
 * Shows one help-centre question. The root LinearLayout is bound along with two untagged text
 * views at slots 5 and 6, which are filled from the title and content ObservableFields of the
 * bound bean. setQuestionBean stores the bean and sets flag 0x1. executeBindings then casts the
 * bean, registers each field as local field 0 or 1, and writes its current text. When a registered
 * field later sends a BR._all notice, onFieldChange sets bit 0x4 so the text is rewritten on the
 * next pass. Every flag change goes through synchronized(this).
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetec.baodian.BR;
import com.norvetec.baodian.R;

public class ActivityQuestionDetailsBindingImpl extends ActivityQuestionDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views the parent exposes get ids here. The text views at slots 5 and 6 are
        // absent from this table and are held only as private fields.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ask_question, 2);
        sViewsWithIds.put(R.id.feed_back, 3);
        sViewsWithIds.put(R.id.report, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityQuestionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the four mapped views at 1–4, and the two text views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field slots 0 and 1 for the title and content observables registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Both text views have their tags cleared, like the root, once they are held in fields.
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, so the first pass binds everything even before a bean is
                // set.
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
        if (BR.questionBean == variableId) {
            setQuestionBean((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then writes null text to both views and drops the old field
     * registrations.
     */
    public void setQuestionBean(@Nullable java.lang.Object QuestionBean) {
        this.mQuestionBean = QuestionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields: 0 questionBean.title, 1 questionBean.content
        if (fieldId == BR._all) {
            // Only a whole-object notice reaches here and marks 0x4. A notice for a single
            // property id returns false, and no rebind follows.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A bean of any other type is treated as null instead of failing the cast. For example,
        // passing a String leaves both text views without text.
        com.norvetec.baodian.entity.ServiceQuestionBean bean = mQuestionBean instanceof com.norvetec.baodian.entity.ServiceQuestionBean
                ? (com.norvetec.baodian.entity.ServiceQuestionBean) mQuestionBean : null;
        androidx.databinding.ObservableField<String> title = bean == null ? null : bean.title;
        // Registering under slot 0 replaces any earlier title observable, so only the current
        // bean's field can mark this binding dirty. Passing null drops the registration.
        updateRegistration(0, title);
        // The text is read with get() at bind time, so a later set() shows only after its change
        // notice leads to another pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, title == null ? null : title.get());
        androidx.databinding.ObservableField<String> content = bean == null ? null : bean.content;
        updateRegistration(1, content);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, content == null ? null : content.get());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionBean
        flag 1 (0x2L): null
        flag 2 (0x4L): questionBean's title or content
    flag mapping end*/
}
