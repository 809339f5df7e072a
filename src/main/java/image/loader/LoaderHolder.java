/*
 * Holds one shared DefaultImageLoader in a static field that stays null until assigned.
 */
package image.loader;

public final class LoaderHolder {
    public static final LoaderHolder INSTANCE = new LoaderHolder();

    public static DefaultImageLoader loader;
}
