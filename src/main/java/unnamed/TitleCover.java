package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A title's cover image: key, else origin_key, is its path under the site's address.
 */
public final class TitleCover {
    private final String key;
    private final String originKey;

    /**
     * Both keys are required but may be null: 3 (1|2) is the mask of a complete cover.
     */
    public TitleCover(int seenMask, String key, String originKey, SerializationConstructorMarker marker) {
        if (3 != (3 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, TitleCoverSerializer.INSTANCE.getDescriptor());
        }
        this.key = key;
        this.originKey = originKey;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getOriginKey() {
        return this.originKey;
    }

    public static final void write$Self(TitleCover self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.key);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.originKey);
    }
}
