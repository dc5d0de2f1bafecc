/*
 * Holds one entry of a title list. EdgeSerializer builds it from a one-bit mask, and write$Self
 * writes the node through NodeSerializer at index 0.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One entry of a title list, wrapping its node.
 */
public final class Edge {
    private final Node node;

    public Edge(int seenMask, Node node, SerializationConstructorMarker marker) {
        // A clear bit 0, as in a mask of 0, means the node key was absent and throws before node
        // is set.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, EdgeSerializer.INSTANCE.getDescriptor());
        }
        this.node = node;
    }

    public final Node getNode() {
        return this.node;
    }

    public static final void write$Self(Edge self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, NodeSerializer.INSTANCE, self.node);
    }
}
