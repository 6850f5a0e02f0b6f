/*
 * Connects the views of the trip_history_list layout to the fields of TripHistoryListBinding and
 * keeps the included action bar's binding in step with this one. The static tables tell
 * mapBindings which array slot each view fills, and the private constructor casts those slots into
 * the base-class fields. A long dirty mask records pending work. invalidateAll and onFieldChange
 * set the mask under the instance lock, executeBindings clears it, and each of these also acts on
 * appBarMain.
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class TripHistoryListBindingImpl extends TripHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the layout that hosts the include, 2 is the included
        // binding, and 3 to 15 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 holds one include of action_bar_main, and that include's binding goes
        // into slot 2, which the constructor casts to ActionBarMainBinding.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        // Maps each view id to its slot, for example add_driver_txt to 15, so bindings[15] becomes
        // addDriverTxt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_main, 3);
        sViewsWithIds.put(R.id.coorporate_card, 4);
        sViewsWithIds.put(R.id.from_date_spinner, 5);
        sViewsWithIds.put(R.id.main_li, 6);
        sViewsWithIds.put(R.id.total_kms_value_txt, 7);
        sViewsWithIds.put(R.id.run_time_value_txt, 8);
        sViewsWithIds.put(R.id.stop_time_value_txt, 9);
        sViewsWithIds.put(R.id.idle_time_value_txt, 10);
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.items_list, 12);
        sViewsWithIds.put(R.id.not_data_txt, 13);
        sViewsWithIds.put(R.id.show_status_summary, 14);
        sViewsWithIds.put(R.id.add_driver_txt, 15);
    }
    /**
     * The slot 1 layout is kept here only so its tag can be cleared, because the base class has no
     * field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public TripHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 16-entry array from the two tables before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TripHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, which onFieldChange reads as appBarMain. The
        // casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding to this one, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.appBarMain);
        // Clears the tag that mapBindings used to find this view.
        this.constraintLi.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so later bind or getBinding calls on root return it.
        setRootTag(root);
        // Runs after every field is set, so the first pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it, which leaves flag 1 alone as a full
                // rebind and overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views refresh in the same pass.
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
        // Pending work in the included binding counts as pending here.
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
            // Only id 0 is registered, matching the 1 given to the super constructor. Any other id
            // falls through to false.
            case 0 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        // fieldId 0 marks a change of the child as a whole. The method sets flag 0 and returns
        // true so that a rebind is requested.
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
            // The mask is cleared before binding, so a change that arrives during the pass sets a
            // fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding sets no view values of its own, so the pass only runs the child's pending
        // bindings.
        executeBindingsOn(appBarMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
