/*
 * Encodes and decodes SearchVariables through kotlinx.serialization as a structure of seven
 * required elements: four strings, two ints and a nullable Boolean. The descriptor fixes each
 * element's index, and childSerializers lists the serializers in that same order. deserialize maps
 * each index to one local variable and one mask bit, bit 2^n for index n. The mask and all seven
 * values go to the SearchVariables constructor, and serialize delegates to SearchVariables.write
 * between opening and closing the structure. Reordering elements means changing the descriptor,
 * childSerializers, the switch cases and the mask bits together.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * @see SearchVariables
 */
public final class SearchVariablesSerializer implements GeneratedSerializer<SearchVariables> {
    public static final SearchVariablesSerializer INSTANCE = new SearchVariablesSerializer();

    private SearchVariablesSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // Only index 6 is wrapped with getNullable, matching the nullable Boolean read in
        // deserialize; the other six serializers are non-null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    /**
     * The count 7 must equal the number of addElement calls. Element indexes follow the order of
     * those calls, from 0 for "name" up to 6 for "isAdult".
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.SearchVariables", INSTANCE, 7) {{
        addElement("name", false);
        addElement("authorName", false);
        addElement("tagName", false);
        addElement("perPage", false);
        addElement("pageNumber", false);
        addElement("field", false);
        addElement("isAdult", false);
    }};
    @Override
    public SearchVariables deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SearchVariablesSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // one bit per element that was read
        int mask = 0;
        String name = null;
        String authorName = null;
        String tagName = null;
        // The ints start at 0 and stay 0 when their keys are absent. Only mask bits 8 and 16 tell
        // an absent value from a real zero.
        int perPage = 0;
        int pageNumber = 0;
        String field = null;
        Boolean isAdult = null;
        if (beginStructure.decodeSequentially()) {
            // In sequential mode every element is read, so the bits accumulate to 1+2+4+8+16+32+64
            // = 127.
            mask = 1;
            name = beginStructure.decodeStringElement(descriptor, 0);
            mask |= 2;
            authorName = beginStructure.decodeStringElement(descriptor, 1);
            mask |= 4;
            tagName = beginStructure.decodeStringElement(descriptor, 2);
            mask |= 8;
            perPage = beginStructure.decodeIntElement(descriptor, 3);
            mask |= 16;
            pageNumber = beginStructure.decodeIntElement(descriptor, 4);
            mask |= 32;
            field = beginStructure.decodeStringElement(descriptor, 5);
            mask |= 64;
            // decodeNullableSerializableElement lets the format yield null for index 6 instead of
            // failing.
            isAdult = beginStructure.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // For example, an input with only "name" and "perPage" sets bits 1 and 8, giving a
                // mask of 9. The other strings and isAdult stay null, and pageNumber stays 0.
                switch (decodeElementIndex) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        mask |= 1;
                        name = beginStructure.decodeStringElement(descriptor, 0);
                        break;
                    case 1:
                        mask |= 2;
                        authorName = beginStructure.decodeStringElement(descriptor, 1);
                        break;
                    case 2:
                        mask |= 4;
                        tagName = beginStructure.decodeStringElement(descriptor, 2);
                        break;
                    case 3:
                        mask |= 8;
                        perPage = beginStructure.decodeIntElement(descriptor, 3);
                        break;
                    case 4:
                        mask |= 16;
                        pageNumber = beginStructure.decodeIntElement(descriptor, 4);
                        break;
                    case 5:
                        mask |= 32;
                        field = beginStructure.decodeStringElement(descriptor, 5);
                        break;
                    case 6:
                        mask |= 64;
                        // The current isAdult is passed as the previous value, so a repeated key
                        // is read against the earlier result.
                        isAdult = beginStructure.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isAdult);
                        break;
                    default:
                        // An index outside 0..6, other than DECODE_DONE, throws instead of being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new SearchVariables(mask, name, authorName, tagName, perPage, pageNumber, field, isAdult, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SearchVariables value) {
        SerialDescriptor descriptor = SearchVariablesSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // write emits the elements. The order beginStructure, write, endStructure must hold so
        // that the encoder closes the structure it opened.
        SearchVariables.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
