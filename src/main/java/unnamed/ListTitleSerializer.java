/*
 * Converts ListTitle to and from a two-element structure: edges, a list whose serializer ListTitle
 * supplies lazily, and pageInfo. deserialize reads both elements either in order or by index,
 * tracks which ones it read in a bitmask, and hands the mask and values to the ListTitle
 * constructor. serialize places ListTitle.write between beginStructure and endStructure on the
 * shared descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * @see ListTitle
 */
public final class ListTitleSerializer implements GeneratedSerializer<ListTitle> {
    /**
     * Static fields initialize in textual order, so INSTANCE is set before the descriptor below
     * passes it in; declaring the descriptor first would hand it a null.
     */
    public static final ListTitleSerializer INSTANCE = new ListTitleSerializer();

    private ListTitleSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // Element 0 uses the same lazy list serializer as deserialize; pageInfo needs no list.
        return new KSerializer[]{(KSerializer) ListTitle.lazySerializers()[0].getValue(), PageInfoSerializer.INSTANCE};
    }

    /**
     * Element indexes follow the addElement order; both are required.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("unnamed.ListTitle", INSTANCE, 2) {{
        addElement("edges", false);
        addElement("pageInfo", false);
    }};
    @Override
    public ListTitle deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ListTitleSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Entry 0 is the edges list serializer, which is resolved the first time getValue is
        // called.
        Lazy[] serializers = ListTitle.lazySerializers();
        // one bit per element that was read
        int mask = 0;
        List list = null;
        PageInfo pageInfo = null;
        // The format promises every element in order, so both are read once without asking for
        // their indexes.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
            pageInfo = (PageInfo) beginStructure.decodeSerializableElement(descriptor, 1, PageInfoSerializer.INSTANCE, null);
            // 3 is 1|2, meaning both elements were read.
            mask = 3;
        } else {
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    decoding = false;
                }  else if (decodeElementIndex == 0) {
                    // If edges appears twice, the list read earlier is handed to the deserializer
                    // as the previous value.
                    list = (List)beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), list);
                    mask |= 1;
                }  else if (decodeElementIndex == 1) {
                    pageInfo = (PageInfo) beginStructure.decodeSerializableElement(descriptor, 1, PageInfoSerializer.INSTANCE, pageInfo);
                    mask |= 2;
                } else {
                    // Indexes other than 0, 1 and DECODE_DONE fail instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // An input with only pageInfo gives mask 2 and a null list. The final null fills the
        // constructor's marker slot.
        return new ListTitle(mask, list, pageInfo, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ListTitle value) {
        // This local variable shadows the static field of the same name and holds the same
        // descriptor.
        SerialDescriptor descriptor = ListTitleSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ListTitle.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
