/*
 * Binds the main activity layout, whose root contains an included action_bar_home. The binding for
 * that include is kept in the action field and treated as observed local field 0. Every lifecycle
 * step is passed down to that child: invalidateAll marks this binding and then the child dirty,
 * hasPendingBindings checks its own flags and then the child's, setLifecycleOwner hands the owner
 * on, and executeBindings clears its flags before running the child's pending bindings. A change
 * reported by the child only sets a flag here, since executeBindings updates no view of this
 * layout.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrero.avtapp.BR;
import com.lanrero.avtapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes action_bar_home, and its binding lands in slot 1 of the
        // four-slot array; frame_layout and bottom_navigationview take slots 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_home"},
            new int[] {1},
            new int[] {com.lanrero.avtapp.R.layout.action_bar_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.bottom_navigationview, 3);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanrero.avtapp.databinding.ActionBarHomeBinding) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.action);
        this.constraintLi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        action.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (action.hasPendingBindings()) {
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
        action.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAction((com.lanrero.avtapp.databinding.ActionBarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAction(com.lanrero.avtapp.databinding.ActionBarHomeBinding Action, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Worked case: after invalidateAll the flags are 0x2, a child _all change
                        // ORs in 0x1 to give 0x3, and returning true signals that a rebind is
                        // needed.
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
        executeBindingsOn(action);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
    flag mapping end*/
}
