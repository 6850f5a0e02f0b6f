/*
 * Fills the SettingFragmnetBinding fields for the settings layout, which has no includes and no
 * binding expressions. Its static slot table feeds mapBindings in the public constructor, and the
 * private constructor casts each slot into the parent's parameter order. The dirty-flag methods
 * keep the usual rebind cycle running: invalidateAll sets one flag and requests a rebind, and
 * executeBindings only clears it, so a rebind changes no views.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingFragmnetBindingImpl extends SettingFragmnetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table means mapBindings looks for no nested layout bindings.
        sIncludes = null;
        // Nineteen IDs fill slots 1 to 19, and slot 0 is the root, which gives the 20 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrero.avtapp.R.id.login_main, 1);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.profile_image, 2);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.name_txt, 3);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.user_email_txt, 4);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.update_profile_re, 5);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.camera_icon_profile, 6);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.change_pass_re, 7);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.support_re, 8);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.devices_re, 9);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.vehicles_re, 10);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.drivers_re, 11);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.alert_settings_re, 12);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.faq_re, 13);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.privacy_re, 14);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.feedback_re, 15);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.share_re, 16);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.deactivated_re, 17);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.logout_re, 18);
        sViewsWithIds.put(com.lanrero.avtapp.R.id.app_versions, 19);
    }

    public SettingFragmnetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and places each view at its table slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SettingFragmnetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means there are no observable fields, which matches the empty switch in
        // onFieldChange. Each argument is cast from its slot. For example, R.id.logout_re maps to
        // slot 18, which becomes logoutRe, and R.id.app_versions maps to slot 19, which becomes
        // the appVersions TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tag that mapBindings used to find the root layout.
        this.constraintLi.setTag(null);
        // Tags the root view with this binding so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, which the field initializer sets right
                // after the super call, with the single defined flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child bindings, pending work depends only on this object's own flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and reports true without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field ids are registered, so the method returns false for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, since no view values depend on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
