package com.ralrato.common.webview;

public final class R {
  private R() {}

  public static final class color {
    public static final int color171717 = 0x7f060040;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_20 = 0x7f07009f;

    public static final int dp_40 = 0x7f0700a1;

    public static final int dp_50 = 0x7f0700a3;

    public static final int sp16 = 0x7f0701e9;

    private dimen() {}
  }

  public static final class drawable {
    public static final int pic_webview_load_error = 0x7f08022e;

    private drawable() {}
  }

  public static final class id {
    public static final int fragment_container_view = 0x7f090195;

    public static final int frame_layout = 0x7f090199;

    public static final int iv = 0x7f0901eb;

    public static final int progressbar = 0x7f0902d1;

    public static final int title_bar_root = 0x7f090468;

    public static final int tv_back = 0x7f090492;

    public static final int tv_error = 0x7f0904ee;

    public static final int tv_refresh = 0x7f09057a;

    public static final int tv_right_1 = 0x7f090594;

    public static final int tv_send = 0x7f0905b6;

    public static final int tv_title = 0x7f0905f2;

    public static final int view_stub_bottom = 0x7f090632;

    private id() {}
  }

  public static final class layout {
    public static final int activity_common_webview = 0x7f0c0031;

    public static final int activity_html_webview = 0x7f0c005a;

    public static final int fragment_html_webview = 0x7f0c0163;

    public static final int webview_load_error = 0x7f0c0282;

    private layout() {}
  }

  public static final class string {
    public static final int renlator_webview_back = 0x7f1101fb;

    public static final int renlator_webview_load_failure = 0x7f1101fc;

    public static final int renlator_webview_refresh = 0x7f1101fd;

    private string() {}
  }
}
