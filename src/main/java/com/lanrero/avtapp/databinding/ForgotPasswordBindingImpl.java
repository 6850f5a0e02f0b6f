/*
 * Builds the forgot_password binding as the parent of three included-layout bindings and keeps
 * them in step with itself. Static tables tell mapBindings where each included layout and each id
 * view sits in a seven-slot array. The constructor links each child with setContainedBinding and
 * then invalidates everything. After that, invalidation, the pending check, the lifecycle owner
 * and executeBindings all fan out to the children, while onFieldChange records a child's change
 * notice as one bit in mDirtyFlags.
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root ConstraintLayout, 1 the inner LinearLayout, 2 to 4 the included
        // bindings, and 5 and 6 the id-only views. The first call says the root directly includes
        // action_bar_main, stored in slot 2; the second says slot 1 includes otp_login and
        // forgot_password_change, stored in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_main"},
            new int[] {2},
            new int[] {R.layout.action_bar_main});
        sIncludes.setIncludes(1, 
            new String[] {"otp_login", "forgot_password_change"},
            new int[] {3, 4},
            new int[] {R.layout.otp_login,
                R.layout.forgot_password_change});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_main, 5);
        sViewsWithIds.put(R.id.main_rel, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child binding; their ids 0, 1 and 2 are the localFieldId
        // values that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.lanrero.avtapp.databinding.ActionBarMainBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.lanrero.avtapp.databinding.OtpLoginBinding) bindings[3]
            , (com.lanrero.avtapp.databinding.ForgotPasswordChangeBinding) bindings[4]
            );
        // Registers each child with this binding so that the child's rebind requests are handled
        // through the parent.
        setContainedBinding(this.appBarMain);
        this.constraintLi.setTag(null);
        // The inner container has no entry in the id table, so it is reached only through this
        // field.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.otpLoginIn);
        setContainedBinding(this.passwordChangeLiIn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; bits 0x1 to 0x4 only record which child reported a
                // change.
                mDirtyFlags = 0x8L;
        }
        // The parent flag alone does not mark the children, so each is invalidated too before the
        // single rebind request.
        appBarMain.invalidateAll();
        otpLoginIn.invalidateAll();
        passwordChangeLiIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child's pending work runs through this binding's executeBindings, so it counts as
        // pending here.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        if (otpLoginIn.hasPendingBindings()) {
            return true;
        }
        if (passwordChangeLiIn.hasPendingBindings()) {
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
        otpLoginIn.setLifecycleOwner(lifecycleOwner);
        passwordChangeLiIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtpLoginIn((com.lanrero.avtapp.databinding.OtpLoginBinding) object, fieldId);
            case 1 :
                return onChangeAppBarMain((com.lanrero.avtapp.databinding.ActionBarMainBinding) object, fieldId);
            case 2 :
                return onChangePasswordChangeLiIn((com.lanrero.avtapp.databinding.ForgotPasswordChangeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpLoginIn(com.lanrero.avtapp.databinding.OtpLoginBinding OtpLoginIn, int fieldId) {
        // Only field id 0, the catch-all change id, sets this child's bit; any other id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.lanrero.avtapp.databinding.ActionBarMainBinding AppBarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordChangeLiIn(com.lanrero.avtapp.databinding.ForgotPasswordChangeBinding PasswordChangeLiIn, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
        executeBindingsOn(otpLoginIn);
        executeBindingsOn(passwordChangeLiIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpLoginIn
        flag 1 (0x2L): appBarMain
        flag 2 (0x4L): passwordChangeLiIn
        flag 3 (0x8L): null
    flag mapping end*/
}
