/*
 * Provides the concrete binding for change_password_screen, which owns one nested binding for the
 * included action bar and binds no data of its own. mapBindings fills a 14-slot array: slot 0 is
 * the root ConstraintLayout, slot 1 the FrameLayout holding the include, slot 2 the
 * ActionBarMainBinding, and slots 3 to 13 the eleven views listed by id. The constructor registers
 * the child with setContainedBinding. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on appBarMain. mDirtyFlags uses bit 0x1 for
 * child changes and 0x2 for invalidate-all, always under synchronized(this).
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrero.avtapp.R;

public class ChangePasswordScreenBindingImpl extends ChangePasswordScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 1 is the view holding the include, the include goes to slot 2 and is inflated from
        // R.layout.action_bar_main, and size 14 covers slots 0 through 13.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index that the private constructor casts for the
        // same field.
        sViewsWithIds.put(R.id.current_paswrd_card_li, 3);
        sViewsWithIds.put(R.id.current_paswrd, 4);
        sViewsWithIds.put(R.id.current_eye_hidden, 5);
        sViewsWithIds.put(R.id.paswrd_card, 6);
        sViewsWithIds.put(R.id.paswrd_create, 7);
        sViewsWithIds.put(R.id.create_iv_eye_hidden, 8);
        sViewsWithIds.put(R.id.confir_paswrd_card, 9);
        sViewsWithIds.put(R.id.confirm_paswrd, 10);
        sViewsWithIds.put(R.id.confirm_iv_eye_hidden, 11);
        sViewsWithIds.put(R.id.send_otp_button, 12);
        sViewsWithIds.put(R.id.send_otp_text, 13);
    }

    public ChangePasswordScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once to fill the array, because the super call needs the
        // found views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChangePasswordScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, which onFieldChange maps to appBarMain under id 0.
        super(bindingComponent, root, 1
            , (ActionBarMainBinding) bindings[2]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[11]
            , (EditText) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (EditText) bindings[4]
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (EditText) bindings[7]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            );
        // Links the child to this binding so that the child's rebind requests go through the
        // parent.
        setContainedBinding(this.appBarMain);
        // Clears the binding tags that mapBindings read from the root and the include's parent.
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view returns this
        // same instance.
        setRootTag(root);
        // Starts dirty so the first scheduled rebind runs executeBindings for this binding and the
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, which sits above the appBarMain bit 0x1L.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the action bar.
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
        // Pending work in the child counts as pending here, because executeBindings runs it.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout uses the same lifecycle owner as this
        // screen.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(ActionBarMainBinding AppBarMain, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 keeps hasPendingBindings true until the next
                    // executeBindings, and returning true lets the base request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags, because the
        // child's rebinds are routed through this parent.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
    flag mapping end*/
}
