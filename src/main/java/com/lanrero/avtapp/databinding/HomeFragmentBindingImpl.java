/*
 * Binds the views of the home screen's analytics and report layout to the typed fields of
 * HomeFragmentBinding. The static table maps each view id to a slot, and the public constructor
 * has mapBindings fill a 25-entry array from the view tree. The private constructor then casts
 * each slot into the base constructor, tags the root and calls invalidateAll. invalidateAll sets
 * the single dirty flag and asks for a rebind, and executeBindings later clears it. mDirtyFlags is
 * the only shared state, and every read or write of it holds the lock on this.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The analytics and report layout has no variables and no includes; this class finds its views and
 * keeps an always-empty dirty state.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the ConstraintLayout root (constraintLi) and slots 1 to 24
        // are the id'd views in layout order.
        sIncludes = null;
        // Keys are resource ids and values are slot indexes; mapBindings puts each view it finds
        // at its slot, so renumbering an entry means changing the matching cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrero.avtapp.R.id.login_main, 1);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.analytics_li, 2);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.trips_pending_li, 3);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.total_enquiry_number_value, 4);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.total_enquiry_number_txt, 5);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.idle_vehicles_number_value, 6);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.idle_vehicle_number_txt, 7);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.parked_vehicles_number_value, 8);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.parked_vehicles_number_txt, 9);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.no_network_number_value, 10);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.no_network_number_txt, 11);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.total_vehicles_value_txt, 12);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.vehicle_enabled_value_txt, 13);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.vehicle_disabled_value_txt, 14);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.total_drivers_value_txt, 15);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.driver_enabled_value_txt, 16);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.driver_disabled_value_txt, 17);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.vehicle_li, 18);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.select_vehicle_spinner, 19);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.select_date_rel, 20);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.select_report_type_spinner, 21);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.coorporate_card, 22);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.from_date_spinner, 23);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.sumbit_button, 24);
    }
    // views

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots are the root plus 24 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array built by mapBindings; each cast must match that view's type in the layout,
     * or this constructor throws ClassCastException.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (com.lanrero.avtapp.helper.InstantAutoComplete) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            );
        // The root is the public constraintLi field, so its layout tag is cleared through it.
        this.constraintLi.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // later returns it.
        setRootTag(root);
        // Runs last, after every field and tag is set, so the rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags rather than OR-ing, since the single flag already means a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Starts true: the field begins as all ones, the constructor's invalidateAll sets it to 0x1,
     * and it stays true until executeBindings sets it to 0.
     */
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
        // Returns true for any id without storing the value, so callers never see a refusal.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the base constructor registers no observable fields, so no change report
        // matches and none triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holds the same lock as invalidateAll, so a concurrent invalidation either comes before
        // this clear or sets the flag again after it.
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
