/*
 * Converts a PopularVariables to and from a kotlinx.serialization structure with four elements:
 * int perPage, int pageNumber, string field and nullable Boolean isAdult. Their indices are 0 to 3
 * in declaration order. The static block builds the shared descriptor, and serialize and
 * deserialize forward to writePopularVariables and readPopularVariables. The writer hands element
 * output to PopularVariables.write. The reader fills the four values and a 4-bit seen-mask, then
 * passes them all to a PopularVariables constructor. The descriptor, the reader's index branches
 * and childSerializers must all keep the same order.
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

public final class PopularVariablesSerializer implements GeneratedSerializer {
    public static final PopularVariablesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private PopularVariablesSerializer() {
    }

    static {
        INSTANCE = new PopularVariablesSerializer();
        // The count of 4 must equal the four addElement calls below. Each call's position is the
        // index used in readPopularVariables and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.PopularVariables", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("perPage", false);
        pluginGeneratedSerialDescriptor.addElement("pageNumber", false);
        pluginGeneratedSerialDescriptor.addElement("field", false);
        // Each false marks the element non-optional. isAdult can still hold null because it is
        // decoded as nullable.
        pluginGeneratedSerialDescriptor.addElement("isAdult", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void writePopularVariables(Encoder encoder, PopularVariables value) {
        SerialDescriptor desc = getDescriptor();
        // PopularVariables.write emits all four elements between this begin/end pair, against the
        // same descriptor.
        CompositeEncoder output = encoder.beginStructure(desc);
        PopularVariables.write(value, output, desc);
        output.endStructure(desc);
    }

    public final PopularVariables readPopularVariables(Decoder decoder) {
        int seenMask;
        int perPage;
        int pageNumber;
        String field;
        Boolean isAdult;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // A sequential decoder supplies indices 0 to 3 in order, so each is read once. The mask 15
        // is 1|2|4|8, meaning all four elements were seen.
        if (input.decodeSequentially()) {
            perPage = input.decodeIntElement(desc, 0);
            pageNumber = input.decodeIntElement(desc, 1);
            field = input.decodeStringElement(desc, 2);
            // isAdult goes through a nullable decode, so an explicit null is stored as null rather
            // than failing.
            isAdult = input.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, null);
            seenMask = 15;
        } else {
            String decodedField = null;
            boolean readAll = true;
            int mask = 0;
            // These defaults survive for keys that never arrive: 0 for both ints, null for field
            // and isAdult.
            int decodedPerPage = 0;
            int decodedPageNumber = 0;
            Boolean decodedIsAdult = null;
            while (readAll) {
                // Keys may arrive in any order.
                int decodeElementIndex = input.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readAll = false;
                } else if (decodeElementIndex == 0) {
                    decodedPerPage = input.decodeIntElement(desc, 0);
                    // Each index sets its own bit (1, 2, 4, 8). Input holding only perPage and
                    // field ends with mask 1|4 = 5.
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedPageNumber = input.decodeIntElement(desc, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    decodedField = input.decodeStringElement(desc, 2);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    // The earlier isAdult is passed as the previous value, and a repeated key
                    // replaces it.
                    decodedIsAdult = input.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, decodedIsAdult);
                    mask |= 8;
                } else {
                    // Indices above 3 are outside the descriptor and abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenMask = mask;
            perPage = decodedPerPage;
            pageNumber = decodedPageNumber;
            field = decodedField;
            isAdult = decodedIsAdult;
        }
        input.endStructure(desc);
        // The mask travels with the values so the constructor can tell a decoded 0 or null from a
        // default. With mask 5, pageNumber is the default 0 and isAdult the default null.
        return new PopularVariables(seenMask, perPage, pageNumber, field, isAdult, null);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Entries follow element indices 0 to 3. Only the Boolean is wrapped in getNullable,
        // matching the one nullable decode in the reader.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public Object deserialize(Decoder decoder) {
        return readPopularVariables(decoder);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        writePopularVariables(encoder, (PopularVariables) obj);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
