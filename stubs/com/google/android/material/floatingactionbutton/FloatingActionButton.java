/* Stand-in for the Material floating action button: an ImageButton that reports when it is shown. */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button and tells listener; fromUser marks a show the user asked for, which changes nothing here. */
    public void k(a_2 listener, boolean fromUser) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.b();
        }
    }

    /** Visibility listener: a(fab) after hiding, b() after showing; both do nothing until overridden. */
    public static class a_2 {
        public void a(FloatingActionButton fab) {
        }

        public void b() {
        }
    }
}
