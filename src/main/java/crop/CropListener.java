package crop;

/**
 * A video-editing listener role of MultiCallback; its results come through app.callback2.Callback.
 */
public interface CropListener {
}
