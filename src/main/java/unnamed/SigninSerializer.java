/*
 * Reads and writes a SignIn as a structure with two required string elements, "access_token" at
 * index 0 and "refresh_token" at index 1. The shared INSTANCE and descriptor are created once in
 * the static block, and serialize and deserialize forward to the typed methods. Decoding collects
 * both strings and a bitmask of the elements found, then passes them to the SignIn constructor.
 * Encoding hands the writing of the fields to SignIn.write$Self.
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

public final class SigninSerializer implements GeneratedSerializer {

    public static final SigninSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serializeValue(encoder, (SignIn) obj);
    }

    private SigninSerializer() {
    }

    static {
        // INSTANCE is set before the descriptor because the descriptor constructor takes it as an
        // argument.
        INSTANCE = new SigninSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Signin", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("access_token", false);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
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

    public SignIn deserializeValue(Decoder decoder) {
        String refreshToken;
        int seenFields;
        String accessToken;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // The order-free branch comes first here; it polls element indices until DECODE_DONE, so
        // the keys may arrive in any order.
        if (!beginStructure.decodeSequentially()) {
            String decodedAccessToken = null;
            boolean reading = true;
            String decodedRefreshToken = null;
            // bitmask of the fields that were present
            int seenMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Each token sets its own bit: access_token sets 1 and refresh_token sets 2.
                    // Input with both tokens ends at 3, while input with only refresh_token ends
                    // at 2 with accessToken null.
                    decodedAccessToken = beginStructure.decodeStringElement(desc, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedRefreshToken = beginStructure.decodeStringElement(desc, 1);
                    seenMask |= 2;
                } else {
                    // An index outside 0 and 1 is not in the descriptor and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenFields = seenMask;
            accessToken = decodedAccessToken;
            refreshToken = decodedRefreshToken;
        } else {
            accessToken = beginStructure.decodeStringElement(desc, 0);
            refreshToken = beginStructure.decodeStringElement(desc, 1);
            // Sequential decoding reads both strings in order, so both bits are set.
            seenFields = 3;
        }
        beginStructure.endStructure(desc);
        return new SignIn(seenFields, accessToken, refreshToken, null);
    }

    public void serializeValue(Encoder encoder, SignIn signIn) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // Writing happens between beginStructure and endStructure so the encoder can open and
        // close the structure around the fields.
        SignIn.write$Self(signIn, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
