/*
 * Provides the concrete binding for alert_setting_adapter_list, which resolves its views once and
 * then has no values to bind, since it tracks no variables or observable fields. A static table
 * maps eight view ids to slots 1 to 8 of the array that mapBindings fills, and slot 0 holds the
 * root ConstraintLayout. The private constructor casts each slot into the parent's fields, tags
 * the root and marks itself dirty. mDirtyFlags is guarded by synchronized(this): invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class AlertSettingAdapterListBindingImpl extends AlertSettingAdapterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor, and the array size of 9
        // passed to mapBindings covers slots 0 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipment_details_li, 1);
        sViewsWithIds.put(R.id.id_name_txt, 2);
        sViewsWithIds.put(R.id.switch_button, 3);
        sViewsWithIds.put(R.id.edit_icon, 4);
        sViewsWithIds.put(R.id.received_txt_value, 5);
        sViewsWithIds.put(R.id.priority_txt_value, 6);
        sViewsWithIds.put(R.id.status_txt, 7);
        sViewsWithIds.put(R.id.custom_value_txt, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public AlertSettingAdapterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once to build the Object[] before delegating, because the
        // super call needs the found views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlertSettingAdapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding registers no observables.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (Switch) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view returns this
        // same instance.
        setRootTag(root);
        // Starts dirty so that the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit here, and any nonzero value counts as pending.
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
        // No observables are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job, because no view values come from expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
