/*
 * Reads nullable parcelables.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a parcelable written as AIDL does: an int, 0 for null, then the object.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A leading 0 gives null and reads no further; any other int, such as 1, lets the creator
        // read on.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
