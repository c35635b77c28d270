/*
 * Singleton options value created in the static initializer, with fixed equality and hash, so
 * every DefaultOptions instance compares equal and shares one hash code.
 */
package app.options;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class DefaultOptions implements t2.a_2.c_2 {
    @RecentlyNonNull
    public static final DefaultOptions INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof DefaultOptions)) {
                return false;
            } else {
                // Every comparison is between two null constants, so the chain yields true for any
                // DefaultOptions argument.
                return !Objects.equal(null, null) ? false : (!Objects.equal(null, null) ? false : (!Objects.equal(null, null) ? false : (!Objects.equal(null, null) ? false : Objects.equal(null, null))));
            }
        }
    }

    @Override
    public final int hashCode() {
        // A constant array, so the hash is the same on every call and for every instance.
        Object[] values = new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(values);
    }

    static {
        INSTANCE = new DefaultOptions();
    }
}
