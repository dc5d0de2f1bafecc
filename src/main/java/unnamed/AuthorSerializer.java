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
 * Serializer for Author, with one element, "name", read and written as a non-null string.
 */
public final class AuthorSerializer implements GeneratedSerializer {
    public static final AuthorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private AuthorSerializer() {
    }

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it; both are set once, when the class loads.
        AuthorSerializer authorSerializer = new AuthorSerializer();
        INSTANCE = authorSerializer;
        // The element count of 1 must match the addElement calls below and the length of
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Author", authorSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void writeAuthor(Encoder encoder, Author value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
        Author.write(value, encoder2, descriptor2);
        encoder2.endStructure(descriptor2);
    }

    public final Author readAuthor(Decoder decoder) {
        int seenMask;
        String name;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        // In sequential mode the format supplies every element in index order, so name is read
        // directly and bit 0 is always set.
        if (decoder2.decodeSequentially()) {
            name = decoder2.decodeStringElement(descriptor2, 0);
            seenMask = 1;
        } else {
            boolean readAll = true;
            String decodedName = null;
            // Bit 0 records that "name" was seen. If the key is absent, the bit stays 0 and name
            // stays null.
            int mask = 0;
            while (readAll) {
                int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    decodedName = decoder2.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                } else {
                    // Any index other than 0 is rejected, not skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = mask;
            name = decodedName;
        }
        // Must come after all element reads, since it closes the structure opened by
        // beginStructure.
        decoder2.endStructure(descriptor2);
        return new Author(seenMask, name, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        return readAuthor(decoder);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writeAuthor(encoder, (Author) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
