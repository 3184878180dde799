// Stand-in for iFlytek MSC (com.iflytek.cloud.ErrorCode): result codes (SDK values).
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The SDK's "component not installed": used here for "no recognition service available". */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
