/*
 * Builds the action_bar_home binding by mapping the root and two id-carrying views into a
 * three-slot array and handing them to the parent constructor. It declares no variables or
 * observed fields, so its dirty-flag cycle is only bookkeeping: invalidateAll sets flag 0x1 and
 * requests a rebind, hasPendingBindings reports whether any flag remains, and executeBindings
 * clears the flags without touching a view.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrero.avtapp.R;

public class ActionBarHomeBindingImpl extends ActionBarHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings; slot 0 is the root, which becomes
        // backLayout.
        sViewsWithIds.put(R.id.tittle_text, 1);
        sViewsWithIds.put(R.id.notification_btn, 2);
    }

    public ActionBarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionBarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (ru.nikartm.support.ImageBadgeView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.backLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 until
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
