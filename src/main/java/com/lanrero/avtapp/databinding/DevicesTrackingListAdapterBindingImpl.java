/*
 * Concrete binding for the devices_tracking_list_adapter layout: it locates every id-carrying view
 * once at construction, hands the views to the abstract parent, and keeps a 64-bit dirty mask
 * under the object's lock to report whether a rebind is pending. The static table maps each view
 * id to a slot in the array that mapBindings fills, and the private constructor casts each slot to
 * the type its field expects. No variable or observed field is bound, so executeBindings only
 * clears the mask; invalidateAll sets the mask and asks the library to schedule that pass.
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class DevicesTrackingListAdapterBindingImpl extends DevicesTrackingListAdapterBinding  {

    /**
     * A null include table means the row contains no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers in this table run from 1 to 15, with slot 0 left for the root; for example
        // R.id.map_icon gets slot 3, so bindings[3] is cast to ImageView and becomes mapIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipment_details_li, 1);
        sViewsWithIds.put(R.id.vehicle_txt_value, 2);
        sViewsWithIds.put(R.id.map_icon, 3);
        sViewsWithIds.put(R.id.share_icon, 4);
        sViewsWithIds.put(R.id.Status_txt_value, 5);
        sViewsWithIds.put(R.id.driver_txt, 6);
        sViewsWithIds.put(R.id.model_value_txt, 7);
        sViewsWithIds.put(R.id.imei_txt, 8);
        sViewsWithIds.put(R.id.driver_name_txt, 9);
        sViewsWithIds.put(R.id.last_locat_re, 10);
        sViewsWithIds.put(R.id.last_loacation_txt, 11);
        sViewsWithIds.put(R.id.last_location_txt_value, 12);
        sViewsWithIds.put(R.id.imei_txt_value, 13);
        sViewsWithIds.put(R.id.engine_trunoff, 14);
        sViewsWithIds.put(R.id.turn_off_text, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DevicesTrackingListAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the array mapBindings fills, one more than the highest slot 15; it
        // has to grow if a slot is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DevicesTrackingListAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and the casts follow the parent
        // constructor's parameter order, e.g. bindings[5] from Status_txt_value goes first as
        // StatusTxtValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout, kept in a private field because the parent exposes
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings reads, before setRootTag links the root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, replacing the all-ones initial mask with bit 0x1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag defined here, as the mapping note at the end of the
                // class records.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings rather than running it immediately;
        // executePendingBindings can force it earlier.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the all-ones value set at field initialization, means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the call reports success for every variable id without changing any
        // state.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is reset under the lock; no view is written, because nothing is bound
            // to data.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
