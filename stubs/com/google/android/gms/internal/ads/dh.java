// Stands in for Material's R.styleable.MaterialRadioButton: 0 the button tint, 1 useMaterialThemeColors.
package com.google.android.gms.internal.ads;

import com.notification.creator.R;

public final class dh {
    public static final int[] H = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
