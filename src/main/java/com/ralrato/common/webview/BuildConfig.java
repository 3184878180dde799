package com.ralrato.common.webview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ralrato.common.webview";

  public static final String BUILD_TYPE = "release";

  public static final boolean IS_RELEASE = true;
}
