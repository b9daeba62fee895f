// Stand-in for OkHttp's internal HTTP/2 frame writer: settings acknowledgement and GOAWAY.
package http2;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import settings.Http2Settings;

public class Http2Writer implements Closeable {
    private final DataOutputStream out;
    public int maxFrameSize = 16384;

    public Http2Writer(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    /**
     * OkHttp also applies the peer's header table size and throws once closed; this stub does
     * neither.
     */
    public synchronized void applyAndAckSettings(Http2Settings peerSettings) throws IOException {
        if ((peerSettings.mask & 1 << 5) != 0) maxFrameSize = peerSettings.values[5];
        frameHeader(0, 4, 1, 0); // SETTINGS with ACK
        out.flush();
    }

    public synchronized void goAway(int errorCode) throws IOException {
        frameHeader(8, 7, 0, 0);
        out.writeInt(0); // last stream id
        out.writeInt(errorCode);
        out.flush();
    }

    private void frameHeader(int length, int type, int flags, int streamId) throws IOException {
        out.write(new byte[]{(byte) (length >>> 16), (byte) (length >>> 8), (byte) length, (byte) type, (byte) flags});
        out.writeInt(streamId & 0x7fffffff);
    }

    @Override
    public synchronized void close() throws IOException {
        out.close();
    }
}
