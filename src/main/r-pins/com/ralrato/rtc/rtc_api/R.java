package com.ralrato.rtc.rtc_api;

public final class R {
    private R() {
    }
}
