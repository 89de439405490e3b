package app.event;

/**
 * EventBus event carrying a code, posted when sharing from the chapter video screen fails (200).
 */
public class VideoBofangEvent {
    public final int persent;

    public VideoBofangEvent(int persent) {
        this.persent = persent;
    }
}
