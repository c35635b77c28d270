/*
 * Parcelable carrying seven optional strings, an optional Intent, a LaunchListener and an enabled
 * flag. The listener travels as a binder: writeToParcel wraps it in an ObjectWrapper, and the
 * binder constructor unwraps it again. The field ids 2 to 11 written here must match the ids
 * OverlayInfoParcelCreator reads. Both convenience constructors go through the binder constructor
 * with enabled false, one passing strings and no intent, the other an intent and no strings.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

import wrapper.IWrapper;
import wrapper.ObjectWrapper;

public final class OverlayInfoParcel extends ParcelableBase {
    /**
     * Creator used by the platform to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<OverlayInfoParcel> CREATOR = new OverlayInfoParcelCreator();
    public final String stringParam1;
    public final String stringParam2;
    public final String stringParam3;
    public final String stringParam4;
    public final String stringParam5;
    public final String stringParam6;
    public final String stringParam7;
    public final boolean enabled;
    public final Intent intent;
    public final LaunchListener listener;

    public OverlayInfoParcel(String stringParam1, String stringParam2, String stringParam3, String stringParam4, String stringParam5, String stringParam6, String stringParam7, Intent intent2, IBinder binder, boolean enabled) {
        this.stringParam1 = stringParam1;
        this.stringParam2 = stringParam2;
        this.stringParam3 = stringParam3;
        this.stringParam4 = stringParam4;
        this.stringParam5 = stringParam5;
        this.stringParam6 = stringParam6;
        this.stringParam7 = stringParam7;
        this.intent = intent2;
        // The binder must wrap a LaunchListener; if it wraps any other object, this cast throws
        // ClassCastException.
        this.listener = (LaunchListener) ObjectWrapper.unwrap(IWrapper.Stub.asInterface(binder));
        this.enabled = enabled;
    }

    public OverlayInfoParcel(String stringParam1, String stringParam2, String stringParam3, String stringParam4, String stringParam5, String stringParam6, String stringParam7, LaunchListener launchListener) {
        this(stringParam1, stringParam2, stringParam3, stringParam4, stringParam5, stringParam6, stringParam7, (Intent) null, (IBinder) new ObjectWrapper(launchListener), false);
    }

    public OverlayInfoParcel(Intent intent2, LaunchListener listener) {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, intent2, (IBinder) new ObjectWrapper(listener), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field is written between beginObject and finishObject, and finishObject receives
        // the start position returned here.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Ids 2 to 8 hold the strings in order, 9 the intent, 10 the listener binder and 11 the
        // flag; changing an id means the creator reads the wrong field or skips it.
        ParcelWriter.writeString(parcel, 2, this.stringParam1);
        ParcelWriter.writeString(parcel, 3, this.stringParam2);
        ParcelWriter.writeString(parcel, 4, this.stringParam3);
        ParcelWriter.writeString(parcel, 5, this.stringParam4);
        ParcelWriter.writeString(parcel, 6, this.stringParam5);
        ParcelWriter.writeString(parcel, 7, this.stringParam6);
        ParcelWriter.writeString(parcel, 8, this.stringParam7);
        ParcelWriter.writeParcelable(parcel, 9, this.intent, flags);
        ParcelWriter.writeBinder(parcel, 10, new ObjectWrapper<>(this.listener));
        ParcelWriter.writeBoolean(parcel, 11, this.enabled);
        ParcelWriter.finishObject(parcel, start);
    }
}
