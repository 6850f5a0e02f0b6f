/*
 * Implements the add_new_alert binding. It maps every view with an id in the inflated tree into a
 * 31-slot array, casts the slots into the parent constructor, and after that only relays work to
 * the included action bar binding, since no layout expressions are evaluated here. A long bit
 * mask, mDirtyFlags, records pending work: invalidateAll sets bit 0x2, a whole-object change on
 * the included binding sets bit 0x1, and executeBindings clears the mask before delegating. The
 * lifecycle owner, invalidation and pending checks are all forwarded to appBarMain so both
 * bindings stay in step.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.BR;
import com.lanrero.avtapp.R;

public class AddNewAlertBindingImpl extends AddNewAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout later exposed as loginMain, hosts an include of action_bar_main
        // whose binding is stored in slot 2. The size 31 covers slot 0 for the root plus slots 1
        // to 30.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        // Maps each view id to its slot. mapBindings looks up a view's id here to decide where to
        // store it, so these numbers must match the indexes the private constructor reads. For
        // example, sumbit_button goes to slot 30 and is read back as bindings[30].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_vehicle_spinner, 3);
        sViewsWithIds.put(R.id.select_alerttype_spinner, 4);
        sViewsWithIds.put(R.id.expiry_date_re, 5);
        sViewsWithIds.put(R.id.expiry_date_text, 6);
        sViewsWithIds.put(R.id.maintenance_date_re, 7);
        sViewsWithIds.put(R.id.maintenance_date_text, 8);
        sViewsWithIds.put(R.id.from_time_re, 9);
        sViewsWithIds.put(R.id.from_time_text, 10);
        sViewsWithIds.put(R.id.to_time_re, 11);
        sViewsWithIds.put(R.id.to_time_text, 12);
        sViewsWithIds.put(R.id.geofence_latitude_rel, 13);
        sViewsWithIds.put(R.id.geofence_latitude_edit, 14);
        sViewsWithIds.put(R.id.geofence_longitude_rel, 15);
        sViewsWithIds.put(R.id.geofence_longitude_edit, 16);
        sViewsWithIds.put(R.id.radius_rel, 17);
        sViewsWithIds.put(R.id.radius_edit, 18);
        sViewsWithIds.put(R.id.speed_rel, 19);
        sViewsWithIds.put(R.id.speed_edit, 20);
        sViewsWithIds.put(R.id.on_off_rel, 21);
        sViewsWithIds.put(R.id.select_on_off_spinner, 22);
        sViewsWithIds.put(R.id.minutes_rel, 23);
        sViewsWithIds.put(R.id.minutes_edit, 24);
        sViewsWithIds.put(R.id.expiry_rel, 25);
        sViewsWithIds.put(R.id.expiry_date_edit, 26);
        sViewsWithIds.put(R.id.threshold_rel, 27);
        sViewsWithIds.put(R.id.theresold_edit, 28);
        sViewsWithIds.put(R.id.switch_button, 29);
        sViewsWithIds.put(R.id.sumbit_button, 30);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddNewAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 31 filled slots, which the private
        // constructor casts and forwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AddNewAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only appBarMain, as local field id 0.
        super(bindingComponent, root, 1
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[3]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.Switch) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Registers appBarMain as a child, so its changes reach onFieldChange and its pending work
        // runs during this binding's passes.
        setContainedBinding(this.appBarMain);
        // Removes the tags that mapBindings used to locate these views.
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view finds
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which binds the included action
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 bit is absorbed into this full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because executeBindings only reaches it through
        // executeBindingsOn.
        appBarMain.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flags under the same lock the writers use, then asks the included
            // binding, so true means either one still has work.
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
        // Passes the owner on, so the included binding observes with the same lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property of the included binding returns false.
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
            // The flags are cleared before the work runs, so a change that arrives during the pass
            // sets a bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        // This is the only work in a pass: the included binding runs whatever it has pending.
        executeBindingsOn(appBarMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

}
