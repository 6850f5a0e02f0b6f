/*
 * Implements the login screen binding by walking the inflated tree once and casting each found
 * view into the base class fields. It binds no expressions of its own and only coordinates its
 * three included layouts. The long mDirtyFlags records pending work, with one bit per included
 * binding and a fourth bit that invalidateAll sets. invalidateAll cascades to the children and
 * hasPendingBindings asks them in turn, while executeBindings clears the bits and runs the
 * children's pending bindings. Every read and write of the flags inside these methods happens
 * under synchronized(this).
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.BR;
import com.lanrero.avtapp.R;

public class LoginScreenBindingImpl extends LoginScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array. Index 0 is the root, 1 is the container of two
        // includes, 2 to 4 are the included layouts and 5 to 15 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        // Slot 1 is the LinearLayout that holds both login forms; the user name form lands in slot
        // 3 and the OTP form in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"user_name_login", "otp_login"},
            new int[] {3, 4},
            new int[] {R.layout.user_name_login,
                R.layout.otp_login});
        // Maps each resource id to its slot, so mapBindings stores a view found by that id at that
        // index. For example, R.id.privacy_policy_re ends up as bindings[15] and becomes
        // privacyPolicyRe.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_main, 5);
        sViewsWithIds.put(R.id.main_rel, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.tab_li, 8);
        sViewsWithIds.put(R.id.username_tab_li, 9);
        sViewsWithIds.put(R.id.text_username_login, 10);
        sViewsWithIds.put(R.id.view_username, 11);
        sViewsWithIds.put(R.id.otp_login_li, 12);
        sViewsWithIds.put(R.id.otp_login_text, 13);
        sViewsWithIds.put(R.id.devider_otp_login, 14);
        sViewsWithIds.put(R.id.privacy_policy_re, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LoginScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, because its super call
        // needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.lanrero.avtapp.databinding.OtpLoginBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanrero.avtapp.databinding.UserNameLoginBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Each included binding is marked as contained by this one, so it is treated as part of
        // this layout and not as a separate top-level binding.
        setContainedBinding(this.appBarMain);
        // Clearing the tags on the root and the unnamed container removes the layout markers used
        // while mapping; setRootTag then tags the root with this binding.
        this.constraintLi.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.otpLoginIn);
        setContainedBinding(this.usernamerLoginIn);
        setRootTag(root);
        // Must stay last: invalidateAll calls into all three child bindings, so they have to be
        // assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any child bits; the children are
                // invalidated directly below instead.
                mDirtyFlags = 0x8L;
        }
        appBarMain.invalidateAll();
        usernamerLoginIn.invalidateAll();
        otpLoginIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The children are then asked outside it,
            // and the first one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (usernamerLoginIn.hasPendingBindings()) {
            return true;
        }
        if (otpLoginIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
        usernamerLoginIn.setLifecycleOwner(lifecycleOwner);
        otpLoginIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsernamerLoginIn((com.lanrero.avtapp.databinding.UserNameLoginBinding) object, fieldId);
            case 1 :
                return onChangeOtpLoginIn((com.lanrero.avtapp.databinding.OtpLoginBinding) object, fieldId);
            case 2 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsernamerLoginIn(com.lanrero.avtapp.databinding.UserNameLoginBinding UsernamerLoginIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpLoginIn(com.lanrero.avtapp.databinding.OtpLoginBinding OtpLoginIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
        executeBindingsOn(usernamerLoginIn);
        executeBindingsOn(otpLoginIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usernamerLoginIn
        flag 1 (0x2L): otpLoginIn
        flag 2 (0x4L): appBarMain
        flag 3 (0x8L): null
    flag mapping end*/
}
