package app.fonts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import app.collection.SimpleMap;
import app.collection.SizedCache;
import app.typeface.TypefaceCreator;
import app.util.ResultConsumer;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TypefaceRequester {

  /**
   * Shared by all requests and keyed by fontName. Only a successfully created typeface is put
   * here.
   */
  public static final SizedCache<String, Typeface> typefaceCache = new SizedCache<>(16);
  /**
   * At most one worker, so queued requests run one at a time. Core size 0 plus
   * allowCoreThreadTimeOut lets the worker exit after 10 s idle.
   */
  public static final ThreadPoolExecutor executor =
      new ThreadPoolExecutor(
          0, /* corePoolSize */
          1, /* maximumPoolSize */
          10000, /* keepAliveTime */
          TimeUnit.MILLISECONDS,
          new LinkedBlockingDeque<>(),
          new FontThreadFactory());

  static {
    executor.allowCoreThreadTimeOut(true);
  }

  public static final Object lock = new Object();
  public static final SimpleMap<String, ArrayList<ResultConsumer<Result>>>
      pendingRequests = new SimpleMap<>();

  /**
   * Holds either a typeface with code 0, or a null typeface with a failure code. requestFont never
   * builds Result(int) with 0.
   */
  public static final class Result {
    public final int resultCode;
    public final Typeface typeface;

    public Result(int resultCode) {
      this.typeface = null;
      this.resultCode = resultCode;
    }

    @SuppressLint("WrongConstant")
    public Result(Typeface typeface) {
      this.typeface = typeface;
      this.resultCode = 0;
    }
  }

  /**
   * Returns the requested typeface from the cache, or fetches and creates it.
   * @param fontName cache key of the font
   * @param context application context
   * @param request the font that is requested
   * @param style style passed on when the typeface is created
   * @return a result holding the typeface, or a non-zero result code on failure
   */
  public static Result requestFont(String fontName,
                            Context context,
                            FontRequest request,
                            int style) {

    SizedCache<String, Typeface> typefaceCache = TypefaceRequester.typefaceCache;
    // A cache hit skips the fetch entirely.
    final Typeface tf = typefaceCache.get(fontName);

    // Font cache hit
    if (tf != null) return new Result(tf);

    FontFetchResult result;
    try {
      result = FontFetcher.fetch(context, request);
    } catch (PackageManager.NameNotFoundException e) {
      // A missing provider package maps to -1.
      return new Result(-1);
    }

    final FontInfo[] fonts = result.fonts;
    final int FETCH_FAIL = -3;
    final int FETCH_SUCCESSFUL = 0;
    final int FETCH_FONT_NOT_FOUND = 1;
    final int PROVIDER_RESPONDED_TO_ERROR = -2;
    final int status = result.statusCode;
    // Any status other than 0 or 1 stays -3.
    int resultCodeForCallback = FETCH_FAIL;

    // Status 0 with no fonts gives 1. Status 1 gives -2.
    if (status == 0) {
      if (fonts != null && fonts.length != 0) {
        resultCodeForCallback = FETCH_SUCCESSFUL;
        // The first font with a non-zero result decides the outcome
        for (FontInfo font : fonts) {
          final int fontResultStatus = font.resultCode;
          if (fontResultStatus == 0) continue;
          if (fontResultStatus < 0)
            resultCodeForCallback = FETCH_FAIL;
          else
            resultCodeForCallback = fontResultStatus;
          break;
        }
      }
      else
        resultCodeForCallback = FETCH_FONT_NOT_FOUND;
    } else if (status == 1) {
      resultCodeForCallback = PROVIDER_RESPONDED_TO_ERROR;
    }

    // The typeface is created only on success. A null result becomes -3 and nothing is cached.
    if (resultCodeForCallback == FETCH_SUCCESSFUL) {

      final Typeface t = TypefaceCreator.impl.createTypeface(context, fonts, style);
      if (t != null) {
        typefaceCache.put(fontName, t);
        return new Result(t);
      }
      resultCodeForCallback = FETCH_FAIL;
    }

    return new Result(resultCodeForCallback);
  }
}
