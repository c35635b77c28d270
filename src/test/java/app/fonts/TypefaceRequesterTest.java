/*
 * Tests TypefaceRequester.requestFont against a provider package installed with a known signature:
 * each failure yields its own result code, and a successful load is cached by name.
 */
package app.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypefaceRequesterTest {
    private static final String PROVIDER = "com.example.fonts";
    /**
     * The signature the fake provider is installed with; requests pass it, or another array, as
     * the certificate to match.
     */
    private static final byte[] CERT = {1, 2, 3};
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProvider() {
        PackageInfo info = new PackageInfo();
        info.packageName = PROVIDER;
        info.signatures = new Signature[]{new Signature(CERT)};
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Wraps a single certificate into a FontRequest and always asks for bold.
     */
    private TypefaceRequester.Result request(String name, String provider, String query, byte[] cert) {
        FontRequest request = new FontRequest(provider, query, Collections.singletonList(cert));
        return TypefaceRequester.requestFont(name, context, request, Typeface.BOLD);
    }

    @Test
    public void failuresGiveTheirCodesAndNoTypeface() {
        // The expected codes are -1 for an unknown provider, -2 for a certificate mismatch, and 1
        // both for an empty query and for a path to no file.
        assertEquals(-1, request("f", "no.such.provider", "", CERT).resultCode);
        assertEquals(-2, request("f", PROVIDER, "", new byte[]{9}).resultCode);
        assertEquals(1, request("f", PROVIDER, "", CERT).resultCode);
        assertEquals(1, request("f", PROVIDER, folder.getRoot() + "/missing.ttf", CERT).resultCode);
        // The folder itself exists but is not a font, so loading fails with -3 and no typeface.
        TypefaceRequester.Result unloadable = request("f", PROVIDER, folder.getRoot().getPath(), CERT);
        assertEquals(-3, unloadable.resultCode);
        assertNull(unloadable.typeface);
    }

    @Test
    public void successIsCachedByName() throws Exception {
        // A missing font file is a copy of one the machine has, under the given name.
        File font = new File(folder.getRoot(), "Given.ttf");
        // Copies a font from the test resources; if that resource is absent, the stream is null
        // and the copy fails.
        try (InputStream in = getClass().getResourceAsStream("/fonts/AndroidClock.ttf")) {
            Files.copy(in, font.toPath());
        }
        TypefaceRequester.Result ok = request("given", PROVIDER, font.getPath(), CERT);
        assertEquals(0, ok.resultCode);
        assertNotNull(ok.typeface);
        // The same name with an unknown provider returns the same instance, so the name cache is
        // consulted before the provider.
        assertSame(ok.typeface, request("given", "no.such.provider", "", CERT).typeface);
    }
}
