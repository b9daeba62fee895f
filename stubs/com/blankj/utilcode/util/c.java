// Stand-in for utilcode's private CacheDiskUtils.DiskCacheManager counters (a = cache size, b = file count, e = last use per file).
package com.blankj.utilcode.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class c {
    public final AtomicLong a = new AtomicLong();
    public final AtomicInteger b = new AtomicInteger();
    public final Map<File, Long> e = Collections.synchronizedMap(new HashMap<>());
}
