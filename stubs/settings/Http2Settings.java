// Stand-in for OkHttp's internal HTTP/2 Settings: which of the ten setting ids are set (mask) and their values.
package settings;

public final class Http2Settings {
    public int mask;
    public final int[] values = new int[10];

    public void set(int id, int value) {
        if (id < 0 || id >= values.length) return; // unknown ids are ignored
        mask |= 1 << id;
        values[id] = value;
    }

    public int initialWindowSize() {
        return (mask & 1 << 4) != 0 ? values[4] : 65535;
    }
}
