package com.bradator.wifiiikeyyy;

import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Preference whose row is drawn on a fixed light blue background.
 */
public class NoticePreference extends Preference{

    public NoticePreference(final Context context, final AttributeSet attributes) {
        super(context, attributes);
    }

    /**
     * Applies a solid background color to the View that this preference will be inflated to.
     */
    @Override
    public final View onCreateView(final ViewGroup parent) {
        
    	final View view = super.onCreateView(parent);
        // parseColor reads this six-digit #RRGGBB string as a fully opaque colour.
        view.setBackgroundColor(Color.parseColor("#66ccff"));
        
        return view;
    }

}
