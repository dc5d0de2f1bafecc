/*
 * Holds one decoded volume-list entry. ChapterEdgeSerializer builds it through the mask
 * constructor, and write sends the single node element back out through ChapterNodeSerializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One entry of a volume list, wrapping its node.
 */
public final class ChapterEdge {
    private final ChapterNode node;

    public ChapterEdge(int seenMask, ChapterNode node, SerializationConstructorMarker marker) {
        // Bit 0 is the only element, "node". A mask without it means the key was absent, and the
        // call throws before any field is set.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ChapterEdgeSerializer.INSTANCE.getDescriptor());
        }
        this.node = node;
    }

    public final ChapterNode getNode() {
        return this.node;
    }

    public static final void write(ChapterEdge self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, ChapterNodeSerializer.INSTANCE, self.node);
    }
}
