/*
 * Maps LoginResponse to and from a kotlinx.serialization structure with one required element,
 * "signin", which SigninSerializer decodes and encodes as a SignIn value. When the format
 * guarantees element order, deserialize reads index 0 directly. Otherwise it loops over
 * decodeElementIndex until DECODE_DONE, setting bit 1 of a mask whenever "signin" is read. It then
 * passes the mask and the value to the LoginResponse constructor. serialize delegates element
 * writing to LoginResponse.write inside one begin/end structure pair.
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
 * @see LoginResponse
 */
public final class LoginResponseSerializer implements GeneratedSerializer<LoginResponse> {
    /**
     * Must stay above descriptor, because static fields initialize top-down and the descriptor
     * captures this instance as its serializer.
     */
    public static final LoginResponseSerializer INSTANCE = new LoginResponseSerializer();

    private LoginResponseSerializer() {}

    @Override
    public KSerializer[] childSerializers() {
        // Lists the element serializers in descriptor order, so index 0 here matches the "signin"
        // element.
        return new KSerializer[]{SigninSerializer.INSTANCE};
    }

    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.LoginResponse", INSTANCE, 1) {{
        addElement("signin", false);
    }};
    @Override
    public LoginResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LoginResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // one bit per element that was read
        int mask = 0;
        SignIn signIn = null;
        if (beginStructure.decodeSequentially()) {
            // Sequential formats supply no earlier value, so null is passed as the previous value.
            signIn = (SignIn) beginStructure.decodeSerializableElement(descriptor, 0, SigninSerializer.INSTANCE, null);
            mask = 1;
        } else {
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // Reaching DECODE_DONE without index 0 leaves mask at 0.
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    decoding = false;
                }  else if (decodeElementIndex == 0) {
                    // A second "signin" key receives the first decoded SignIn as its previous
                    // value. Bit 1 is simply set again, so the mask is 1 whether the key appears
                    // once or twice.
                    signIn = (SignIn)beginStructure.decodeSerializableElement(descriptor, 0, SigninSerializer.INSTANCE, signIn);
                    mask |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new LoginResponse(mask, signIn, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LoginResponse value) {
        SerialDescriptor descriptor = LoginResponseSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        LoginResponse.write(value, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
