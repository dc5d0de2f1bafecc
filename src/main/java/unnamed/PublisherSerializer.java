package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Publisher, with one element, "name", read as a nullable string.
 */
public final class PublisherSerializer implements GeneratedSerializer {
    public static final PublisherSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private PublisherSerializer() {
    }

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it.
        PublisherSerializer publisherSerializer = new PublisherSerializer();
        INSTANCE = publisherSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Publisher", publisherSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void writePublisher(Encoder encoder, Publisher value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
        Publisher.write(value, encoder2, descriptor2);
        encoder2.endStructure(descriptor2);
    }

    public final Publisher readPublisher(Decoder decoder) {
        int seenMask;
        String name;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        if (decoder2.decodeSequentially()) {
            // Sequential mode reads element 0 directly. An explicit null is accepted and bit 0 is
            // still set.
            name = decoder2.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            boolean readAll = true;
            int mask = 0;
            // Null when the key is absent or explicitly null. Only bit 0 of mask separates the two
            // cases.
            String decodedName = null;
            while (readAll) {
                int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    // If "name" repeats, the later value replaces the earlier one.
                    decodedName = decoder2.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, decodedName);
                    mask |= 1;
                } else {
                    // Indices other than 0 throw instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = mask;
            name = decodedName;
        }
        decoder2.endStructure(descriptor2);
        return new Publisher(seenMask, name, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // The nullable wrapper matches the decodeNullableSerializableElement reads, so index 0
        // accepts null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        return readPublisher(decoder);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writePublisher(encoder, (Publisher) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
