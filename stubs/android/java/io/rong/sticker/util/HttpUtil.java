// Stands in for RongCloud's sticker library (io.rong.sticker.util.HttpUtil): only its result callback.
package io.rong.sticker.util;

public class HttpUtil {
    public interface Callback<T> {
        void onSuccess(T result);
    }
}
