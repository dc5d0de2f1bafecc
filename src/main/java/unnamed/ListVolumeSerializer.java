/*
 * Converts ListVolume values to and from a kotlinx.serialization structure holding one required
 * element, "edges". That element is a list whose serializer comes from the lazily built array
 * returned by ListVolume.lazySerializers(). deserialize reads the element, records a seen-bit in a
 * mask and passes the mask and the list to the ListVolume constructor. serialize wraps
 * ListVolume.write in beginStructure and endStructure. childSerializers and deserialize both take
 * entry 0 of the same lazy array, so that entry must stay the list serializer for "edges".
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
 * @see ListVolume
 */
public final class ListVolumeSerializer implements GeneratedSerializer<ListVolume> {
    public static final ListVolumeSerializer INSTANCE = new ListVolumeSerializer();

    private ListVolumeSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // getValue() builds the list serializer on first use. The raw cast is needed because the
        // lazy array is untyped.
        return new KSerializer[]{(KSerializer) ListVolume.lazySerializers()[0].getValue()};
    }

    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.ListVolume", INSTANCE, 1) {{
        addElement("edges", false);
    }};
    @Override
    public ListVolume deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ListVolumeSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Fetched once per call so that both decoding branches use the same entry 0.
        Lazy[] serializers = ListVolume.lazySerializers();
        // one bit per element that was read
        int mask = 0;
        List list = null;
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
            mask = 1;
        } else {
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    decoding = false;
                }  else if (decodeElementIndex == 0) {
                    // The list read so far goes in as the previous value, so a repeated "edges"
                    // key hands the earlier list to the list serializer. The raw List cast matches
                    // the untyped lazy entry.
                    list = (List)beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), list);
                    mask |= 1;
                } else {
                    // Indexes other than 0 and DECODE_DONE fail instead of being skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new ListVolume(mask, list, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ListVolume value) {
        SerialDescriptor descriptor = ListVolumeSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // endStructure must come after write has emitted every element, or the encoder is left
        // with an open structure.
        ListVolume.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
