package media;

/**
 * Which player back end the video views use, chosen by class before a player is made (the screens
 * that play video set the ExoPlayer one). Nothing is made from it here; it only records the choice.
 */
public final class ImageLoader {

    public static Class<?> playerManager;

    private ImageLoader() {
    }
}
