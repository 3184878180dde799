package cn.renlator.biz.login.api;

public final class R {
    private R() {}
}
