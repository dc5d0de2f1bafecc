/*
 * Wraps the listVolume element of an answer. Its serializer builds it from a one-bit mask, and
 * write hands the list to ListVolumeSerializer at index 0.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The data of a listVolume answer.
 */
public final class ChapterResponse {
    private final ListVolume listVolume;

    public ChapterResponse(int seenMask, ListVolume listVolume, SerializationConstructorMarker marker) {
        // With one required element, the mask must have bit 0 set. An absent listVolume key throws
        // here instead of leaving the field unset.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ChapterResponseSerializer.INSTANCE.getDescriptor());
        }
        this.listVolume = listVolume;
    }

    public final ListVolume getListVolume() {
        return this.listVolume;
    }

    public static final void write(ChapterResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, ListVolumeSerializer.INSTANCE, self.listVolume);
    }
}
