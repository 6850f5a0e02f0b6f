/*
 * Concrete binding for devices_details_screen that collects the screen's views into one array and
 * hands them to the abstract parent. It also links the included action bar binding so that its
 * rebinding follows this one. The static tables describe where the include sits and which ids map
 * to which array slot. The constructor maps the views, clears their binding tags and invalidates
 * everything to schedule a first pass. A long bit mask guarded by the instance lock tracks pending
 * changes, and executeBindings clears the mask and then rebinds the included layout.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DevicesDetailsScreenBindingImpl extends DevicesDetailsScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {com.lanrero.avtapp.R.layout.action_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrero.avtapp.R.id.name_value_txt, 3);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.model_value_txt, 4);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.imei_value_txt, 5);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.mobile_no_value_txt, 6);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.group_value_txt, 7);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.pl, 8);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.timezone_value_txt, 9);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.activation_value_txt, 10);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.dl, 11);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.expiry_value_txt, 12);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.status_value_txt, 13);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.re_vehicle_type, 14);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.driver_value_txt, 15);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.offered_amount_rel, 16);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.contact_value_txt, 17);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.license_value_txt, 18);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.license_from_value_txt, 19);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.license_expiry_value_txt, 20);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.address_value_txt, 21);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.driver_id_value_txt, 22);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.vehicle_value_txt, 23);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.vin_value_txt, 24);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.engine_value_txt, 25);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.brand_value_txt, 26);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.vehicle_model_value_txt, 27);
    }

    // Starts with every bit set so the first binding pass runs completely
    private long mDirtyFlags = -1L;

    public DevicesDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 28-entry array using sIncludes and
        // sViewsWithIds, then the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DevicesDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: the included appBarMain, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (TextView) bindings[21]
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to locate these views, so only the root tag set
        // below stays meaningful.
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        // Registers appBarMain as a child binding so it follows this binding's rebinding and
        // lifecycle.
        setContainedBinding(this.appBarMain);
        setRootTag(root);
        // Overwrites the initial -1 mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Bit 0x1 is reserved for changes reported by
                // appBarMain.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh covers the action bar.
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
        // Pending work in the included layout counts as pending here, even when this mask is zero.
        if (appBarMain.hasPendingBindings()) {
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
        // Passes the owner down so the included layout observes the same lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is appBarMain, as set up by the count of 1 in the constructor.
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        // fieldId 0 means the whole included binding changed. Setting bit 0x1 and returning true
        // tells the framework that a rebind is needed.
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
            // The mask is cleared under the lock before the work starts, so changes flagged while
            // rebinding stay set for the next pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a pass consists of rebinding the included
        // action bar.
        executeBindingsOn(appBarMain);
    }
}
