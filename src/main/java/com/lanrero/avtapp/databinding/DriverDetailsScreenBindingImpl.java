/*
 * Concrete binding for driver_details_screen that maps the screen's views into the parent's fields
 * and keeps the included action bar binding, appBarMain, in step with itself. mapBindings fills a
 * 20-slot array using the id table and the include description. The private constructor casts each
 * slot, registers appBarMain as a contained binding and clears marker tags, then invalidateAll
 * starts the first pass. A 64-bit dirty mask guarded by the object's lock uses bit 0x1 for changes
 * reported by appBarMain and bit 0x2 for a full invalidation; each pass clears the mask and then
 * runs the child's pending bindings.
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class DriverDetailsScreenBindingImpl extends DriverDetailsScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 20 slots as the binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1, the loginMain FrameLayout, contains one include of layout action_bar_main, whose
        // binding is placed in slot 2 and later cast to ActionBarMainBinding.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {com.lanrero.avtapp.R.layout.action_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 19 come from this id table, slot 0 is the root, and slots 1 and 2 come from
        // the include; for example R.id.pl is slot 9, so bindings[9] becomes the field pl.
        sViewsWithIds.put(R.id.call_drv_button, 3);
        sViewsWithIds.put(R.id.name_value_txt, 4);
        sViewsWithIds.put(R.id.father_name_value_txt, 5);
        sViewsWithIds.put(R.id.contact_value_txt, 6);
        sViewsWithIds.put(R.id.id_type_value_txt, 7);
        sViewsWithIds.put(R.id.id_value_txt, 8);
        sViewsWithIds.put(R.id.pl, 9);
        sViewsWithIds.put(R.id.address_value_txt, 10);
        sViewsWithIds.put(R.id.Resi_state_value_txt, 11);
        sViewsWithIds.put(R.id.resi_country_value_txt, 12);
        sViewsWithIds.put(R.id.status_value_txt, 13);
        sViewsWithIds.put(R.id.license_value_txt, 14);
        sViewsWithIds.put(R.id.dl, 15);
        sViewsWithIds.put(R.id.license_issued_value_txt, 16);
        sViewsWithIds.put(R.id.license_expiry_value_txt, 17);
        sViewsWithIds.put(R.id.re_vehicle_type, 18);
        sViewsWithIds.put(R.id.license_country_value_txt, 19);
    }

    public DriverDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, one past the highest slot 19 used by license_country_value_txt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DriverDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent there is one observed local field, appBarMain, which
        // onFieldChange receives as localFieldId 0; the casts follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Registers appBarMain as contained in this binding, so rebinds it requests are routed
        // through this binding's passes.
        setContainedBinding(this.appBarMain);
        // Clears the marker tags read during mapping on the root and on loginMain, before
        // setRootTag links the root to this binding.
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and also invalidates appBarMain, scheduling
        // the first pass for both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the general invalidation bit; 0x1 is kept for changes reported by
                // appBarMain.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here lets one call refresh the action bar too; without it only
        // this binding's flags would be set.
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and if they are clear the child may still have work, so
            // it is asked next.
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
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe under one lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the appBarMain binding counted by the 1 passed to the parent
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Sets bit 0x1 under the lock and returns true so that a rebind follows; a nonzero
            // fieldId, naming a single property, is ignored and returns false.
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
            // The mask is cleared before the child runs, so a change reported during that run sets
            // a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs appBarMain's pending bindings now, so the action bar is updated
        // in the same pass as this screen.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
