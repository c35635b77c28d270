// Stands in for AndroidX's FontsContractCompat.fetchFonts and the font provider it asks: no network,
// the provider package must be installed and signed as the request expects, and the query's files are the fonts.
package app.fonts;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.util.Arrays;

public final class FontFetcher {
    public static FontFetchResult fetch(Context context, FontRequest request)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(request.providerPackage, PackageManager.GET_SIGNATURES);
        // Every listed certificate must be among the package's signatures; AndroidX instead needs
        // the signature set to equal one of the request's certificate sets.
        for (byte[] cert : request.certificates) {
            boolean signed = false;
            if (info.signatures != null) {
                for (Signature signature : info.signatures) {
                    signed |= Arrays.equals(signature.toByteArray(), cert);
                }
            }
            if (!signed) return new FontFetchResult(1, null);
        }
        String[] paths = request.query.isEmpty() ? new String[0] : request.query.split(",");
        FontInfo[] fonts = new FontInfo[paths.length];
        for (int i = 0; i < paths.length; i++) {
            File file = new File(paths[i].trim());
            fonts[i] = new FontInfo(file, file.exists() ? 0 : 1);
        }
        return new FontFetchResult(0, fonts);
    }
}
