/*
 * Fills the forgot_password_change binding by mapping eight view ids to slots 1 to 8 of a
 * nine-slot array, with slot 0 as the LinearLayout root, and casting those slots into the
 * superclass fields. Nothing is observed and there are no variables, so the rebind cycle only sets
 * mDirtyFlags to 0x1 and clears it again.
 */
package com.lanrero.avtapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public class ForgotPasswordChangeBindingImpl extends ForgotPasswordChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paswrd_card, 1);
        sViewsWithIds.put(R.id.paswrd_create, 2);
        sViewsWithIds.put(R.id.create_iv_eye_hidden, 3);
        sViewsWithIds.put(R.id.confir_paswrd_card, 4);
        sViewsWithIds.put(R.id.confirm_paswrd, 5);
        sViewsWithIds.put(R.id.confirm_iv_eye_hidden, 6);
        sViewsWithIds.put(R.id.send_otp_button, 7);
        sViewsWithIds.put(R.id.send_otp_text, 8);
    }

    public ForgotPasswordChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so bindings[4],
        // the confir_paswrd_card slot, comes first.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is the passwordChangeLi field, so its mapping tag is cleared through that field
        // rather than through a separate mboundView0.
        this.passwordChangeLi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // No variables exist, so nothing is stored and every id is reported as handled.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flags is the entire binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
