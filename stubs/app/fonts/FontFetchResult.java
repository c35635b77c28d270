// Stands in for AndroidX's FontsContractCompat.FontFamilyResult: 0 with the fonts, or 1 for wrong certificates.
package app.fonts;

public final class FontFetchResult {
    public final int statusCode;
    public final FontInfo[] fonts;

    public FontFetchResult(int statusCode, FontInfo[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
