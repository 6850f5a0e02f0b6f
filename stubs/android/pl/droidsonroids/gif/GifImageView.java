/*
 * Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable). The real view decodes
 * through Android-only native code that cannot load on the JVM, so this plain ImageView shows the
 * image it is given as a still picture.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
