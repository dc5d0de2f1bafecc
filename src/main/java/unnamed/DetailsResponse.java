/*
 * Wraps the title element of a getTitle answer. DetailsResponseSerializer builds it with a mask of
 * the keys it read, and write$Self encodes the title through DetailsTitleSerializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The data of a getTitle answer.
 */
public final class DetailsResponse {
    private final DetailsTitle title;

    public DetailsResponse(int seenMask, DetailsTitle title, SerializationConstructorMarker marker) {
        // Bit 0 stands for title. A mask of 0 means the key never appeared, and the call throws.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, DetailsResponseSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
    }

    public final DetailsTitle getTitle() {
        return this.title;
    }

    public static final void write$Self(DetailsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, DetailsTitleSerializer.INSTANCE, self.title);
    }
}
