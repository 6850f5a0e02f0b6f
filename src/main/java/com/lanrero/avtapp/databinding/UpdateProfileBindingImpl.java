/*
 * Connects the views of the update_profile layout to the fields of UpdateProfileBinding and keeps
 * the included action bar binding in step. Two static tables steer mapBindings into a 17-slot
 * array, and the private constructor casts the slots into the base fields. A long dirty mask,
 * guarded by the instance lock, tracks pending work. invalidateAll and onFieldChange set the mask,
 * executeBindings clears it, and each of these also acts on appBarMain.
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class UpdateProfileBindingImpl extends UpdateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 is loginMain, which hosts the include, 2 is the
        // included binding, and 3 to 16 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1 holds one include of action_bar_main, and that include's binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        // Maps ids to slots, for example addressline_1_edit to 15, so bindings[15] becomes
        // addressline1Edit, and sumbit_button at 16 becomes sumbitButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_rel, 3);
        sViewsWithIds.put(R.id.name_edit, 4);
        sViewsWithIds.put(R.id.mobile_number_rel, 5);
        sViewsWithIds.put(R.id.mobile_number_edit, 6);
        sViewsWithIds.put(R.id.email_rel, 7);
        sViewsWithIds.put(R.id.email_edit, 8);
        sViewsWithIds.put(R.id.select_country_spinner, 9);
        sViewsWithIds.put(R.id.state_spinner, 10);
        sViewsWithIds.put(R.id.city_edit, 11);
        sViewsWithIds.put(R.id.pincode_rel, 12);
        sViewsWithIds.put(R.id.pincode_edit, 13);
        sViewsWithIds.put(R.id.addressline1_rel, 14);
        sViewsWithIds.put(R.id.addressline_1_edit, 15);
        sViewsWithIds.put(R.id.sumbit_button, 16);
    }

    public UpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 17-entry array before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field id 0 for appBarMain. The casts follow the base
        // constructor's parameter order, which differs from slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[9]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Links the included binding so its rebind requests pass through this binding.
        setContainedBinding(this.appBarMain);
        this.constraintLi.setTag(null);
        // loginMain is the slot 1 include host, so its mapping tag is cleared too.
        this.loginMain.setTag(null);
        // Stores this binding on root so that later lookups on root return it.
        setRootTag(root);
        // Called last, so the first pass sees every assigned field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 alone, which overwrites the all-ones starting value and marks a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both refresh in one pass.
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
        // Pending work in the child binding makes this binding pending.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only id 0 is registered, so any other id returns false.
            case 0 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        // fieldId 0 means the child changed as a whole. The method sets flag 0 and returns true so
        // that a rebind is requested.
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
            // The mask is cleared before the pass, so a change made during it sets a fresh flag.
            mDirtyFlags = 0;
        }
        // No view values are set here. The pass only runs the child's pending bindings.
        executeBindingsOn(appBarMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
