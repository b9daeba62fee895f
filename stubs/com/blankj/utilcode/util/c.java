// Stand-in for utilcode's private CacheDiskUtils.DiskCacheManager counters, under its own field names.
package com.blankj.utilcode.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class c {
    public final AtomicLong cacheSize = new AtomicLong();
    public final AtomicInteger cacheCount = new AtomicInteger();
    public final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<>());
}
