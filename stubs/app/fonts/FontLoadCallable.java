// Stands in for AndroidX FontRequestWorker's fetch task: requests the font on the worker thread.
package app.fonts;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable<TypefaceRequester.Result> {
    public String fontName;
    public Context context;
    public FontRequest request;
    public int style;

    @Override
    public TypefaceRequester.Result call() {
        return TypefaceRequester.requestFont(fontName, context, request, style);
    }
}
