package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One genre of a title. The site may send a genre whose name is null.
 */
public final class Genre implements NamedItem {
    private final String name;

    /**
     * Called by GenreSerializer. An explicit null name sets bit 0 too, so only a missing key
     * fails here.
     */
    public Genre(int seenMask, String name, SerializationConstructorMarker marker) {
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GenreSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public static final void write(Genre self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
    }
}
