/*
 * Turns the vehicle details layout into typed view references and keeps its included title bar
 * rebinding with it. The constructor fills a 20-slot array from the tables below, hands the views
 * to the base class, adopts the title bar binding and calls invalidateAll. invalidateAll marks
 * this binding dirty, invalidates the child and schedules a rebind. executeBindings then clears
 * the flags and runs the child's bindings. Changes the child reports arrive through onFieldChange,
 * and hasPendingBindings checks both this binding and the child.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.BR;
import com.lanrero.avtapp.R;

/**
 * Binding with one included child, the title bar, whose state is folded into this binding's dirty
 * tracking. The screen has no variables of its own.
 */
public class VehicleDetailsScreenBindingImpl extends VehicleDetailsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 the root ConstraintLayout, 1 the FrameLayout holding the include, 2 the
        // included binding, 3 to 19 the value texts found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1, the FrameLayout, holds the action_bar_main layout, and its binding is stored in
        // slot 2, the index the constructor casts to ActionBarMainBinding.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        // Slot numbers here must match the indexes the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_value_txt, 3);
        sViewsWithIds.put(R.id.imei_value_txt, 4);
        sViewsWithIds.put(R.id.plate_value_txt, 5);
        sViewsWithIds.put(R.id.vehicle_type_value_txt, 6);
        sViewsWithIds.put(R.id.vin_value_txt, 7);
        sViewsWithIds.put(R.id.make_value_txt, 8);
        sViewsWithIds.put(R.id.model_value_txt, 9);
        sViewsWithIds.put(R.id.engine_value_txt, 10);
        sViewsWithIds.put(R.id.country_value_txt, 11);
        sViewsWithIds.put(R.id.year_value_txt, 12);
        sViewsWithIds.put(R.id.fastag_value_txt, 13);
        sViewsWithIds.put(R.id.odometer_value_txt, 14);
        sViewsWithIds.put(R.id.mileage_value_txt, 15);
        sViewsWithIds.put(R.id.status_value_txt, 16);
        sViewsWithIds.put(R.id.driver_value_txt, 17);
        sViewsWithIds.put(R.id.contact_value_txt, 18);
        sViewsWithIds.put(R.id.address_value_txt, 19);
    }

    public VehicleDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 20-element array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VehicleDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as field 0.
        // Arguments follow the base constructor's alphabetical order, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Makes this binding the parent of appBarMain, so the child's pending bindings run from
        // this binding's executeBindings.
        setContainedBinding(this.appBarMain);
        // Clears the tags that mapBindings used to locate these views.
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which stands for no variable. It only marks the binding dirty, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated on its own; without this call its views would not be rebound
        // after a full invalidation.
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit, or when the child does.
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
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so anything it observes follows the screen's
        // lifecycle.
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
        // Only a change of the whole child sets bit 0 and returns true, which asks for a rebind;
        // any other field id is ignored.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // This binding sets no values of its own, so a pass only brings the title bar up to date.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
