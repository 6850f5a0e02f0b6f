/*
 * Provides the concrete binding for app_setting_logout, which owns one nested binding for the
 * included action bar and binds no data of its own. mapBindings fills a 12-slot array: slot 0 is
 * the root ConstraintLayout, slot 1 the FrameLayout holding the include, slot 2 the
 * ActionBarMainBinding, and slots 3 to 11 the views listed by id. After the constructor registers
 * the child with setContainedBinding, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on appBarMain. mDirtyFlags uses bit 0x1 for child changes and 0x2
 * for invalidate-all, always accessed under synchronized(this).
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrero.avtapp.R;

public class AppSettingLogoutBindingImpl extends AppSettingLogoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 1 is the view that holds the include, the include is stored at slot 2 and inflated
        // from R.layout.action_bar_main, and size 12 covers slots 0 through 11.
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faq_rel, 3);
        sViewsWithIds.put(R.id.rating_txt, 4);
        sViewsWithIds.put(R.id.item_txt_value, 5);
        sViewsWithIds.put(R.id.privacy_policy_re, 6);
        sViewsWithIds.put(R.id.give_feedback_re, 7);
        sViewsWithIds.put(R.id.operators_li, 8);
        sViewsWithIds.put(R.id.help_re, 9);
        sViewsWithIds.put(R.id.account_deactivation_re, 10);
        sViewsWithIds.put(R.id.logout_button, 11);
    }

    public AppSettingLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppSettingLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, which onFieldChange treats as appBarMain under id 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[10]
            , (ActionBarMainBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[4]
            );
        // Links the child to this binding so that the child's rebind requests go through the
        // parent.
        setContainedBinding(this.appBarMain);
        // Clears the binding tags that mapBindings read from these two views.
        this.constraintLi.setTag(null);
        this.loginMain.setTag(null);
        setRootTag(root);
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
                    // Setting bit 0x1 makes hasPendingBindings true until the next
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
        // child's rebinds are routed here.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
    flag mapping end*/
}
