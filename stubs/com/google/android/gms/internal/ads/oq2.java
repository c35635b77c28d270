// Stands in for the media library's track output: it keeps the sample bytes it is given and the
// last sample's time, flags, size and offset.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public class oq2 {
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public long timeUs;
    public int flags;
    public int size;
    public int offset;

    /** Takes length bytes from buffer. */
    public void e(int length, om1 buffer) {
        data.write(buffer.a, buffer.b, length);
        buffer.f(length);
    }

    /** Ends a sample of size bytes, offset bytes before the end of the data. */
    public void a(long timeUs, int flags, int size, int offset, Object cryptoData) {
        this.timeUs = timeUs;
        this.flags = flags;
        this.size = size;
        this.offset = offset;
    }
}
