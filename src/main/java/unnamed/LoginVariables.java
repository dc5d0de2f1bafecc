/*
 * Carries the credentials that go out when no refresh token is held. The plain constructor is used
 * when sending and the mask constructor when decoding, and write$Self puts the mail address at
 * element 0 and the password at element 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The variables of the signin mutation: the user's mail address and password from the settings.
 */
public final class LoginVariables {
    private final String mailAddress;
    private final String password;

    /**
     * Null arguments fail at once; blank values are refused earlier, before this is built.
     */
    public LoginVariables(String mailAddress, String password) {
        Intrinsics.checkNotNullParameter(mailAddress, "mailAddress");
        Intrinsics.checkNotNullParameter(password, "password");
        this.mailAddress = mailAddress;
        this.password = password;
    }

    public LoginVariables(int seenMask, String mailAddress, String password, SerializationConstructorMarker marker) {
        // 3 is bits 0 and 1, so both fields must be present.
        if (3 != (3 & seenMask)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, LoginVariablesSerializer.INSTANCE.getDescriptor());
        }
        this.mailAddress = mailAddress;
        this.password = password;
    }

    public static final void write$Self(LoginVariables self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.mailAddress);
        output.encodeStringElement(serialDesc, 1, self.password);
    }
}
