/*
 * Connects the views of the trip_history_map layout to the fields of TripHistoryMapBinding and
 * keeps the included action bar binding in step. Two static tables drive mapBindings, which fills
 * a 13-slot array that the private constructor casts into the base fields. A long dirty mask,
 * guarded by the instance lock, records pending work. invalidateAll and onFieldChange set the
 * mask, executeBindings clears it, and each of these also acts on appBarMain.
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class TripHistoryMapBindingImpl extends TripHistoryMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is loginMain, which hosts the include, 2 is the
        // included binding, and 3 to 12 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 holds one include of action_bar_main, and that include's binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        // Maps each id to its slot, for example speed_txt to 7, so bindings[7] becomes speedTxt
        // and play_img at 9 becomes playImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coorporate_card, 3);
        sViewsWithIds.put(R.id.from_date_spinner, 4);
        sViewsWithIds.put(R.id.chn_map_button_re, 5);
        sViewsWithIds.put(R.id.change_map_buitton, 6);
        sViewsWithIds.put(R.id.speed_txt, 7);
        sViewsWithIds.put(R.id.progressBarHorizontal, 8);
        sViewsWithIds.put(R.id.play_img, 9);
        sViewsWithIds.put(R.id.pause_img, 10);
        sViewsWithIds.put(R.id.show_status_summary, 11);
        sViewsWithIds.put(R.id.add_driver_txt, 12);
    }

    public TripHistoryMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-entry array before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TripHistoryMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field id 0 for appBarMain. The casts follow the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding so its rebind requests pass through this binding.
        setContainedBinding(this.appBarMain);
        this.constraintLi.setTag(null);
        // loginMain is the include host in slot 1, so its mapping tag is cleared like the root's.
        this.loginMain.setTag(null);
        // Stores this binding on root so that later lookups on root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 alone, which overwrites the all-ones starting value and marks a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it refreshes in the same pass.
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
        // Pending work in the child binding counts as pending here.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only id 0 is registered, so any other id returns false.
            case 0 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        // fieldId 0 means the child changed as a whole. The method sets flag 0 and returns true so
        // that a rebind is requested.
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
            // The mask is cleared first, so a change made during the pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        // No view values are set here. The pass only runs the child's pending bindings.
        executeBindingsOn(appBarMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
