/*
 * Implements the add_vehicle_screen binding. It fills a 22-slot array from the inflated tree,
 * hands the slots to the parent constructor in field order, and then only passes work on to the
 * included action bar binding. mDirtyFlags tracks pending work: invalidateAll sets 0x2, a
 * whole-object change of appBarMain sets 0x1, and executeBindings zeroes the mask before running
 * the included binding's pending bindings. The lifecycle owner, invalidation and pending checks
 * are forwarded to appBarMain.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.BR;
import com.lanrero.avtapp.R;

public class AddVehicleScreenBindingImpl extends AddVehicleScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the FrameLayout exposed as loginMain that hosts the
        // action_bar_main include, and slot 2 that include's binding; the remaining ids fill slots
        // 3 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        // Each id's slot must match the index the private constructor reads. For example,
        // select_driver_spinner is stored in slot 19 and becomes selectDriverSpinner through
        // bindings[19].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_rel, 3);
        sViewsWithIds.put(R.id.vehicle_edit, 4);
        sViewsWithIds.put(R.id.plate_edit, 5);
        sViewsWithIds.put(R.id.select_imei_spinner, 6);
        sViewsWithIds.put(R.id.select_vehicle_spinner, 7);
        sViewsWithIds.put(R.id.vin_edit, 8);
        sViewsWithIds.put(R.id.addressline1_rel, 9);
        sViewsWithIds.put(R.id.make_edit, 10);
        sViewsWithIds.put(R.id.id_rel, 11);
        sViewsWithIds.put(R.id.model_edit, 12);
        sViewsWithIds.put(R.id.engine_edit, 13);
        sViewsWithIds.put(R.id.select_country_spinner, 14);
        sViewsWithIds.put(R.id.select_state_spinner, 15);
        sViewsWithIds.put(R.id.year_edit, 16);
        sViewsWithIds.put(R.id.mileage_edit, 17);
        sViewsWithIds.put(R.id.odometer_edit, 18);
        sViewsWithIds.put(R.id.select_driver_spinner, 19);
        sViewsWithIds.put(R.id.switch_button, 20);
        sViewsWithIds.put(R.id.sumbit_button, 21);
    }
    /**
     * All bits are set until the constructor's invalidateAll call assigns 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddVehicleScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree fills the 22 slots consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AddVehicleScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: appBarMain at id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[9]
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[14]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[19]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[6]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[15]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Switch) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            );
        // Lets changes of appBarMain reach onFieldChange and its work run inside this binding's
        // passes.
        setContainedBinding(this.appBarMain);
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass, which binds the included action bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so any earlier 0x1 bit is replaced by this full refresh.
                mDirtyFlags = 0x2L;
        }
        appBarMain.invalidateAll();
        // Defers executeBindings to a later pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either this binding's flags or the included binding still has work.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding observing with the same lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is tracked; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        // Only BR._all marks this binding dirty; single-property changes return false.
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
            // Clearing first means a change during the pass sets a bit again instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // Runs only the included binding's pending work.
        executeBindingsOn(appBarMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId gets true back and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

}
