/*
 * Holds the volume slug sent as the variables of a getVolumeViewer request. Code builds it through
 * the checked public constructor, decoding builds it through the masked one, and write$Self
 * encodes the slug as string element 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The variables of getVolumeViewer: the slug of the volume to read.
 */
public final class ViewerVariables {
    private final String volumeSlug;

    public ViewerVariables(String volumeSlug) {
        // Fails at once on a null slug, naming the parameter, so write$Self never has a null
        // string to encode.
        Intrinsics.checkNotNullParameter(volumeSlug, "volumeSlug");
        this.volumeSlug = volumeSlug;
    }

    /**
     * Bit 0 of seenMask marks that volumeSlug was read; a clear bit throws a missing-field
     * exception through ViewerVariablesSerializer's descriptor.
     */
    public ViewerVariables(int seenMask, String volumeSlug, SerializationConstructorMarker marker) {
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ViewerVariablesSerializer.INSTANCE.getDescriptor());
        }
        this.volumeSlug = volumeSlug;
    }

    public static final void write$Self(ViewerVariables self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.volumeSlug);
    }
}
