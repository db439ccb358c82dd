/*
 * Caches the subtitle TextView of the retry-count card row.
 */
package com.alterel.intruder.ui;

import android.widget.TextView;

class RetryViewHolder {
    TextView subtitle;
}
