/*
 * Stand-in for the design library's FloatingInlineLabelView, which no registry serves: a view that
 * shows the label text that the layout gives it and takes a click listener.
 */
package com.mip.android.design.floatinginlinelabel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FloatingInlineLabelView extends AppCompatTextView {

    public FloatingInlineLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
