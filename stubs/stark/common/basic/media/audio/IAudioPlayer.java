// Stand-in for the stark framework's audio player interface.
package stark.common.basic.media.audio;

public interface IAudioPlayer {
    void setListener(IListener listener);

    void play(String path);

    boolean isPlaying();

    void pause();

    void resume();

    void seekTo(int ms);

    void stop();

    void setSpeed(float speed);

    void setPitch(float pitch);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        void onUpdatePlayTime(int progress, int max);
    }
}
