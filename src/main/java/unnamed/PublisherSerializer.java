/*
 * Converts a Publisher to and from a kotlinx.serialization structure with one element, "name", a
 * string that may be null. The static block builds one descriptor that every method reads through
 * getDescriptor. serialize and deserialize forward to writePublisher and readPublisher. The writer
 * emits elements through Publisher.write inside one structure. The reader decodes the name,
 * records a seen-bit and builds the Publisher from both. LabelSerializer reuses INSTANCE to decode
 * its nested publisher.
 */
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

public final class PublisherSerializer implements GeneratedSerializer {
    public static final PublisherSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private PublisherSerializer() {
    }

    static {
        INSTANCE = new PublisherSerializer();
        // The count of 1 matches the one addElement call and the single index, 0, that
        // readPublisher accepts.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Publisher", INSTANCE, 1);
        // false makes "name" a non-optional element, while the reader still allows its value to be
        // null.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void writePublisher(Encoder encoder, Publisher value) {
        SerialDescriptor desc = getDescriptor();
        // Publisher.write writes the element between this beginStructure and the endStructure
        // below, with the same descriptor, so indices match the reader.
        CompositeEncoder output = encoder.beginStructure(desc);
        Publisher.write(value, output, desc);
        output.endStructure(desc);
    }

    public final Publisher readPublisher(Decoder decoder) {
        int seenMask;
        String name;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Sequential mode guarantees index 0 comes first, so it is decoded once with no previous
        // value and the mask is set to 1.
        if (input.decodeSequentially()) {
            // The nullable decode turns an explicit null into a null name and still marks the
            // element as seen.
            name = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
            seenMask = 1;
        } else {
            boolean readAll = true;
            int mask = 0;
            String decodedName = null;
            while (readAll) {
                // Keys are polled until DECODE_DONE. If "name" never appears, name stays null and
                // the mask stays 0.
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    // The name decoded so far is passed as the previous value, and a repeated key
                    // replaces it.
                    decodedName = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, decodedName);
                    mask |= 1;
                } else {
                    // Only index 0 is defined, so any other index stops decoding here.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = mask;
            name = decodedName;
        }
        input.endStructure(desc);
        // seenMask is 1 for input with a name key, even one whose value is null, and 0 for input
        // without it. That distinction reaches the Publisher constructor.
        return new Publisher(seenMask, name, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // getNullable matches the nullable decode used for index 0 and keeps this one-entry list
        // aligned with the descriptor.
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
