/*
 * Carries a tag name decoded from a title's details; as a NamedItem, it is joined into the genre
 * string after the named genres, in the order the site lists them.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One tag of a title. Only its name is selected; the slug lives in TagFilter.
 */
public final class Tag implements NamedItem {
    private final String name;

    public Tag(int seenMask, String name, SerializationConstructorMarker marker) {
        // The name element is required; a missing one stops decoding.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TagSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public static final void write(Tag self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
    }
}
