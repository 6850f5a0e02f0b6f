/*
 * Stand-in for com.otpview.OTPListener (OtpView), which no registry here serves: told of each
 * change to the code and of the complete code.
 */
package com.otpview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
