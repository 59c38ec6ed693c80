package games.mini.sports.easy.basketball;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "games.mini.sports.easy.basketball";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2025.5";
  public static final int VERSION_CODE = 29;
}
