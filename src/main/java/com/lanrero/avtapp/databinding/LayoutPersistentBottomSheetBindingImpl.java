package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The live-tracking bottom sheet has no variables; this class finds its views and keeps an
 * always-empty dirty state. The including binding drives it through executeBindingsOn.
 */
public class LayoutPersistentBottomSheetBindingImpl extends LayoutPersistentBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the ConstraintLayout root (bottomSheet) and slots 1 to 14
        // are the id'd views in layout order.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrero.avtapp.R.id.speed_txt, 1);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.total_distance_txt, 2);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.total_stops_txt, 3);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.ignition_txt, 4);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.last_updated_txt, 5);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.switch_button, 6);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.nearby_slide_sheet_btn_li, 7);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.history_slide_sheet_btn_li, 8);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.all_my_vehicle_slide_sheet_btn_li, 9);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.navigation_slide_sheet_btn_li, 10);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.share_slide_sheet_btn_li, 11);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.show_stop_sheet_btn_li, 12);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.full_view_slide_sheet_btn_li, 13);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.address_slide_sheet_btn_li, 14);
    }
    // views

    public LayoutPersistentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus 14 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutPersistentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the public bottomSheet field, so its layout tag is cleared through it.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and stands for a full rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all this does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
