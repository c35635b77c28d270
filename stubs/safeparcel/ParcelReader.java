// Stands in for Play services' SafeParcelReader: reads the fields ParcelWriter writes. A header
// whose high 16 bits are not 0xFFFF carries the data length there instead of in a second int.
package safeparcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Where the data of the field whose header was just read ends. */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }

    /** Reads the object header and returns where the object's data ends. */
    public static int validateHeader(Parcel parcel) {
        int header = parcel.readInt();
        int end = fieldEnd(parcel, header);
        if ((char) header != 20293 || end < parcel.dataPosition() || end > parcel.dataSize()) {
            throw new BadParcelableException("Bad object header at " + parcel.dataPosition());
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Read to " + parcel.dataPosition() + ", object ends at " + end);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(fieldEnd(parcel, header));
    }

    public static String readString(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        // A zero-length field is still read as a string; SafeParcelReader gives null for it
        // without reading.
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel, header);
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(end);
        return value;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        // The field size is not checked; SafeParcelReader throws unless a boolean field is four
        // bytes long.
        boolean value = parcel.readInt() != 0;
        parcel.setDataPosition(end);
        return value;
    }
}
