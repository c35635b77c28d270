/*
 * Holds three tables of Android attribute IDs and parses SEI payloads out of a byte buffer,
 * handing caption bytes to a set of outputs. Method a walks the buffer one message at a time,
 * decoding each payload's type and size. It calls b only for type 4 payloads whose header,
 * provider and data-type bytes match. Method b then gives the same run of three-byte entries to
 * every output in turn.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.notification.creator.R;

public final class l11 implements ka1 {
    public static final int[] i = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
    /**
     * Font attributes: the five platform ones, then the app's own five in a different order.
     */
    public static final int[] k = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] j = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final m11 h = new m11();

    @Override // com.google.android.gms.internal.ads.ka1
    public void h_4(Object obj) {
        ah2 value = (ah2) obj;
    }

    public static void a(long timeUs, om1 buffer, oq2[] outputs) {
        // Loops while at least two bytes remain, enough for a one-byte type and a one-byte size; a
        // single trailing byte is left unread.
        while (buffer.c - buffer.b > 1) {
            // Payload type and size are each a run of 255 bytes plus a final byte.
            int payloadType = 0;
            while (true) {
                if (buffer.c - buffer.b == 0) {
                    // Running out of bytes partway through a run discards any partial sum and
                    // marks the field as -1.
                    payloadType = -1;
                    break;
                }
                int value = buffer.n();
                // For the bytes 255, 255, 10 the sum is 520 and three bytes are consumed.
                payloadType += value;
                if (value != 255) {
                    break;
                }
            }
            int payloadSize = 0;
            while (true) {
                if (buffer.c - buffer.b == 0) {
                    payloadSize = -1;
                    break;
                }
                int value = buffer.n();
                payloadSize += value;
                if (value != 255) {
                    break;
                }
            }
            int start = buffer.b;
            int nextPosition = start + payloadSize;
            // A -1 size, or a size larger than the bytes left, jumps to c, which skips the rest of
            // the buffer and ends the outer loop.
            if (payloadSize == -1 || payloadSize > buffer.c - start) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = buffer.c;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int header = buffer.n();
                int provider = buffer.q();
                int identifier = 0;
                if (provider == 49) {
                    identifier = buffer.i();
                }
                int dataType = buffer.n();
                if (provider == 47) {
                    buffer.f(1);
                }
                // Only header 181 with data type 3 from provider 49 or 47 is accepted; provider 49
                // must also carry identifier 1195456820, which is read only for that provider.
                boolean supported = header == 181 && (provider == 49 || provider == 47) && dataType == 3;
                if (provider == 49) {
                    supported &= identifier == 1195456820;
                }
                if (supported) {
                    b(timeUs, buffer, outputs);
                }
            }
            // Moving to nextPosition after every payload means the header checks and b can consume
            // any number of bytes without shifting where the next message starts.
            buffer.e(nextPosition);
        }
    }

    public static void b(long timeUs, om1 buffer, oq2[] outputs) {
        int flags = buffer.n();
        if ((flags & 64) != 0) {
            buffer.f(1);
            int count = flags & 31;
            // Each entry is three bytes, so flags 69 has bit 64 set, gives count 5 and gives
            // length 15.
            int length = count * 3;
            int start = buffer.b;
            for (oq2 output : outputs) {
                // Rewinding to start before each output lets every output receive the same length
                // bytes.
                buffer.e(start);
                output.e(length, buffer);
                // -9223372036854775807L marks an unset time
                if (timeUs != -9223372036854775807L) {
                    output.a(timeUs, 1, length, 0, null);
                }
            }
        }
    }
}
