/*
 * Reads and writes ChapterResponse values through kotlinx.serialization as a structure with one
 * required element, "listVolume", whose contents are handed to ListVolumeSerializer. deserialize
 * opens the structure and collects the element along with a bit mask of what was seen. It then
 * closes the structure and builds the object from the mask and the value. serialize opens a
 * structure and lets ChapterResponse.write emit the element. The single shared instance and the
 * static descriptor serve both directions.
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

/**
 * @see ChapterResponse
 */
public final class ChapterResponseSerializer implements GeneratedSerializer<ChapterResponse> {
    /**
     * Declared before descriptor so that, by Java's top-down static initialization, the descriptor
     * below receives this instance rather than null.
     */
    public static final ChapterResponseSerializer INSTANCE = new ChapterResponseSerializer();

    private ChapterResponseSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ListVolumeSerializer.INSTANCE};
    }

    /**
     * The descriptor has one element at index 0, and the false flag marks it as not optional. The
     * index must match the one that deserialize passes to the decode calls.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.ChapterResponse", INSTANCE, 1) {{
        addElement("listVolume", false);
    }};
    @Override
    public ChapterResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChapterResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // one bit per element that was read
        int mask = 0;
        ListVolume volume = null;
        // When the format promises every element in declared order, index 0 is read directly
        // without asking decodeElementIndex.
        if (beginStructure.decodeSequentially()) {
            volume = beginStructure.decodeSerializableElement(descriptor, 0, ListVolumeSerializer.INSTANCE, null);
            mask = 1;
        } else {
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    decoding = false;
                }  else if (decodeElementIndex == 0) {
                    // The volume decoded so far is passed as the previous value, so a repeated key
                    // gives the child serializer the earlier result. The mask stays 1 either way.
                    volume = beginStructure.decodeSerializableElement(descriptor, 0, ListVolumeSerializer.INSTANCE, volume);
                    mask |= 1;
                } else {
                    // Any index other than 0 or DECODE_DONE throws.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new ChapterResponse(mask, volume, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ChapterResponse value) {
        SerialDescriptor descriptor = ChapterResponseSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ChapterResponse.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
