// Stand-in for OkHttp's internal HTTP/2 frame reader: reads frames, hands SETTINGS to the handler, skips the rest.
package http2;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import media.player.MediaTask;
import settings.Http2Settings;

public class Http2Reader implements Closeable {
    private final DataInputStream in;

    public Http2Reader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    // Reads one frame (9-byte header: 24-bit length, type, flags, 31-bit stream id); false at the end of input.
    public boolean nextFrame(boolean requireSettings, MediaTask handler) throws IOException {
        byte[] header = new byte[9];
        try {
            in.readFully(header);
        } catch (EOFException e) {
            return false;
        }
        int length = (header[0] & 0xff) << 16 | (header[1] & 0xff) << 8 | header[2] & 0xff;
        int type = header[3] & 0xff, flags = header[4];
        if (requireSettings && type != 4) throw new IOException("Expected a SETTINGS frame but was " + type);
        // Unlike OkHttp, setting values are not range-checked, and ACKs and all other frames are
        // just skipped.
        if (type == 4 && (flags & 1) == 0) {
            if (length % 6 != 0) throw new IOException("TYPE_SETTINGS length % 6 != 0: " + length);
            Http2Settings settings = new Http2Settings();
            for (int i = 0; i < length; i += 6) settings.set(in.readUnsignedShort(), in.readInt());
            handler.applySettings(settings);
        } else {
            in.readFully(new byte[length]);
        }
        return true;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
