/*
 * Checks OverlayInfoParcel's parcel round trip and its tolerance of unknown fields, then the JSON
 * that CallbackDispatcher writes for small and large bodies.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;
import android.util.JsonWriter;

import com.google.android.gms.internal.ads.y90;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import safeparcel.ParcelWriter;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    @Test
    public void parcelReadsBackWhatItWritesAndSkipsUnknownFields() {
        LaunchListener listener = new LaunchListener() { };
        Parcel parcel = Parcel.obtain();
        // Seven strings, an intent, the wrapped listener and a flag are all written.
        new OverlayInfoParcel("1", "2", "3", "4", "5", "6", "7", new Intent("go"), new ObjectWrapper<>(listener), true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        OverlayInfoParcel read = OverlayInfoParcel.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7"), Arrays.asList(read.stringParam1, read.stringParam2,
                read.stringParam3, read.stringParam4, read.stringParam5, read.stringParam6, read.stringParam7));
        assertEquals("go", read.intent.getAction());
        // The listener comes back as the very same instance.
        assertSame(listener, read.listener);
        assertTrue(read.enabled);

        parcel = Parcel.obtain();
        // Builds an object by hand, as a newer writer might: an unknown field 42, and field 8,
        // which the reader maps to stringParam7.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 42, "from a newer writer");
        ParcelWriter.writeString(parcel, 8, "seven");
        // finishObject closes the object; the reader then skips field 42 and stops at the object's
        // end, leaving the trailing 99 unread.
        ParcelWriter.finishObject(parcel, start);
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        read = OverlayInfoParcel.CREATOR.createFromParcel(parcel);
        assertEquals("seven", read.stringParam7);
        assertNull(read.stringParam1);
        assertFalse(read.enabled);
        assertEquals(99, parcel.readInt());
    }

    @Test
    public void dispatcherSendsSmallBodiesWholeAndLargeOnesAsDigest() throws IOException {
        // A 3-byte body is sent whole as Base64 with flag 0, which adds a trailing newline, along
        // with its length.
        assertEquals("{\"params\":{\"body\":\"YWJj\\n\",\"bodylength\":3}}", json(new byte[] {'a', 'b', 'c'}));
        byte[] large = new byte[10000];
        // A 10000-byte body is replaced by y90.b of its Base64 text, and its length is still
        // given.
        assertEquals("{\"params\":{\"bodydigest\":\"" + y90.b(Base64.encodeToString(large, 0)) + "\",\"bodylength\":10000}}",
                json(large));
    }

    private static String json(byte[] body) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        // The object is opened first because e writes a name and a value into an object that is
        // already open.
        writer.beginObject();
        new CallbackDispatcher(0, body).e(writer);
        writer.endObject();
        writer.close();
        return out.toString();
    }
}
