// Stands in for AppCompat's AppCompatRadioButton: the framework RadioButton.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class w extends RadioButton {
    public w(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
