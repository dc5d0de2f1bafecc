/*
 * Carries the token pair decoded from a sign-in or refresh answer; renewing the session reads
 * getSignin and keeps the result as the tokens that later requests are authorised with.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The data of a signin mutation, or of a refresh mutation aliased as signin.
 */
public final class LoginResponse {
    private final SignIn signin;

    /**
     * Mask 1 makes the signin element required; a missing one ends decoding with an exception.
     */
    public LoginResponse(int seenMask, SignIn signin, SerializationConstructorMarker marker) {
        if (1 != (1 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, LoginResponseSerializer.INSTANCE.getDescriptor());
        }
        this.signin = signin;
    }

    public final SignIn getSignin() {
        return this.signin;
    }

    public static final void write(LoginResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, SigninSerializer.INSTANCE, self.signin);
    }
}
