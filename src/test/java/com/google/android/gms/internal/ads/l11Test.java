/*
 * Passes one buffer of several caption messages to l11.a and checks that only the entries of
 * messages passing its checks reach each output, stamped with the given time, and that the buffer
 * is read to its end.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class l11Test {
    @Test
    public void emitsCaptionsThatPassTheChecksAndSkipsTheRest() {
        byte[] data = bytes(
                // GA94 (provider 49) caption with two 3-byte entries
                4, 16, 181, 0, 49, 'G', 'A', '9', '4', 3, 0x42, 0xFF, 1, 2, 3, 4, 5, 6,
                // the same with a wrong identifier: stepped over
                4, 16, 181, 0, 49, 'X', 'A', '9', '4', 3, 0x42, 0xFF, 7, 8, 9, 10, 11, 12,
                // provider 47 with its extra byte, one entry
                4, 10, 181, 0, 47, 3, 0, 0x41, 0xFF, 13, 14, 15,
                // malformed: size past the end
                4, 200, 181, 0);
        om1 buffer = new om1(data);
        oq2[] outputs = {new oq2(), new oq2()};
        l11.a(1000L, buffer, outputs);
        for (oq2 output : outputs) {
            // Both outputs get the same nine bytes: the two entries from the first message, then
            // the one from the third.
            assertArrayEquals(bytes(1, 2, 3, 4, 5, 6, 13, 14, 15), output.data.toByteArray());
            assertEquals(1000L, output.timeUs);
            assertEquals(3, output.size);
        }
        assertEquals(data.length, buffer.b);
    }

    /**
     * Each int is narrowed to a byte, so unsigned values such as 0xFF and 200 can be written as
     * they are.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int n = 0; n < values.length; n++) {
            out[n] = (byte) values[n];
        }
        return out;
    }
}
