/*
 * Stand-in for the TextClock backport library (com.cz.vhrdina.textclockbackport), which no
 * registry serves. It hands everything on to the platform android.widget.TextClock; the project
 * uses only the constructors and the inherited format setters.
 */
package com.cz.vhrdina.textclockbackport;

import android.content.Context;
import android.util.AttributeSet;

public class TextClock extends android.widget.TextClock {

    public TextClock(Context context) {
        super(context);
    }

    public TextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextClock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
