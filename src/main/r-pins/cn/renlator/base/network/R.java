package cn.renlator.base.network;

public final class R {
    private R() {}
}
