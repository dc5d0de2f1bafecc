/*
 * Reads and writes a ViewerResponse as a structure with one required element, "getVolumeViewer",
 * whose value is handled by VolumeViewerSerializer. The shared INSTANCE and descriptor are built
 * once in the static block, and the untyped entry points forward to the typed methods. Decoding
 * reads the nested viewer, closes the structure and passes the value, with a bitmask of the
 * elements seen, to the ViewerResponse constructor.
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

public final class ViewerResponseSerializer implements GeneratedSerializer {

    public static final ViewerResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serializeValue(encoder, (ViewerResponse) obj);
    }

    private ViewerResponseSerializer() {
    }

    static {
        // INSTANCE is assigned first since the descriptor constructor receives it.
        INSTANCE = new ViewerResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.ViewerResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("getVolumeViewer", false);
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

    public ViewerResponse deserializeValue(Decoder decoder) {
        VolumeViewer volumeViewer;
        int seenFields;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        if (beginStructure.decodeSequentially()) {
            // In sequential mode the only element is read at index 0 and the mask is set to 1,
            // meaning it was seen.
            volumeViewer = (VolumeViewer) beginStructure.decodeSerializableElement(desc, 0, VolumeViewerSerializer.INSTANCE, null);
            seenFields = 1;
        } else {
            boolean reading = true;
            // bitmask of the fields that were present
            int seenMask = 0;
            VolumeViewer decodedViewer = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The viewer decoded so far goes in as the previous value, so a repeated key
                    // reaches the decoder with the earlier result.
                    decodedViewer = (VolumeViewer) beginStructure.decodeSerializableElement(desc, 0, VolumeViewerSerializer.INSTANCE, decodedViewer);
                    seenMask |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // If no getVolumeViewer element arrived, the viewer stays null and the mask stays 0.
            volumeViewer = decodedViewer;
            seenFields = seenMask;
        }
        // endStructure runs after the element is read so the decoder can finish the structure.
        beginStructure.endStructure(desc);
        return new ViewerResponse(seenFields, volumeViewer, null);
    }

    public void serializeValue(Encoder encoder, ViewerResponse viewerResponse) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        ViewerResponse.write$Self(viewerResponse, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Index 0 maps to VolumeViewerSerializer, matching the descriptor.
        return new KSerializer[]{VolumeViewerSerializer.INSTANCE};
    }
}
