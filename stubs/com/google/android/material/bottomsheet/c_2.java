// Stands in for Material's BottomSheetDialogFragment: a dialog fragment whose dialog is a bottom sheet.
package com.google.android.material.bottomsheet;

import android.app.Dialog;

import androidx.fragment.app.o_2;

public class c_2 extends o_2 {
    @Override
    public Dialog Q() {
        return new b_2(K(), e0);
    }
}
