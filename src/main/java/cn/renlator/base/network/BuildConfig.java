package cn.renlator.base.network;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "cn.renlator.base.network";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_RELEASE = true;
}
