package cn.renlator.base.tools;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_glide_default_load = 2131231152;

        private drawable() {}
    }

    public static final class id {
        public static final int view_click_time = 2131297830;

        private id() {}
    }

    public static final class string {
        public static final int ams_appKey = 2131820660;
        public static final int ams_appSecret = 2131820661;
        public static final int ams_packageName = 2131820662;

        private string() {}
    }
}
