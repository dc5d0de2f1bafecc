/*
 * Decodes and encodes VolumeViewer for kotlinx.serialization as a structure with the single
 * element pages. Decoding reads that element at once when the format decodes sequentially.
 * Otherwise it loops over element indexes until DECODE_DONE and gathers a seen-bit, which the
 * VolumeViewer constructor checks. Encoding opens a structure and hands it to
 * VolumeViewer.write$Self. Decoding, encoding and childSerializers all take the list serializer
 * from VolumeViewer's shared lazy array, so the class and this serializer use the same one.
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
 * Singleton serializer for VolumeViewer, which has one required field, pages: the list of the page
 * images' URLs.
 */
public final class VolumeViewerSerializer implements GeneratedSerializer {

    public static final VolumeViewerSerializer INSTANCE;
    /**
     * Its serial name and its element name pages are what a format such as JSON matches against
     * the keys it reads.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Narrows the untyped argument; anything that is not a VolumeViewer fails with a
        // ClassCastException before any output is written.
        serializeValue(encoder, (VolumeViewer) obj);
    }

    private VolumeViewerSerializer() {
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes it as
        // its owning serializer.
        INSTANCE = new VolumeViewerSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.VolumeViewer", INSTANCE, 1);
        // As the only element, pages takes index 0, which every branch below checks.
        pluginGeneratedSerialDescriptor.addElement("pages", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The interface default gives no serializers, which fits because VolumeViewer has no type
        // parameters.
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

    public VolumeViewer deserializeValue(Decoder decoder) {
        List pages;
        int seenFields;
        SerialDescriptor desc = getDescriptor();
        // Every element read up to endStructure goes through this same CompositeDecoder and
        // descriptor.
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        Lazy[] serializers = VolumeViewer.lazySerializers();
        // Sequential formats yield the list directly, so its bit is set unconditionally.
        if (beginStructure.decodeSequentially()) {
            pages = (List) beginStructure.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            seenFields = 1;
        } else {
            boolean reading = true;
            // bitmask of the fields that were present
            int seenMask = 0;
            List decodedPages = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated "pages" key hands the list read so far back as the previous value.
                    decodedPages = (List) beginStructure.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), decodedPages);
                    seenMask |= 1;
                } else {
                    // Only index 0 exists, so any other index aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // For a JSON object with no pages key, the loop ends with pages null and a mask of 0,
            // and the constructor then throws MissingFieldException naming pages.
            pages = decodedPages;
            seenFields = seenMask;
        }
        // Runs before the constructor's missing-field check, so the whole structure has already
        // been consumed when that check fails.
        beginStructure.endStructure(desc);
        // The null marker only selects the plugin's decoding constructor; the seen-bits carry the
        // field presence.
        return new VolumeViewer(seenFields, pages, null);
    }

    public void serializeValue(Encoder encoder, VolumeViewer volumeViewer) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        VolumeViewer.write$Self(volumeViewer, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Builds a fresh array on each call, but it always holds the same lazily built list
        // serializer.
        return new KSerializer[]{(KSerializer) VolumeViewer.lazySerializers()[0].getValue()};
    }
}
