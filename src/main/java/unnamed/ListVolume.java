/*
 * Holds the volume list that the chapter list is built from, one chapter per edge, in the order
 * given. The mask constructor is the decoding path, and write encodes the single edges element
 * through the lazily built list serializer, so both directions use the same child serializer.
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

/**
 * A title's volumes, in the site's order.
 */
public final class ListVolume {
    /**
     * One entry per element; the list serializer of "edges" is built on first use, since
     * ChapterEdgeSerializer need not be loaded before then.
     */
    private static final Lazy[] childSerializers = new Lazy[]{
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ChapterEdgeSerializer.INSTANCE))
    };

    private final List<ChapterEdge> edges;

    /**
     * Bit 0 of seenMask is set only when edges was present in the input; without it, decoding
     * stops with a missing-field exception.
     */
    public ListVolume(int seenMask, List<ChapterEdge> edges, SerializationConstructorMarker marker) {
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ListVolumeSerializer.INSTANCE.getDescriptor());
        }
        this.edges = edges;
    }

    /**
     * Returns the shared array itself, so every caller sees the same lazily filled entry.
     */
    public static Lazy[] lazySerializers() {
        return childSerializers;
    }

    public final List<ChapterEdge> getEdges() {
        return this.edges;
    }

    public static final void write(ListVolume self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) childSerializers[0].getValue(), self.edges);
    }
}
