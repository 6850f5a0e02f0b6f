/*
 * Builds the concrete binding for notification_screen. The constructor maps the inflated tree into
 * an eight-slot array, casts each slot into the parent's fields, and links the included app bar
 * binding so its changes and rebinds follow this one. Rebinding is driven by a dirty-flag word
 * guarded by synchronized(this). invalidateAll and changes reported by appBarMain set bits and
 * request a rebind, and executeBindings clears the bits and runs appBarMain's pending bindings. No
 * variables are bound, so executeBindings does no work on views of its own.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.BR;
import com.lanrero.avtapp.R;

public class NotificationScreenBindingImpl extends NotificationScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 contains the include, and its action_bar_main binding lands in slot 2. Slots 3 to
        // 7 are views found by id. Slots 0 and 1 are the tagged root and container whose tags the
        // constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.items_list, 4);
        sViewsWithIds.put(R.id.not_data_txt, 5);
        sViewsWithIds.put(R.id.add_alert_button, 6);
        sViewsWithIds.put(R.id.add_driver_txt, 7);
    }

    public NotificationScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 must cover every slot cast below, 0 through 7. A cast on a slot
        // holding another type fails during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives appBarMain the single observed slot, index 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Registering the included binding ties it to this one. Clearing the tags afterwards
        // removes markers that were needed only to locate views while mapping.
        setContainedBinding(this.appBarMain);
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        // Stores this binding on the root view so a later lookup of that view returns this
        // instance. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It replaces rather than ORs the initial all-ones
                // value, and the nested binding is invalidated as well.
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
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, so the result cannot show whether a variable
        // was accepted.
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
                // Only localFieldId 0, appBarMain, is handled. Any other id returns false and
                // causes no rebind.
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records a change in the included binding. Only BR._all sets it, so a
                    // change reported for any single field of appBarMain returns false here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
                return false;
            }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running means a change that arrives during
            // executeBindingsOn sets them again and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
