/*
 * Carries the one field of a getVolumeViewer answer: the kotlinx.serialization plugin's masked
 * constructor fills it while decoding, and write$Self encodes it as element 0 through
 * VolumeViewerSerializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The data of a getVolumeViewer answer.
 */
public final class ViewerResponse {
    private final VolumeViewer volumeViewer;

    public ViewerResponse(int seenMask, VolumeViewer volumeViewer, SerializationConstructorMarker marker) {
        // Bit 0 of seenMask is set only when the decoder met volumeViewer; when it is clear the
        // constructor throws a missing-field exception built from ViewerResponseSerializer's
        // descriptor.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ViewerResponseSerializer.INSTANCE.getDescriptor());
        }
        this.volumeViewer = volumeViewer;
    }

    public final VolumeViewer getVolumeViewer() {
        return this.volumeViewer;
    }

    public static final void write$Self(ViewerResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, VolumeViewerSerializer.INSTANCE, self.volumeViewer);
    }
}
