package com.drareza.capture;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public abstract class SoundPlayer {

    /**
     * Holds only the most recently created player, and each playNotification call replaces it.
     */
    private static MediaPlayer currentPlayer;

    /**
     * Candidate folders are tried in order: language_COUNTRY, then language, then the root.
     * Example: Spanish in Argentina gives "ES_AR", then "ES", then "".
     */
    private static AssetFileDescriptor openNotificationAsset(String resourceName, AssetManager assets) {
        String country = Locale.getDefault().getCountry().toUpperCase();
        String language = Locale.getDefault().getLanguage().toUpperCase();

        String[] locales = { language + "_" + country, language, "" };

        return openFirstAvailableAsset(resourceName, assets, Arrays.asList(locales), 0);
    }

    /**
     * An empty locale maps to the root onboarding_resources folder. A missing asset is logged and
     * returns null, so the caller moves on to the next locale.
     */
    private static AssetFileDescriptor openAssetForLocale(String resourceName, AssetManager assets, String locale) {
        try {
            String assetName = locale.isEmpty() ?
                    String.format("onboarding_resources/%s.m4a", resourceName) :
                    String.format("onboarding_resources/%s/%s.m4a", locale, resourceName);

            return assets.openFd(assetName);
        } catch (IOException e) {
            Log.e("SoundNotification", "Error accessing asset", e);
            return null;
        }
    }

    private static AssetFileDescriptor openFirstAvailableAsset(
                        String resourceName,
                        AssetManager assets,
                        List<String> locales,
                        int startingIndex) {
        // Recursion depth is bounded by the list length, three here. Null means no locale had the
        // asset.
        if (startingIndex >= locales.size()) return null;

        AssetFileDescriptor asset = openAssetForLocale(resourceName, assets, locales.get(startingIndex));

        return asset != null
                ? asset
                : openFirstAvailableAsset(resourceName, assets, locales, startingIndex + 1);
    }

    /**
     * Play a notification sound
     *
     * @param sound The sound to play
     * @param context The context
     * @param player The completion listener to use, if any
     * @param mute Whether to play the sound muted
     * @return The MediaPlayer that was used
     */
    public static MediaPlayer playNotification(int sound, Context context, final MediaPlayer.OnCompletionListener player, boolean mute) {
        AssetManager assets = context.getAssets();
        // The asset lookup uses the resource entry name of the raw id, so each asset file must
        // carry that same name.
        AssetFileDescriptor asset = openNotificationAsset(context.getResources().getResourceEntryName(sound), assets);

        try {
            if (asset != null) {
                currentPlayer = new MediaPlayer();
                // The offset and length are needed because an AssetFileDescriptor can point into a
                // larger file.
                currentPlayer.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
                asset.close();
                currentPlayer.prepare();
            } else {
                // Falls back to the bundled raw resource when no localized asset exists.
                currentPlayer = MediaPlayer.create(context, sound);
            }

            // With no caller listener the player releases itself on completion. A supplied
            // listener takes over that duty.
            currentPlayer.setOnCompletionListener(player != null ? player : (p -> {releasePlayer(p);}));

            // Muting sets both channels to 0, and otherwise both are 1.
            float leftVolume = mute ? 0.0f : 1.0f;
            float rightVolume = !mute ? 1.0f : 0.0f;
            currentPlayer.setVolume(leftVolume, rightVolume);

            currentPlayer.start();
            Log.d("PLAYER", "SUENA");
        } catch (IOException e) {
            // The failure is logged, and the player created so far and the asset are released.
            Log.e("PLAYER_JNV", "Error playing notification", e);
            if (currentPlayer != null) {
                currentPlayer.release();
                currentPlayer = null;
            }
            try {
                if (asset != null) asset.close();
            } catch (IOException closeError) {
                Log.e("PLAYER_JNV", "Error closing asset", closeError);
            }
        }

        return currentPlayer;
    }

    public static MediaPlayer playNotification(int sound, Context context,boolean mute) {
        return playNotification(sound, context, null, mute);
    }

    /**
     * Create and start the Media player with a delay from when this method is called
     * @param sound The sound to play
     * @param context The context
     */
    public static void playNotificationDelayed(final int sound, final Context context){
        // Plays after 500 ms on a Timer thread. This player is not stored in currentPlayer, and
        // it releases itself on completion.
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                MediaPlayer delayedPlayer = MediaPlayer.create(context, sound);
                delayedPlayer.setOnCompletionListener(p -> {releasePlayer(p);});
                delayedPlayer.start();
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 500);
    }

    /**
     * Destroy the media player.
     * @param player The player to release
     */
    private static void releasePlayer(MediaPlayer player){
        player.release();
    }
}
