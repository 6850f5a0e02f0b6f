/*
 * Implements the navigation tracking binding by mapping the inflated tree once into the base class
 * fields. It binds nothing of its own and forwards all binding work to the included bottom sheet.
 * mDirtyFlags holds one bit for the bottom sheet and one that invalidateAll sets, and the methods
 * read and write it only inside synchronized(this). invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding first and then pass the call on
 * to the bottom sheet.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.BR;
import com.lanrero.avtapp.R;

public class NavigationTrackingFragmentBindingImpl extends NavigationTrackingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: 0 is the CoordinatorLayout root, 1 is the bottom sheet included
        // under the root, and 2 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_persistent_bottom_sheet"},
            new int[] {1},
            new int[] {R.layout.layout_persistent_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_li, 2);
        sViewsWithIds.put(R.id.login_main, 3);
        sViewsWithIds.put(R.id.coorporate_card, 4);
        sViewsWithIds.put(R.id.select_vehicle_spinner, 5);
        sViewsWithIds.put(R.id.search_button_re, 6);
        sViewsWithIds.put(R.id.search_buitton, 7);
        sViewsWithIds.put(R.id.chn_map_button_re, 8);
        sViewsWithIds.put(R.id.change_map_buitton, 9);
        sViewsWithIds.put(R.id.exit_full_buitton, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public NavigationTrackingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array first because the private constructor's super call needs the
        // found views. For example, R.id.select_vehicle_spinner goes to slot 5 and becomes
        // selectVehicleSpinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NavigationTrackingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the bottom sheet, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lanrero.avtapp.databinding.LayoutPersistentBottomSheetBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[5]
            );
        setContainedBinding(this.bottomSheet);
        // The root has no entry in sViewsWithIds, so it is only kept here, with its layout tag
        // cleared, and is not exposed by the base class.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after bottomSheet is assigned, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bottom sheet bit is not set here, because the bottom sheet is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((com.lanrero.avtapp.databinding.LayoutPersistentBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(com.lanrero.avtapp.databinding.LayoutPersistentBottomSheetBinding BottomSheet, int fieldId) {
        // Only a whole-object change marks the bottom sheet bit; a specific field id returns
        // false.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the bottom sheet runs, so a change signalled during that
            // run sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
