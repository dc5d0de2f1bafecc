package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One title of a title list: its name, its slug (the title's url in the app) and its cover.
 */
public final class Node {
    private final String name;
    private final String slug;
    private final TitleCover titleCover;

    /**
     * 7 (1|2|4) is the mask of a complete node; title_cover counts as present when sent as null.
     */
    public Node(int seenMask, String name, String slug, TitleCover titleCover, SerializationConstructorMarker marker) {
        if (7 != (7 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, NodeSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.slug = slug;
        this.titleCover = titleCover;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final TitleCover getTitleCover() {
        return this.titleCover;
    }

    public static final void write$Self(Node self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.slug);
        output.encodeNullableSerializableElement(serialDesc, 2, TitleCoverSerializer.INSTANCE, self.titleCover);
    }
}
