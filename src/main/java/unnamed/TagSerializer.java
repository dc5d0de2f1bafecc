/*
 * Reads and writes Tag values through kotlinx.serialization as a structure with one required
 * string element, "name". When the format guarantees ordered elements, deserialize decodes that
 * string directly. Otherwise it loops over decodeElementIndex until DECODE_DONE, marking bit 1 of
 * a mask when "name" is seen. The mask and the name then go to the Tag constructor. serialize
 * opens the structure, lets Tag.write emit the element and closes it.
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
 * @see Tag
 */
public final class TagSerializer implements GeneratedSerializer<Tag> {
    /**
     * Built before descriptor is initialized, so the descriptor below can refer to it.
     */
    public static final TagSerializer INSTANCE = new TagSerializer();

    private TagSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    /**
     * Element index 0 is "name", and the decode calls below use the same index.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Tag", INSTANCE, 1) {{
        addElement("name", false);
    }};
    @Override
    public Tag deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TagSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // one bit per element that was read
        int mask = 0;
        String name = null;
        if (beginStructure.decodeSequentially()) {
            // The mask is set after the read, so a failing decodeStringElement exits by exception
            // before any bit is recorded.
            name = beginStructure.decodeStringElement(descriptor, 0);
            mask = 1;
        } else {
            boolean decoding = true;
            while (decoding) {
                // Returns the next element index, or DECODE_DONE when the structure has no more.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    decoding = false;
                }  else if (decodeElementIndex == 0) {
                    name = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else {
                    // No element other than index 0 exists, so any other index ends decoding with
                    // UnknownFieldException before endStructure runs.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new Tag(mask, name, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Tag value) {
        SerialDescriptor descriptor = TagSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Tag.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
