/*
 * Binds a MainUiBean to the activity_main views. The bean's type observable picks which of the
 * five radio buttons are visible, its isShow flag shows or hides four content views together, and
 * its title fills textViewTwo. Setting the bean, or a change in any of its three observables, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits
 * and recomputes only the groups whose bits are set, with type, title and isShow registered as
 * local fields 0, 1 and 2.
 */
package com.norvetec.baodian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.view.adapter.helper.binding.TitleFormatter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MainUiBean;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title_fl_content and main_rg_menu are found by id, in slots 11 and 12; mapBindings
        // fills slots 0 to 10 from the views tagged for binding in the layout.
        sViewsWithIds.put(R.id.title_fl_content, 11);
        sViewsWithIds.put(R.id.main_rg_menu, 12);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, one past the highest slot index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field names: radioButtonOne is slot 3, Two slot 6, Three slot
        // 2, Four slot 5 and Five slot 4, so these casts must change with the layout. The local
        // field count 3 covers type, title and isShow.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Tagged views have their tags cleared once mapped; mainRgMenu and titleFlContent were
        // found by id and are left alone.
        this.constraintLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo.setTag(null);
        this.radioButtonThree.setTag(null);
        this.radioButtonFour.setTag(null);
        this.radioButtonFive.setTag(null);
        this.relativeLayout.setTag(null);
        this.textViewOne.setTag(null);
        this.recyclerView.setTag(null);
        this.textViewTwo.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones mDirtyFlags becomes 0x10 before
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone forces a full recompute, because it is part of every mask tested in
                // executeBindings: 0x19, 0x1a, 0x1c and 0x1f.
                mDirtyFlags = 0x10L;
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
        // 3 is the same property id that setMainUiBean passes to notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false.
        if (3 == variableId) {
            setMainUiBean((com.norvetec.baodian.entity.MainUiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainUiBean(@Nullable MainUiBean mainUiBean) {
        this.mMainUiBean = mainUiBean;
        synchronized(this) {
            // Flag 3 is in all three group masks, so a new bean recomputes the buttons, the
            // content visibility and the title, and re-registers its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainUiType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainUiTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMainUiIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainUiType(androidx.databinding.ObservableField<java.lang.String> MainUiType, int fieldId) {
        // Only field id 0 sets flag 0; since 0x1 appears only in mask 0x19, a type change
        // recomputes just the radio buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainUiTitle(androidx.databinding.ObservableField<java.lang.String> MainUiTitle, int fieldId) {
        // Flag 1 appears only in mask 0x1a, so a title change updates only textViewTwo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainUiIsShow(androidx.databinding.ObservableBoolean MainUiIsShow, int fieldId) {
        // Flag 2 appears only in mask 0x1c, so an isShow change touches only the four content
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so the whole pass works on one bean even if setMainUiBean runs
        // meanwhile.
        MainUiBean mainUiBean = mMainUiBean;
        // These defaults never reach a view alone: each value is applied only under the same mask
        // that computes it.
        int radioButtonOneVisibility = 0;
        int radioButtonTwoVisibility = 0;
        int radioButtonThreeVisibility = 0;
        int radioButtonFourVisibility = 0;
        int radioButtonFiveVisibility = 0;
        String mainUiTitleGet = null;
        int isShowVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: after setMainUiBean, dirtyFlags is 0x8; 0x8 & 0x19 is 0x8, so this block
            // runs, and the 0x1a and 0x1c blocks run too.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> mainUiType = null;
                if (mainUiBean != null) {
                    mainUiType = mainUiBean.type;
                }
                // Moves the listener of local field 0 to the current bean's type observable, or
                // drops it when there is none, so later type changes reach onChangeMainUiType.
                updateRegistration(0, mainUiType);

                String mainUiTypeGet = null;
                if (mainUiType != null) {
                    mainUiTypeGet = mainUiType.get();
                }

                // each tab is shown when its number is among the digits of the type
                boolean typeIsFour = TitleFormatter.isType(4, mainUiTypeGet);
                boolean typeIsOne = TitleFormatter.isType(1, mainUiTypeGet);
                boolean typeIsFive = TitleFormatter.isType(5, mainUiTypeGet);
                boolean typeIsTwo = TitleFormatter.isType(2, mainUiTypeGet);
                boolean typeIsThree = TitleFormatter.isType(3, mainUiTypeGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    // These branch bits go only into the local copy and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= typeIsFour ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= typeIsOne ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= typeIsFive ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= typeIsTwo ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= typeIsThree ? 0x40L : 0x20L;
                }

                // Type numbers map to buttons out of name order: 4 shows radioButtonTwo, 1
                // radioButtonThree, 5 radioButtonOne, 2 radioButtonFive and 3 radioButtonFour; an
                // unmatched button gets GONE and takes no space.
                radioButtonTwoVisibility = typeIsFour ? View.VISIBLE : View.GONE;
                radioButtonThreeVisibility = typeIsOne ? View.VISIBLE : View.GONE;
                radioButtonOneVisibility = typeIsFive ? View.VISIBLE : View.GONE;
                radioButtonFiveVisibility = typeIsTwo ? View.VISIBLE : View.GONE;
                radioButtonFourVisibility = typeIsThree ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> mainUiTitle = null;
                if (mainUiBean != null) {
                    mainUiTitle = mainUiBean.title;
                }
                // Same registration step as for type, for the title observable as local field 1.
                updateRegistration(1, mainUiTitle);

                if (mainUiTitle != null) {
                    // With a null bean or null title field the text stays null, and null is what
                    // textViewTwo is given.
                    mainUiTitleGet = mainUiTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean mainUiIsShow = null;
                if (mainUiBean != null) {
                    mainUiIsShow = mainUiBean.isShow;
                }
                updateRegistration(2, mainUiIsShow);

                // A missing bean or isShow counts as false, which hides the content views with
                // GONE.
                boolean mainUiIsShowGet = false;
                if (mainUiIsShow != null) {
                    mainUiIsShowGet = mainUiIsShow.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= mainUiIsShowGet ? 0x10000L : 0x8000L;
                }

                isShowVisibility = mainUiIsShowGet ? View.VISIBLE : View.GONE;
            }
        }
        // The four content views always share one visibility value.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.frameLayout.setVisibility(isShowVisibility);
            this.relativeLayout.setVisibility(isShowVisibility);
            this.textViewOne.setVisibility(isShowVisibility);
            this.recyclerView.setVisibility(isShowVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.radioButtonOne.setVisibility(radioButtonOneVisibility);
            this.radioButtonTwo.setVisibility(radioButtonTwoVisibility);
            this.radioButtonThree.setVisibility(radioButtonThreeVisibility);
            this.radioButtonFour.setVisibility(radioButtonFourVisibility);
            this.radioButtonFive.setVisibility(radioButtonFiveVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter leaves textViewTwo untouched when the new text equals the current text.
            TextViewBindingAdapter.setText(this.textViewTwo, mainUiTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainUiBean.type
        flag 1 (0x2L): MainUiBean.title
        flag 2 (0x4L): MainUiBean.isShow
        flag 3 (0x8L): mainUiBean
        flag 4 (0x10L): null
    flag mapping end*/
}
