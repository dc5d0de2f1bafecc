/*
 * Reads and writes a PageInfo as a structure with two required int elements, totalPage at index 0
 * and currentPage at index 1. The serializer and its descriptor are built once in the static
 * block, and the untyped serialize and deserialize entry points forward to the typed methods.
 * Decoding records each element it reads as one bit in a mask, which goes to the PageInfo
 * constructor together with the two values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PageInfoSerializer implements GeneratedSerializer {

    public static final PageInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serializeValue(encoder, (PageInfo) obj);
    }

    private PageInfoSerializer() {
    }

    static {
        // INSTANCE must exist before the descriptor is built, since the descriptor takes it as an
        // argument.
        INSTANCE = new PageInfoSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.PageInfo", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("totalPage", false);
        pluginGeneratedSerialDescriptor.addElement("currentPage", false);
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

    public PageInfo deserializeValue(Decoder decoder) {
        int seenFields;
        int totalPage;
        int currentPage;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        if (beginStructure.decodeSequentially()) {
            totalPage = beginStructure.decodeIntElement(desc, 0);
            currentPage = beginStructure.decodeIntElement(desc, 1);
            // 3 is binary 11: bit 0 stands for totalPage and bit 1 for currentPage, and both are
            // read here in order.
            seenFields = 3;
        } else {
            boolean reading = true;
            // Both ints start at 0, so an absent element leaves 0 in place; input holding only
            // currentPage = 5 ends with totalPage 0, currentPage 5 and mask 2.
            int decodedCurrentPage = 0;
            int decodedTotalPage = 0;
            // bitmask of the fields that were present
            seenFields = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    decodedTotalPage = beginStructure.decodeIntElement(desc, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedCurrentPage = beginStructure.decodeIntElement(desc, 1);
                    seenFields |= 2;
                } else {
                    // Any index other than 0, 1 or DECODE_DONE is outside the descriptor and stops
                    // decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            totalPage = decodedTotalPage;
            currentPage = decodedCurrentPage;
        }
        // endStructure is called after all reads so the decoder can finish the structure before
        // the object is built.
        beginStructure.endStructure(desc);
        return new PageInfo(seenFields, totalPage, currentPage, null);
    }

    public void serializeValue(Encoder encoder, PageInfo pageInfo) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        PageInfo.write$Self(pageInfo, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The entries follow the descriptor's indices, and both elements use IntSerializer.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }
}
