/*
 * Carries the publisher name decoded from a title's label; the details view appends it to the
 * description on its own line, uses it alone when there is no description, and skips it when it is
 * null.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The publisher behind a title's label. Its name may be null.
 */
public final class Publisher {
    private final String name;

    public Publisher(int seenMask, String name, SerializationConstructorMarker marker) {
        // The name key must be present, though its value may be null.
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PublisherSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public static final void write(Publisher self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
    }
}
