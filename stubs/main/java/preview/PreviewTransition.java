package preview;

/** Stands in for the preview seek bar library's preview animator type, the type of SliderThumbController.animator. */
public interface PreviewTransition {
}
