/*
 * Fills the fields of TrackingMapScreenBinding and keeps the included action bar binding,
 * appBarMain, up to date. The constructor maps the view tree into a five-slot array and passes the
 * slots to the parent constructor. It then registers appBarMain and calls invalidateAll. State
 * lives in mDirtyFlags, which is guarded by synchronized(this): bit 0x2 marks a full invalidation
 * and bit 0x1 a change reported by appBarMain. executeBindings clears the flags and rebinds
 * appBarMain, since this screen binds no expressions of its own.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrackingMapScreenBindingImpl extends TrackingMapScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 constraintLi, 1 loginMain, 2 the included action_bar_main binding, 3
        // latLongTxt, 4 sumbitButton. setIncludes tells mapBindings that the view in slot 1 holds
        // the include whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {com.lanrero.avtapp.R.layout.action_bar_main});
        // Maps the IDs of views that carry no bound expressions to fixed slots, so mapBindings
        // puts lat_long_txt in slot 3 and sumbit_button in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrero.avtapp.R.id.lat_long_txt, 3);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.sumbit_button, 4);
    }

    /**
     * -1L has every bit set, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TrackingMapScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrackingMapScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers one observed field, appBarMain, handled as local field
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Marks this binding as appBarMain's container, so a rebind requested by the included
        // binding goes through this one.
        setContainedBinding(this.appBarMain);
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L replaces any earlier bits; 0x1L stays reserved for changes
                // reported by appBarMain.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both are rebound in the next pass.
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any flag bit is set here or if the included binding has
            // pending work of its own.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id returns false, which requests
                // no rebind.
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1, keeping the full-invalidation bit; returning true asks
                        // for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. With no expressions of its own, the only remaining work is
            // rebinding appBarMain.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
    }

}
