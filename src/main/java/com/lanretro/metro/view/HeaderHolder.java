package com.lanretro.metro.view;

import android.widget.TextView;

/**
 * This is used to display Header View
 * 
 * 
 */
public final class HeaderHolder {
        /**
         * Looked up once at inflation and reused when a header view is recycled.
         */
        public TextView title;
}
