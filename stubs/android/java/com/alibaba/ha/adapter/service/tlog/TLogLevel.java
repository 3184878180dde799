// Stand-in for Alibaba EMAS TLog (com.alibaba.ha.adapter.service.tlog.TLogLevel): log levels,
// lowest first.
package com.alibaba.ha.adapter.service.tlog;

public enum TLogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
