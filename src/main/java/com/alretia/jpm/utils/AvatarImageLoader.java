/*
 * Loads images into views with Picasso and keeps two caches: an in-memory LruCache of bitmaps
 * drawn from vector resources, and one downloaded avatar stored as a PNG file whose source URL and
 * path sit in private SharedPreferences. init must run first, because it assigns the static prefs
 * and memoryCache that the cache methods read; with a null prefs those methods only reach their
 * logged catch blocks. Background work runs on SchedulerProvider.io() and results come back on the
 * main thread. The Lottie placeholder flow stores a caller sequence number as the view tag, so
 * only the newest request for a view may swap in its image.
 */
package com.alretia.jpm.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import app.livedata.SchedulerProvider;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.rx.observer.NoOpObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.alretia.jpm.R;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class AvatarImageLoader {

    public interface OnErrorListener {
        public void onError(Exception e);
    }

    public interface OnCompleteListener {
        public void complete();
    }

    /**
     * Shared by every caller; keys are resource ids as strings and values are Bitmaps, sized in
     * kilobytes.
     */
    private static LruCache memoryCache;
    /**
     * Holds the stored avatar URL and file path; null until init runs.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {

        PicassoProvider.initialize(context);

        prefs = context.getSharedPreferences(
                "CACHE_AVATAR_IMG_M", Context.MODE_PRIVATE);

        // Heap limit in kilobytes, the same unit sizeOf returns, so the two can be compared. With
        // a 256 MB heap this is 262144, and one twentieth gives a cache budget of 13107 KB.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 20;

        // Cache de Bitmaps
        memoryCache = new LruCache(cacheSize) {
            // A 200 by 200 ARGB_8888 bitmap takes 160000 bytes and counts as 156 KB against the
            // budget after integer division.
            protected int sizeOfBitmap(String key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.getByteCount() / 1024;
            }

            // LruCache is used raw here, so this override casts its key and value back before
            // measuring.
            @Override
            protected int sizeOf(Object key, Object bitmapObject) {
                return sizeOfBitmap((String) key, (Bitmap) bitmapObject);
            }
        };

    }


    /**
     * Deletes the avatar file, then blanks both preference entries, so the next loadCachedAvatar
     * finds no stored URL and downloads again. Any exception, including a null prefs before init,
     * is logged instead of thrown.
     */
    public static void clearAvatarCache() {
        try {
            String imagePath = prefs.getString("CACHE_AVATAR_IMG_PATH123q", "");

            if (!imagePath.isEmpty()) {
                File file = new File(imagePath);
                if (file.exists())
                    file.delete();
            }

            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("CACHE_AVATAR_IMG_URL123q", "");
            edit.putString("CACHE_AVATAR_IMG_PATH123q", "");
            edit.apply();
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }


    /**
     * The context argument is not used; the shared Picasso instance does the load.
     */
    public static void loadImage(final Context context, final String url, final ImageView image) {
        Picasso.get().load(url).into(image);
    }

    public static void loadResourceImage(final Context context, final int resource, final ImageView image) {
        Picasso.get().load(resource).into(image);
    }

    public static void loadImageSimple(String url, ImageView imageView) {
        Picasso.get().load(url).into(imageView);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView, Drawable placeholder) {
        Picasso.get().load(url).placeholder(placeholder).into(imageView);
    }

    /**
     * Either listener may be null; only the non-null ones are called.
     */
    public static void loadImageWithCallbacks(String url, ImageView imageView,
                                               OnCompleteListener complete,
                                               OnErrorListener error) {
        Picasso.get().load(url)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (complete != null)
                            complete.complete();
                    }

                    @Override
                    public void onError(Exception e) {
                        if (error != null)
                            error.onError(e);
                    }
                });
    }

    /**
     * A null or empty URL leaves the view untouched. The policies make Picasso neither read nor
     * write its memory and disk caches, so each call fetches the image again.
     */
    public static void loadImageNoCache(String url, ImageView imageView) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url)
                    .networkPolicy(com.squareup.picasso.NetworkPolicy.NO_STORE, com.squareup.picasso.NetworkPolicy.NO_CACHE)
                    .memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_STORE, com.squareup.picasso.MemoryPolicy.NO_CACHE)
                    .into(imageView);
        }
    }

    /**
     * Unlike loadImageNoCache, a null or empty URL still puts the fallback resource in the view,
     * and a failed load shows it through error().
     */
    public static void loadImageWithFallback(String url, ImageView imageView, int fallback) {
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url)
                    .error(fallback)
                    .networkPolicy(com.squareup.picasso.NetworkPolicy.NO_STORE, com.squareup.picasso.NetworkPolicy.NO_CACHE)
                    .memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_STORE, com.squareup.picasso.MemoryPolicy.NO_CACHE)
                    .into(imageView);
        } else {
            imageView.setImageResource(fallback);
        }
    }

    /**
     * Shows the playing animation over a hidden image, then swaps in the downloaded avatar. The
     * sequential number is stored as the lottie tag, and later steps compare the tag with the
     * number captured here. When the same view is reused with tag 3 and then 4, a late result for
     * 3 is therefore dropped.
     */
    public static void loadLottieAvatar(String avatarUrl, final ImageView imageView,
                                         final CardView card, final LottieAnimationView lottie,
                                         final int sequential, boolean resize) {
        try {
            imageView.setVisibility(View.INVISIBLE);
            lottie.setVisibility(View.VISIBLE);
            lottie.playAnimation();
            lottie.setTag(sequential);

            // With no URL there is nothing to load, so on each repeat of the animation it is
            // parked on frame 10 and paused.
            if (avatarUrl == null || avatarUrl.trim().isEmpty()) {
                lottie.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        resetLottieFrameIfTagged(lottie, sequential);
                    }
                });
            } else {

                // Downloads off the main thread; the handler gets either a bitmap or an error,
                // with the other argument null.
                requestBitmap(avatarUrl)
                        .subscribe((bmp, throwable) -> handleLottieResult(resize, card, avatarUrl, imageView, lottie, sequential, (Bitmap) bmp, (Throwable) throwable));
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }
    static void resetLottieFrameIfTagged(LottieAnimationView lottie, int sequential) {
        resetLottieFrame(lottie, sequential);
    }

    static SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Reuses the PNG on disk when the stored URL equals the requested one and the file still
     * exists. Otherwise it shows the fallback at once and clears any old entry. It then downloads
     * the URL in the background, writes it as a PNG and loads that file into the view. A null
     * prefs before init ends in the logged catch below.
     */
    public static void loadCachedAvatar(Context context, String url, final ImageView image, final int fallback) {
        try {
            String path = prefs.getString("CACHE_AVATAR_IMG_PATH123q", "");
            final File cacheFile = new File(path);
            String oldUrl = prefs.getString("CACHE_AVATAR_IMG_URL123q", "");

            if (oldUrl.equals(url) && cacheFile.exists()) {
                Picasso.get().load(cacheFile).error(fallback).into(image);
            } else {
                // Removes the old file and entries before a new file is recorded in their place.
                if (!oldUrl.isEmpty()) {
                    clearAvatarCache();
                }

                Picasso.get().load(fallback).into(image);
                final String imageUrl = url;

                new Single<File>() {
                    @Override
                    protected void subscribeActual(SingleObserver<? super File> emitter) {
                        try {

                            // Picasso's get() blocks until the bitmap arrives, which is why this
                            // Single is subscribed on the io scheduler below.
                            Bitmap bitmap = Picasso.get().load(imageUrl).get();
                            File file = ImagePickerHelper.createImageFile(context);

                            // Starts from a fresh file if createImageFile returned a path that
                            // already exists.
                            if (file.exists())
                                file.delete();

                            FileOutputStream out = null;
                            try {
                                out = new FileOutputStream(file.getPath());
                                // PNG is lossless, so the quality argument of 100 does not change
                                // the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                out.flush();
                                out.close();

                                // The URL and path are recorded only after the PNG is written.
                                SharedPreferences.Editor edit = getPrefs().edit();
                                edit.putString("CACHE_AVATAR_IMG_URL123q", imageUrl);
                                edit.putString("CACHE_AVATAR_IMG_PATH123q", file.getAbsolutePath());
                                edit.apply();

                                emitter.onSuccess(file);
                            } catch (IOException e) {
                                emitter.onError(e);
                            } finally {
                                // Closes the stream if compress or flush threw before the close
                                // above was reached.
                                if (out != null) {
                                    try {
                                        out.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Download or file-creation errors end the Single with an error, and
                            // the view keeps the fallback set earlier.
                            emitter.onError(e);
                        }
                    }
                }.subscribeOn(SchedulerProvider.io())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new NoOpObserver<File>() {
                            // Runs on the main thread because of observeOn, so Picasso can set the
                            // view from here.
                            @Override
                            public void onSuccess(File file) {
                                Picasso.get().load(file).error(fallback).into(image);
                            }
                        });
            }
        } catch (Exception e) {
            LogUtils2.logInfo(e.getMessage(), e);
        }
    }

    /**
     * url must not be null. An empty URL calls onError with a null exception and leaves the view
     * as it is.
     */
    public static void loadImageOrNotifyError(String url, ImageView imageView,
                                               Callback callback) {
        if (url.isEmpty()) {
            callback.onError(null);
        } else {
            PicassoProvider.getPicasso()
                    .load(url)
                    .into(imageView, callback);
        }
    }

    /**
     * Same as loadImageOrNotifyError, except that an empty URL is reported through onSuccess.
     */
    public static void loadImageOrNotifySuccess(String url, ImageView imageView,
                                                 Callback callback) {
        if (url.isEmpty()) {
            callback.onSuccess();
        } else {
            PicassoProvider.getPicasso()
                    .load(url)
                    .into(imageView, callback);
        }
    }

    /**
     * Keeps the first bitmap stored for a key; a later bitmap for the same key is not stored.
     */
    private static void putBitmapCache(String key, Bitmap bitmap) {
        if (getCachedBitmap(key) == null) {
            memoryCache.put(key, bitmap);
        }
    }

    private static Bitmap getCachedBitmap(String key) {
        return (Bitmap) memoryCache.get(key);
    }


    /**
     * Draws a vector drawable once at its intrinsic size, caches it under the resource id and
     * wraps it as a map BitmapDescriptor; later calls reuse the cached bitmap. A resource that is
     * not a VectorDrawable fails the cast, and that or any other exception makes the method return
     * null.
     */
    public static BitmapDescriptor loadBitmapResource(Context context, int resource) {
        try {
            final String KEY = String.valueOf(resource);

            Bitmap bitmap = getCachedBitmap(KEY);

            if (bitmap != null) {
                return BitmapDescriptorFactory.fromBitmap(bitmap);
            }

            VectorDrawable vectorDrawable = (VectorDrawable) context.getDrawable(resource);
            int h = vectorDrawable.getIntrinsicHeight();
            int w = vectorDrawable.getIntrinsicWidth();
            vectorDrawable.setBounds(0, 0, w, h);
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);

            putBitmapCache(KEY, bitmap);
            return BitmapDescriptorFactory.fromBitmap(bitmap);

        } catch (Exception ex) {
            LogUtils2.logInfo(ex.getMessage(), ex);
        }
        return null;
    }

    /**
     * 1 mirrors top to bottom, 2 mirrors left to right, and any other value returns null instead
     * of a bitmap. The filter flag smooths the transformed pixels.
     */
    public static Bitmap flipBitmap(@NonNull Bitmap bitmap, int flip_){
        Matrix flip;
        switch (flip_) {
            case 1:
                flip = new Matrix();
                flip.preScale(1.0f, -1.0f);

                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flip, true);

            case 2:
                flip = new Matrix();
                flip.preScale(-1.0f, 1.0f);

                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flip, true);

            default:
                return null;
        }
    }

    /**
     * Draws a filled circle in the given background color on a 200 by 200 bitmap, then the letter
     * in bold 60 px text centered on it.
     */
    public static Bitmap createLetterAvatar(Context context, String letter, int background) {
        int color = ResourcesCompat.getColor(context.getResources(), R.color.my_team_color_letter, null);
        Paint textPainter =  new Paint(Paint.ANTI_ALIAS_FLAG);
        textPainter.setColor(color);
        textPainter.setTypeface(Typeface.DEFAULT_BOLD);
        textPainter.setTextAlign(Paint.Align.CENTER);
        textPainter.setTextSize(60.0f);

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        final Shape letterShape = new OvalShape();
        letterShape.resize(200, 200);
        final ShapeDrawable background_ = new ShapeDrawable(letterShape);
        background_.setBounds(0, 0, 200, 200);
        background_.getPaint().setColor(background);
        background_.getPaint().setStyle(Paint.Style.FILL);

        background_.draw(canvas);

        float xPos = canvas.getWidth() / 2.0f;
        // ascent is negative and descent positive, so subtracting their half-sum moves the
        // baseline down until the text's vertical middle sits on the canvas center.
        float yPos = (canvas.getHeight() / 2.0f) - ((textPainter.descent() + textPainter.ascent()) / 2.0f);

        canvas.drawText(letter, xPos, yPos, textPainter);

        return bitmap;
    }

    /**
     * Returns a Single that loads the bitmap synchronously on the io scheduler and emits on the
     * main thread; nothing runs until it is subscribed.
     */
    private static Single requestBitmap(String url) {
        return new Single<Bitmap>() {
            @Override
            protected void subscribeActual(SingleObserver<? super Bitmap> emitter) {
                try {
                    emitter.onSuccess(PicassoProvider.getPicasso().load(url).get());
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread());
    }

    /**
     * Resizing only sets the height in the card's layout params, keeping the bitmap's aspect ratio
     * at the card's current width. A 400 by 300 bitmap on an 800 px card gives 300 * 800 / 400 =
     * 600, with integer truncation.
     */
    private static void handleLottieResult(boolean resize, CardView card, String avatarUrl, final ImageView imageView, final LottieAnimationView lottie, final int sequential, @Nullable Bitmap b, @Nullable Throwable e) {
        if (b != null) {
            if (resize) {
                final int newHeight = ((b.getHeight() * card.getWidth()) / b.getWidth());

                card.getLayoutParams().height = newHeight;
            }

            // Only the newest request changes visibility. The fetched bitmap itself is not used
            // here; Picasso loads the URL again into the view.
            if (((int) lottie.getTag()) == sequential) {
                PicassoProvider.getPicasso().load(avatarUrl).into(imageView);
                lottie.pauseAnimation();
                imageView.setVisibility(View.VISIBLE);
                lottie.setVisibility(View.INVISIBLE);
            }
        } else {
            // On error the animation is parked the same way as when there is no URL.
            LogUtils2.logDebug("Animation lottie: onError: " + sequential);

            resetLottieFrame(lottie, sequential);
        }
    }

    /**
     * Stops the placeholder at frame 10 only when the tag still matches. A missing or non-Integer
     * tag throws on the cast, and that exception is ignored.
     */
    private static void resetLottieFrame(LottieAnimationView lottie, int sequential) {
        try {
            if (((int) lottie.getTag()) == sequential) {
                lottie.setFrame(10);
                lottie.pauseAnimation();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * INVISIBLE keeps the view's space in the layout. A null or empty URL changes nothing, so the
     * view keeps its previous visibility.
     */
    public static void loadImageHideOnError(String imgUrl, ImageView imageView) {
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Picasso.get().load(imgUrl).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private AvatarImageLoader() {}
}
