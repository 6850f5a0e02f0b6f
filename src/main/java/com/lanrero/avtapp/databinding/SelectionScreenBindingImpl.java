/*
 * Binds the intro screen. mapBindings walks the inflated tree once and fills nine slots whose
 * indexes come from sViewsWithIds, and the private constructor casts each slot and passes it to
 * the base class. With no variables or observed fields, the dirty flag is the only state:
 * invalidateAll raises it, hasPendingBindings reads it, and executeBindings clears it without
 * touching a view.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The intro screen has no variables; this class finds its eight id'd views and keeps an
 * always-empty dirty state.
 */
public class SelectionScreenBindingImpl extends SelectionScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 1 to 8 are the id'd views and slot 0 is the root.
        sIncludes = null;
        // Keys are view ids and values are slot indexes, so login_button lands in bindings[5],
        // which the constructor casts to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrero.avtapp.R.id.layout_intro, 1);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.intro_view_pager, 2);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.into_tab_layout, 3);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.bottom_li, 4);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.login_button, 5);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.gps_button_li, 6);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.send_enquiry_btn, 7);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.contact_us_txt, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SelectionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The root is absent from sViewsWithIds and takes slot 0; the cast throws
        // ClassCastException if the layout's root stops being a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; this also replaces the all-ones initial value during
                // construction.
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
        // No variable ids exist; any id is accepted, the value is dropped and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no case matches and a change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
