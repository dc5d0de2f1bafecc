/*
 * Holds a label decoded by LabelSerializer with a one-bit mask. write encodes the publisher with
 * the nullable encode call, so a null publisher is accepted.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A title's label, read only for its publisher, which may be null.
 */
public final class Label {
    private final Publisher publisher;

    public Label(int seenMask, Publisher publisher, SerializationConstructorMarker marker) {
        // Bit 0 marks the publisher key; when it is clear, decoding fails here before the field is
        // set.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, LabelSerializer.INSTANCE.getDescriptor());
        }
        this.publisher = publisher;
    }

    public final Publisher getPublisher() {
        return this.publisher;
    }

    public static final void write(Label self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, PublisherSerializer.INSTANCE, self.publisher);
    }
}
