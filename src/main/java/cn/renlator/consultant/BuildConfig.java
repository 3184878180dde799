package cn.renlator.consultant;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.renlator.consultant";
  public static final String BUILD_TYPE = "prodRelease";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 230;
  public static final String VERSION_NAME = "2.6.0";
}
