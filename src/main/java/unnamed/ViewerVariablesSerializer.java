/*
 * Reads and writes a ViewerVariables as a structure with one required string element,
 * "volumeSlug". INSTANCE and the descriptor are built once in the static block, and serialize and
 * deserialize forward to the typed methods. Decoding reads the string either in order or by
 * polling indices, closes the structure, and passes the string with a bitmask of the elements seen
 * to the ViewerVariables constructor. Encoding hands the writing to ViewerVariables.write$Self.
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

public final class ViewerVariablesSerializer implements GeneratedSerializer {

    public static final ViewerVariablesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serializeValue(encoder, (ViewerVariables) obj);
    }

    private ViewerVariablesSerializer() {
    }

    static {
        // INSTANCE must exist before the descriptor, which takes it as an argument.
        INSTANCE = new ViewerVariablesSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.ViewerVariables", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("volumeSlug", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return deserializeValue(decoder);
    }

    public ViewerVariables deserializeValue(Decoder decoder) {
        String volumeSlug;
        int seenFields;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // A sequential decoder supplies the element in order, so it is read at index 0 and the
        // mask is set to 1.
        if (beginStructure.decodeSequentially()) {
            volumeSlug = beginStructure.decodeStringElement(desc, 0);
            seenFields = 1;
        } else {
            boolean reading = true;
            // bitmask of the fields that were present
            int seenMask = 0;
            String decodedSlug = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated volumeSlug key overwrites the earlier string, and the bit stays
                    // set.
                    decodedSlug = beginStructure.decodeStringElement(desc, 0);
                    seenMask |= 1;
                } else {
                    // Any index other than 0 or DECODE_DONE is outside the descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Input without volumeSlug leaves the slug null and the mask 0.
            volumeSlug = decodedSlug;
            seenFields = seenMask;
        }
        // endStructure closes the structure after the read and before the object is built.
        beginStructure.endStructure(desc);
        return new ViewerVariables(seenFields, volumeSlug, null);
    }

    public void serializeValue(Encoder encoder, ViewerVariables viewerVariables) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        ViewerVariables.write$Self(viewerVariables, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Index 0 maps to StringSerializer, matching the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
