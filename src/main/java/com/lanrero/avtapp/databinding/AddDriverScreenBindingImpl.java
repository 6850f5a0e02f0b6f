/*
 * Builds the add_driver_screen binding by mapping its views into a 25-slot array. The root sits at
 * slot 0, the FrameLayout loginMain at slot 1, the included action_bar_main binding at slot 2, and
 * 22 id-carrying views at slots 3 to 24. The app-bar binding is the only child and the only
 * observed local field, so invalidation, pending checks, the lifecycle owner and binding execution
 * are each forwarded to it. No variables or expressions are bound, so executeBindings only clears
 * flags and runs the child.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrero.avtapp.BR;
import com.lanrero.avtapp.R;

public class AddDriverScreenBindingImpl extends AddDriverScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Index 1 is the view that holds the include, loginMain, and the included binding is
        // stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {com.lanrero.avtapp.R.layout.action_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_rel, 3);
        sViewsWithIds.put(R.id.name_edit, 4);
        sViewsWithIds.put(R.id.father_name_rel, 5);
        sViewsWithIds.put(R.id.father_name_edit, 6);
        sViewsWithIds.put(R.id.mobile_number_rel, 7);
        sViewsWithIds.put(R.id.mobile_number_edit, 8);
        sViewsWithIds.put(R.id.select_country_spinner, 9);
        sViewsWithIds.put(R.id.select_state_spinner, 10);
        sViewsWithIds.put(R.id.addressline1_rel, 11);
        // The layout id addressline_1_edit fills slot 12, which the constructor passes as
        // addressline1Edit.
        sViewsWithIds.put(R.id.addressline_1_edit, 12);
        sViewsWithIds.put(R.id.select_id_type_spinner, 13);
        sViewsWithIds.put(R.id.id_rel, 14);
        sViewsWithIds.put(R.id.id_edit, 15);
        sViewsWithIds.put(R.id.license_number_edit, 16);
        sViewsWithIds.put(R.id.license_issue_date_rel, 17);
        sViewsWithIds.put(R.id.license_issue_date_text, 18);
        sViewsWithIds.put(R.id.license_expiry_date_rel, 19);
        sViewsWithIds.put(R.id.license_expiry_date_text, 20);
        sViewsWithIds.put(R.id.license_country_spinner, 21);
        sViewsWithIds.put(R.id.license_state_spinner, 22);
        sViewsWithIds.put(R.id.switch_button, 23);
        sViewsWithIds.put(R.id.sumbit_button, 24);
    }

    public AddDriverScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AddDriverScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick by slot, not by position: for example R.id.name_edit is slot 4, cast to
        // EditText and passed as nameEdit, while slot 0, the root, becomes constraintLi.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[22]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[9]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[13]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.Switch) bindings[23]
            );
        // Makes this binding the child's container, so rebind requests from appBarMain are routed
        // through this binding.
        setContainedBinding(this.appBarMain);
        this.constraintLi.setTag(null);
        // The root and loginMain are absent from sViewsWithIds and so were reached by tag rather
        // than by id; both have their tags cleared here.
        this.loginMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks this binding itself invalid; the child's invalidateAll
                // follows so that both rebind.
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
        // Pending work in the child counts as pending here, so callers get one answer for the
        // whole screen.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
                // Local field 0 is appBarMain, and any other id is ignored by returning false.
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets flag 0 (0x1): after invalidateAll the flags go from 0x2 to 0x3 and
                        // stay there until executeBindings resets them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(appBarMain);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
