/*
 * Builds the concrete binding for otp_login by mapping the inflated tree into a twelve-slot array
 * and casting each slot into the parent's fields. There are no includes and no observed fields, so
 * the dirty flags only track whether a pass is pending. invalidateAll sets a bit and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.lanrero.avtapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class OtpLoginBindingImpl extends OtpLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Eleven views are found by id in slots 1 to 11, and slot 0
        // is the root, otpLoginLi.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coorporate_card, 1);
        sViewsWithIds.put(R.id.mobile_number_edit, 2);
        sViewsWithIds.put(R.id.otp_view_rl, 3);
        sViewsWithIds.put(R.id.otp_edittext, 4);
        sViewsWithIds.put(R.id.iv_eye_hidden_otp, 5);
        sViewsWithIds.put(R.id.resend_otp_li, 6);
        sViewsWithIds.put(R.id.resend_otp_btn, 7);
        sViewsWithIds.put(R.id.resend_otp_time, 8);
        sViewsWithIds.put(R.id.send_otp_button, 9);
        sViewsWithIds.put(R.id.send_otp_text, 10);
        sViewsWithIds.put(R.id.verify_login_text, 11);
    }

    public OtpLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 12 covers slots 0 through 11, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OtpLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable objects, so onFieldChange never
        // has a field to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root's tag is cleared after mapping. setRootTag then stores this binding on the
        // root, so a later lookup of that view returns this instance.
        this.otpLoginLi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the initial all-ones value, leaving exactly one pending
                // pass.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so the result cannot tell whether a variable
        // was accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
