/*
 * Rebuilds an OverlayInfoParcel by reading tagged fields until the end position taken from the
 * header. Fields may arrive in any order: each known id sets its local, and any field that is
 * absent stays null or false. After the loop the read position is checked against the end, and the
 * values go to the binder constructor, which unwraps the listener.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class OverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String stringParam1 = null;
        String stringParam2 = null;
        String stringParam3 = null;
        String stringParam4 = null;
        String stringParam5 = null;
        String stringParam6 = null;
        IBinder binder = null;
        Intent intent = null;
        String stringParam7 = null;
        boolean enabled = false;
        // A repeated id overwrites the earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    stringParam1 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    stringParam2 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    stringParam3 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    stringParam4 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    stringParam5 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    stringParam6 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    stringParam7 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 11:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unrecognised ids are passed to skipField so the loop moves on to the next
                    // header instead of failing.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new OverlayInfoParcel(stringParam1, stringParam2, stringParam3, stringParam4, stringParam5, stringParam6, stringParam7, intent, binder, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OverlayInfoParcel[size];
    }
}
