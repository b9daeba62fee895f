// Stand-in for OkHttp's internal HTTP/2 stream: its flow-control write window (writers wait on the stream).
package http2;

public class Http2Stream {
    public long writeWindow;
}
