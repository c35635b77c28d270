/*
 * A single object implementing several callback interfaces, whose behaviour depends on the method
 * called, the kind given at construction and the type of the payload. c uses the payload as an
 * OverlayController and acts on its web view only when one is attached. e writes a byte-array
 * payload into a JSON "params" object, and h_4 forwards the payload to a target chosen by kind.
 * Each method casts payload to the type it needs, so the creator must pair the kind and payload
 * with the method that will be called.
 */
package app.overlay;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.android.gms.internal.ads.aa0;
import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.dq0;
import com.google.android.gms.internal.ads.gp1;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.oe0;
import com.google.android.gms.internal.ads.q02;
import com.google.android.gms.internal.ads.rf0;
import com.google.android.gms.internal.ads.rf2;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.tu0;
import com.google.android.gms.internal.ads.ue2;
import com.google.android.gms.internal.ads.v60;
import com.google.android.gms.internal.ads.vp1;
import com.google.android.gms.internal.ads.vz1;
import com.google.android.gms.internal.ads.y90;
import com.google.android.gms.internal.ads.z60;

import java.io.IOException;

public final class CallbackDispatcher implements rf0, aa0, hs0, vz1, ll1, ka1 {
    public final int kind;
    public final Object payload;

    public CallbackDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void c(boolean flag) {
        oe0 webView = ((OverlayController) this.payload).webView;
        if (webView != null) {
            webView.n0();
        }
    }

    @Override
    public final void e(JsonWriter jsonWriter) throws IOException {
        byte[] body = (byte[]) this.payload;
        // Reading the field makes sure ba0 is initialised
        Object settings = ba0.b;
        jsonWriter.name("params").beginObject();
        // Bodies under 10000 bytes are written inline as Base64; larger ones write only the
        // digest, and no body field at all when the digest is null. The raw length is written in
        // every case, so a 12000-byte body yields at most "bodydigest" plus "bodylength" 12000.
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
        String encoded = Base64.encodeToString(body, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = y90.b(encoded);
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public final void h_4(Object target) {
        Object value = this.payload;
        // Kinds 2, 4 and 5 each pair a target type with a payload type; any other kind reaches the
        // default branch, which casts the target to hy and the payload to rf2.
        switch (this.kind) {
            case 2:
                ((dq0) target).G0((tu0) value);
                return;
            case 4:
                ((z60) target).o2((v60) value);
                return;
            case 5:
                ((vp1) target).a((rp1) ((gp1) value).h, ((gp1) value).i);
                return;
            default:
                ((hy) target).E0(ue2.u((rf2) value));
                return;
        }
    }

    @Override
    public final q02 zza_2() {
        return hj.l(null);
    }
}
