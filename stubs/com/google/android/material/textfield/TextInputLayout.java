// Stand-in for Material's TextInputLayout (not served): a plain layout.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public View x;

    public TextInputLayout(Context context) {
        super(context);
        x = this;
    }
}
