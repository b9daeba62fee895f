// Stand-in for the VideoHandle (EpMedia) editor's audio input with pitch, tempo and sample rate.
package VideoHandle;

public class EpAudio extends EpMedia {
    float pitch = 1, tempo = 1;
    int sampleRate;

    public EpAudio(String path) {
        super(path);
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
