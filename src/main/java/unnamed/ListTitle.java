/*
 * Holds one page of title edges and its PageInfo. ListTitleSerializer reads the lazy edges
 * serializer through lazySerializers and passes a two-bit mask to the constructor. write uses the
 * same lazy entry, so both directions share one list serializer.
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
 * One page of titles and where it stands among the pages.
 */
public final class ListTitle {
    /**
     * Index 0 holds the lazily built list serializer of "edges"; pageInfo needs none, so index 1
     * is null.
     */
    private static final Lazy[] childSerializers = new Lazy[]{
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(EdgeSerializer.INSTANCE)),
        null
    };

    private final List<Edge> edges;
    private final PageInfo pageInfo;

    public ListTitle(int seenMask, List<Edge> edges, PageInfo pageInfo, SerializationConstructorMarker marker) {
        // 3 is bits 0 and 1, for edges and pageInfo. A mask of 1 (edges only) gives 3 != 1 and
        // throws.
        if (3 != (3 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ListTitleSerializer.INSTANCE.getDescriptor());
        }
        this.edges = edges;
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the array itself, so ListTitleSerializer and write resolve the same Lazy entry.
     */
    public static Lazy[] lazySerializers() {
        return childSerializers;
    }

    public final List<Edge> getEdges() {
        return this.edges;
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public static final void write(ListTitle self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // childSerializers[0].getValue() builds the list serializer on first use. Index 1 is null,
        // which is why pageInfo uses PageInfoSerializer directly.
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) childSerializers[0].getValue(), self.edges);
        output.encodeSerializableElement(serialDesc, 1, PageInfoSerializer.INSTANCE, self.pageInfo);
    }
}
