package com.lanrero.avtapp.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The full-screen progress overlay a screen adds to its container while a request runs. The
 * screen adds getView() to its container, disables the container's views with enableDisableView and
 * removes the overlay again when the answer arrives.
 */
public class LoaderScreen {

    private final FrameLayout view;
    private final ProgressBar progressBar;

    public LoaderScreen(Context context) {
        view = new FrameLayout(context);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        view.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Taps on the overlay stop here instead of reaching the screen below.
        view.setClickable(true);
    }

    public View getView() {
        return view;
    }

    /**
     * Dims the screen behind the progress bar, or leaves it clear.
     */
    public void showBackground(Context context, boolean show) {
        view.setBackgroundColor(show ? Color.argb(0x66, 0, 0, 0) : Color.TRANSPARENT);
    }

    /**
     * Enables or disables the view and every view inside it.
     */
    public void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                enableDisableView(group.getChildAt(i), enabled);
            }
        }
    }

    public void startAnimating() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void stopAnimation() {
        progressBar.setVisibility(View.GONE);
    }
}
