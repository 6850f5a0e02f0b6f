/*
 * Binds the report details screen, whose views are listed in the abstract
 * ReportDetailsScreenBinding, and passes work through to an included action bar binding. The
 * static tables tell mapBindings which array slot each view lands in, and the constructor hands
 * those slots to the parent's public fields. The long mDirtyFlags is read and written only under
 * this object's lock. It tracks two things: a change reported by the included binding (0x1) and a
 * full refresh (0x2). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass their call on to appBarMain, so the action bar follows this screen.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReportDetailsScreenBindingImpl extends ReportDetailsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 11 binding slots. setIncludes(1, ...) says the view in slot 1
        // holds one action_bar_main include, and that include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {com.lanrero.avtapp.R.layout.action_bar_main});
        // Each ID gets a fixed slot from 3 to 10. Slot 0 is the root and slots 1 and 2 are the
        // include host and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrero.avtapp.R.id.login_main, 3);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.vehicle_li, 4);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.select_vehicle_spinner, 5);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.select_date_rel, 6);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.select_report_type_spinner, 7);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.coorporate_card, 8);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.from_date_spinner, 9);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.sumbit_button, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ReportDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an 11-element array using both
        // tables. That array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReportDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for appBarMain, which is the id
        // onFieldChange switches on. Each argument is cast from its slot in the parent's parameter
        // order. For example, R.id.select_vehicle_spinner maps to slot 5, which is cast to
        // InstantAutoComplete.
        super(bindingComponent, root, 1
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.constraintLi.setTag(null);
        // The include host in slot 1 is kept only here and is not exposed through the parent's
        // public fields.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the action bar binding as a child, so this binding can listen for its changes
        // and drive its rebinds.
        setContainedBinding(this.appBarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the full-refresh bit before a
                // rebind is requested.
                mDirtyFlags = 0x2L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included action bar also counts as pending for this screen.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any variableId and value, including null.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        // Only fieldId 0 marks this binding dirty (0x1) and returns true. Any other id leaves the
        // flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
