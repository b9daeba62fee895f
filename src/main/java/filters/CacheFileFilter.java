package filters;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
    /**
     * Only kind 1 accepts anything; every other kind rejects all names.
     */
    public final int kind;

    public CacheFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Kind 1: the disk cache manager's own files, named with its "cdu_" prefix.
        return kind == 1 && name.startsWith("cdu_");
    }
}
