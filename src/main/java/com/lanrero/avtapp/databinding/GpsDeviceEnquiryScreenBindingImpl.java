/*
 * Concrete binding for the GPS device enquiry screen. mapBindings fills 14 slots from the static
 * tables, the constructor unpacks them into the superclass fields, and the dirty flags track
 * whether the included action bar binding needs rebinding. There are no variables or expressions
 * here, so executeBindings just clears the flags and runs the child binding. The lifecycle owner,
 * invalidation and pending-state queries are forwarded to that child.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class GpsDeviceEnquiryScreenBindingImpl extends GpsDeviceEnquiryScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and slot 1 is the FrameLayout holding the include.
        // The action_bar_main include inside slot 1 becomes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {com.lanrero.avtapp.R.layout.action_bar_main});
        // Views located by id fill slots 3 to 13, and every index must match a cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_rel, 3);
        sViewsWithIds.put(R.id.name_edit, 4);
        sViewsWithIds.put(R.id.mobile_number_rel, 5);
        sViewsWithIds.put(R.id.mobile_number_edit, 6);
        sViewsWithIds.put(R.id.email_rel, 7);
        sViewsWithIds.put(R.id.email_edit, 8);
        sViewsWithIds.put(R.id.select_type_spinner, 9);
        sViewsWithIds.put(R.id.select_vehicle_type_spinner, 10);
        sViewsWithIds.put(R.id.deviced_req_rel, 11);
        sViewsWithIds.put(R.id.device_req_edit, 12);
        sViewsWithIds.put(R.id.sumbit_button, 13);
    }

    public GpsDeviceEnquiryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GpsDeviceEnquiryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. A wrong index here
        // would put a view in the wrong field or fail the cast.
        super(bindingComponent, root, 1
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            );
        setContainedBinding(this.appBarMain);
        // The two views reached by tag rather than by id have their tags cleared once they are
        // mapped.
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        // Stores this binding as the root's tag so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set here, because flag 0 is reserved for changes notified
                // by the action bar.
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
        // A pending rebind in the action bar also counts, even when this binding's own flags are
        // zero.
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
            case 0 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The flags are cleared under the lock before the child runs. A change notified during
            // execution therefore sets a new flag and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
