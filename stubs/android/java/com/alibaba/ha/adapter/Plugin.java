// Stand-in for Alibaba EMAS HA (com.alibaba.ha.adapter.Plugin): the plugins an app can add.
package com.alibaba.ha.adapter;

public enum Plugin {
    tlog
}
