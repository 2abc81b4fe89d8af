/*
 * Two shared static values that the widget code and the chooser read directly: a base content URI
 * that widget ids are appended to, and the table of 60 clock layouts. Nothing here is computed.
 */
package app.ads;

import android.net.Uri;

import com.melnetro.analogclock.R;

/**
 * What the widgets share: the content URI that each widget id is appended to, and the layout of
 * each clock style. Styles are stored 1-based, so style n is layoutIds[n - 1].
 */
public class WidgetAssets {
    /**
     * A widget's own URI is this one with its id as the last path segment; id 7 adds /7, as
     * ContentUris.withAppendedId does.
     */
    public static Uri contentUri = Uri.parse("content://com.melnetro.analogclock/widget");

    /**
     * Sixty entries, 0-based in the array. The pager uses a page position directly as the index,
     * so page 0 shows saat_1 and no index may reach 60.
     */
    public static int[] layoutIds = {
            R.layout.saat_1, R.layout.saat_2, R.layout.saat_3, R.layout.saat_4, R.layout.saat_5, R.layout.saat_6,
            R.layout.saat_7, R.layout.saat_8, R.layout.saat_9, R.layout.saat_10, R.layout.saat_11, R.layout.saat_12,
            R.layout.saat_13, R.layout.saat_14, R.layout.saat_15, R.layout.saat_16, R.layout.saat_17, R.layout.saat_18,
            R.layout.saat_19, R.layout.saat_20, R.layout.saat_21, R.layout.saat_22, R.layout.saat_23, R.layout.saat_24,
            R.layout.saat_25, R.layout.saat_26, R.layout.saat_27, R.layout.saat_28, R.layout.saat_29, R.layout.saat_30,
            R.layout.saat_31, R.layout.saat_32, R.layout.saat_33, R.layout.saat_34, R.layout.saat_35, R.layout.saat_36,
            R.layout.saat_37, R.layout.saat_38, R.layout.saat_39, R.layout.saat_40, R.layout.saat_41, R.layout.saat_42,
            R.layout.saat_43, R.layout.saat_44, R.layout.saat_45, R.layout.saat_46, R.layout.saat_47, R.layout.saat_48,
            R.layout.saat_49, R.layout.saat_50, R.layout.saat_51, R.layout.saat_52, R.layout.saat_53, R.layout.saat_54,
            R.layout.saat_55, R.layout.saat_56, R.layout.saat_57, R.layout.saat_58, R.layout.saat_59, R.layout.saat_60
    };
}
