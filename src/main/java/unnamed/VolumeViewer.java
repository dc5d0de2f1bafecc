/*
 * Holds the page list of an opened volume, together with the serializer for that list, which it
 * shares with VolumeViewerSerializer through lazySerializers. Decoding goes through the masked
 * constructor, which requires the pages field, and encoding goes through write$Self, which writes
 * the list as element 0 with that same List<String> serializer.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A volume opened for reading: the URLs of its page images, in reading order.
 */
public final class VolumeViewer {
    /**
     * Built on first use. In PUBLICATION mode, racing threads may each build a ListSerializer of
     * strings, but all of them get the first one stored. Index 0 lines up with the pages element.
     */
    private static final Lazy[] childSerializers = new Lazy[]{
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))
    };

    private final List<String> pages;

    public VolumeViewer(int seenMask, List<String> pages, SerializationConstructorMarker marker) {
        // A body without pages leaves bit 0 clear and throws instead of building a viewer with a
        // null list.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, VolumeViewerSerializer.INSTANCE.getDescriptor());
        }
        this.pages = pages;
    }

    /**
     * Returns the array itself, not a copy, so writing into it would change the serializer for
     * every caller.
     */
    public static Lazy[] lazySerializers() {
        return childSerializers;
    }

    public final List<String> getPages() {
        return this.pages;
    }

    public static final void write$Self(VolumeViewer self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) childSerializers[0].getValue(), self.pages);
    }
}
