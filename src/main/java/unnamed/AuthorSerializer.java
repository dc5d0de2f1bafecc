/*
 * Converts an Author to and from a kotlinx.serialization structure that holds one required string
 * element, "name". The static block builds one shared descriptor, and every method reads it
 * through getDescriptor. The library calls serialize and deserialize, which forward to writeAuthor
 * and readAuthor. Writing hands element output to Author.write between beginStructure and
 * endStructure. Reading collects the name and a bitmask of the elements it saw, then passes both
 * to an Author constructor.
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

public final class AuthorSerializer implements GeneratedSerializer {
    public static final AuthorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private AuthorSerializer() {
    }

    static {
        INSTANCE = new AuthorSerializer();
        // The element count of 1 must match the number of addElement calls and the only index that
        // readAuthor accepts, 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Author", INSTANCE, 1);
        // Passing false marks "name" as a non-optional element of this descriptor.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void writeAuthor(Encoder encoder, Author value) {
        SerialDescriptor desc = getDescriptor();
        // The element writes must sit between beginStructure and endStructure on the same
        // descriptor so that Author.write emits indices that match this serializer.
        CompositeEncoder output = encoder.beginStructure(desc);
        Author.write(value, output, desc);
        output.endStructure(desc);
    }

    public final Author readAuthor(Decoder decoder) {
        int seenMask;
        String name;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // In sequential mode the decoder promises every element in declaration order, so index 0
        // is read directly and the mask is set to 1 without a loop.
        if (input.decodeSequentially()) {
            name = input.decodeStringElement(desc, 0);
            seenMask = 1;
        } else {
            boolean readAll = true;
            String decodedName = null;
            int mask = 0;
            while (readAll) {
                // Otherwise keys are pulled one by one until DECODE_DONE. A repeated "name" key
                // overwrites the earlier value, and an absent key leaves name null with bit 0
                // clear.
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    decodedName = input.decodeStringElement(desc, 0);
                    mask |= 1;
                } else {
                    // No index other than 0 can belong to this one-element descriptor, so any
                    // other index stops decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = mask;
            name = decodedName;
        }
        input.endStructure(desc);
        // Bit 0 of seenMask records whether "name" was decoded. It is 1 after a normal read and 0
        // for input such as {} with no name key.
        return new Author(seenMask, name, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // The single entry lines up with element index 0, and the plain StringSerializer is not
        // wrapped as nullable, so "name" is typed as a non-null string.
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
