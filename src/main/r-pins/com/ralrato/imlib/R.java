package com.ralrato.imlib;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int rc_extension_history = 0x7f05000c;
        public static final int rc_q_storage_mode_enable = 0x7f050012;
        public static final int rc_secure_shared_preferences = 0x7f050014;
        public static final int rc_typing_status = 0x7f050017;

        private bool() {
        }
    }

    public static final class integer {
        public static final int rc_disappear_interval = 0x7f0a0018;
        public static final int rc_image_quality = 0x7f0a001a;
        public static final int rc_image_size = 0x7f0a001b;
        public static final int rc_location_thumb_height = 0x7f0a001c;
        public static final int rc_location_thumb_quality = 0x7f0a001d;
        public static final int rc_location_thumb_width = 0x7f0a001e;
        public static final int rc_max_original_image_size = 0x7f0a0020;
        public static final int rc_resume_file_transfer_size_each_slice = 0x7f0a0024;
        public static final int rc_sight_compress_height = 0x7f0a0025;
        public static final int rc_sight_compress_width = 0x7f0a0026;
        public static final int rc_thumb_compress_min_size = 0x7f0a0028;
        public static final int rc_thumb_compress_size = 0x7f0a0029;
        public static final int rc_thumb_quality = 0x7f0a002a;

        private integer() {
        }
    }

    public static final class string {
        public static final int push_heartbeat_timer = 0x7f11039d;
        public static final int rc_heartbeat_acquire_time = 0x7f1104c7;
        public static final int rc_heartbeat_timer = 0x7f1104c8;
        public static final int rc_init_failed = 0x7f1104ce;
        public static final int rc_location_sharing_ended = 0x7f1104f1;
        public static final int rc_media_message_default_save_path = 0x7f1104f7;
        public static final int rc_notification_channel_name = 0x7f110512;
        public static final int rc_notification_new_msg = 0x7f110514;
        public static final int rc_notification_new_plural_msg = 0x7f110515;
        public static final int rc_notification_ticker_text = 0x7f110516;
        public static final int rc_quit_custom_service = 0x7f110528;
        public static final int rc_receive_location_share_msg = 0x7f110535;

        private string() {
        }
    }
}
