// Stands in for Play services' SignInResponse: the answer to a sign-in request, kept as its status code.
package signinapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

public final class SignInResponse extends ParcelableBase {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new Parcelable.Creator<SignInResponse>() {
        @Override
        public SignInResponse createFromParcel(Parcel parcel) {
            return new SignInResponse(parcel.readInt());
        }

        @Override
        public SignInResponse[] newArray(int size) {
            return new SignInResponse[size];
        }
    };

    public final int statusCode;

    public SignInResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Reads and writes one bare int; Play services frames each field with SafeParcelWriter
        // headers.
        parcel.writeInt(statusCode);
    }
}
