package fmod;

/**
 * The voice effects; getType() is the effect number FmodSound takes.
 */
public enum AudioEffectType {
    /**
     * The explicit numbers, not ordinal(), are what FmodSound gets. Constants may be reordered,
     * but their numbers must stay.
     */
    NORMAL(0), UNCLE(1), FUNNY(2), HORROR(3), LOLITA(4), ETHEREAL(5), CHORUS(6), ROBOT(7);

    private final int type;

    AudioEffectType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
