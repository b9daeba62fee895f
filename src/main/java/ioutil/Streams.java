package ioutil;

import java.io.Closeable;
import java.io.IOException;

public final class Streams {
    /** Closes c, ignoring null and I/O errors. */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
