package app.descriptor;

/**
 * Stands in for com.google.firebase.encoders.ObjectEncoderContext under its shrunk name;
 * DescriptorSource only names it.
 */
public interface DescriptorContext {
}
