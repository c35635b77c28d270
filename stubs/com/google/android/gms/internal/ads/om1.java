// Stands in for the media library's parsable byte array: a byte[] with a position (b) and a
// limit (c), read big-endian.
package com.google.android.gms.internal.ads;

public final class om1 {
    public final byte[] a;
    public int b;
    public int c;

    public om1(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /** An unsigned byte. */
    public int n() {
        return a[b++] & 0xFF;
    }

    /** An unsigned short. */
    public int q() {
        return (n() << 8) | n();
    }

    public int i() {
        return (q() << 16) | q();
    }

    /** Skips count bytes. */
    public void f(int count) {
        b += count;
    }

    /** Moves to position. */
    public void e(int position) {
        // There is no range check, unlike setPosition, which rejects positions outside zero to the
        // limit.
        b = position;
    }
}
