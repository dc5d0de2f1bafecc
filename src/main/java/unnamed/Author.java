package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One author of a title, as the details query selects it.
 */
public final class Author implements NamedItem {
    private final String name;

    /**
     * Called by AuthorSerializer with the mask of the elements that were read. "name" is
     * required, so a clear bit 0 fails the decoding.
     */
    public Author(int seenMask, String name, SerializationConstructorMarker marker) {
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AuthorSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public static final void write(Author self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
    }
}
