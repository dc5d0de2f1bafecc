/*
 * Handles RefreshVariables with kotlinx.serialization as a structure of one required string
 * element, "refresh_token". deserialize reads that string with decodeStringElement, tracks in a
 * mask whether it was present, and builds the object from the mask and the token. serialize lets
 * RefreshVariables.write emit the element between beginStructure and endStructure. Both directions
 * share the static descriptor, whose element order fixes index 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * @see RefreshVariables
 */
public final class RefreshVariablesSerializer implements GeneratedSerializer<RefreshVariables> {
    public static final RefreshVariablesSerializer INSTANCE = new RefreshVariablesSerializer();

    private RefreshVariablesSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // StringSerializer is reported for index 0, while deserialize reads the string with the
        // decoder's primitive call rather than through this serializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.RefreshVariables", INSTANCE, 1) {{
        // "refresh_token" is the key used in the encoded form; it is independent of the Java local
        // name refreshToken.
        addElement("refresh_token", false);
    }};
    @Override
    public RefreshVariables deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RefreshVariablesSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // one bit per element that was read
        int mask = 0;
        String refreshToken = null;
        if (beginStructure.decodeSequentially()) {
            // Primitive string reads take no previous value, unlike the serializable elements
            // elsewhere.
            refreshToken = beginStructure.decodeStringElement(descriptor, 0);
            mask = 1;
        } else {
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    decoding = false;
                }  else if (decodeElementIndex == 0) {
                    // If the key repeats, each read overwrites refreshToken, so the last value
                    // wins while the mask remains 1. If the key never appears, refreshToken stays
                    // null and the mask stays 0.
                    refreshToken = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // The structure is closed only after the loop has ended at DECODE_DONE.
        beginStructure.endStructure(descriptor);
        return new RefreshVariables(mask, refreshToken, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, RefreshVariables value) {
        SerialDescriptor descriptor = RefreshVariablesSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        RefreshVariables.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
