// Stands in for Play services' ConsentResponse: the answer to a consent request, kept as its status code.
package signinapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

public final class ConsentResponse extends ParcelableBase {
    public static final Parcelable.Creator<ConsentResponse> CREATOR = new Parcelable.Creator<ConsentResponse>() {
        @Override
        public ConsentResponse createFromParcel(Parcel parcel) {
            return new ConsentResponse(parcel.readInt());
        }

        @Override
        public ConsentResponse[] newArray(int size) {
            return new ConsentResponse[size];
        }
    };

    public final int statusCode;

    public ConsentResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Reads and writes one bare int; Play services frames each field with SafeParcelWriter
        // headers.
        parcel.writeInt(statusCode);
    }
}
