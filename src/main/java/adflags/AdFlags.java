/*
 * Switch for the game's ads; off until the game turns it on.
 */
package adflags;

public final class AdFlags {
  public static boolean enabled;

  private AdFlags() {
  }
}
