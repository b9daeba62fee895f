// Stand-in for OkHttp's internal HTTP/2 connection: peer settings, streams, writer lock, listener and shutdown.
package http2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import settings.Http2Settings;

public class Http2Connection {
    public static final Executor executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });
    public final Http2Writer writer;
    public final Http2Settings peerSettings = new Http2Settings();
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final String hostName;
    public final Listener listener;
    private boolean closed;

    public interface Listener {
        void onSettings(Http2Connection connection);
    }

    public Http2Connection(String hostName, Http2Writer writer, Listener listener) {
        this.hostName = hostName;
        this.writer = writer;
        this.listener = listener;
    }

    // Sends GOAWAY with connectionCode, drops the streams and closes the writer; streamCode and cause have no one to go to here.
    public void close(int connectionCode, int streamCode, IOException cause) {
        synchronized (this) {
            if (closed) return;
            closed = true;
            // Unlike OkHttp, which closes each stream with streamCode, the streams are only
            // dropped here.
            streams.clear();
        }
        try {
            writer.goAway(connectionCode);
            writer.close();
        } catch (IOException ignored) {
        }
    }
}
