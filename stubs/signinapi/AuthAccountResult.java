// Stands in for Play services' AuthAccountResult: the result of an account authorisation, kept as its status code.
package signinapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

public final class AuthAccountResult extends ParcelableBase {
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new Parcelable.Creator<AuthAccountResult>() {
        @Override
        public AuthAccountResult createFromParcel(Parcel parcel) {
            return new AuthAccountResult(parcel.readInt());
        }

        @Override
        public AuthAccountResult[] newArray(int size) {
            return new AuthAccountResult[size];
        }
    };

    public final int statusCode;

    public AuthAccountResult(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Reads and writes one bare int; Play services frames each field with SafeParcelWriter
        // headers.
        parcel.writeInt(statusCode);
    }
}
