/*
 * Converts LoginVariables, a two-string structure of mail_address and password, to and from
 * kotlinx.serialization formats. Decoding collects both strings and a bit mask, with bit 1 for
 * mail_address and bit 2 for password, and passes them to the constructor. Encoding wraps
 * LoginVariables.write$Self in a structure opened and closed on the static descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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

public final class LoginVariablesSerializer implements GeneratedSerializer<LoginVariables> {
   public static final LoginVariablesSerializer INSTANCE = new LoginVariablesSerializer();
   private static final SerialDescriptor descriptor;

   private LoginVariablesSerializer() {
   }

   public final LoginVariables deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(localDescriptor);
      String mailAddress;
      String password;
      // Bit mask of the elements that were read
      int seenMask;
      // Sequential formats deliver index 0 and then index 1, so both strings are read in that
      // order and the mask is set to 3, meaning both bits.
      if (input.decodeSequentially()) {
         mailAddress = input.decodeStringElement(localDescriptor, 0);
         password = input.decodeStringElement(localDescriptor, 1);
         seenMask = 3;
      } else {
         mailAddress = null;
         password = null;
         // Keyed formats may send the fields in any order, and each one OR-s its own bit into the
         // mask.
         seenMask = 0;
         boolean reading = true;
         while (reading) {
            // An index read twice keeps the later string, and the mask stays the same.
            int index = input.decodeElementIndex(localDescriptor);
            switch (index) {
            case CompositeDecoder.DECODE_DONE:
               // end of the structure
               reading = false;
               break;
            case 0:
               mailAddress = input.decodeStringElement(localDescriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               password = input.decodeStringElement(localDescriptor, 1);
               seenMask |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }
      input.endStructure(localDescriptor);
      // Example: input holding only password gives a null mailAddress and mask 2 (binary 10),
      // which the constructor receives unchanged.
      return new LoginVariables(seenMask, mailAddress, password, null);
   }

   public final void serialize(Encoder encoder, LoginVariables value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(localDescriptor);
      LoginVariables.write$Self(value, output, localDescriptor);
      output.endStructure(localDescriptor);
   }

   public final KSerializer[] childSerializers() {
      // Two string serializers, indexed like mail_address and password in the descriptor.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // Built once at class load with INSTANCE, which is already set because its field comes
      // earlier in the class. The 2 is the element count.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.LoginVariables", INSTANCE, 2);
      serialDescriptor.addElement("mail_address", false);
      // The element order here fixes indexes 0 and 1, which deserialize switches on, and the mask
      // bits 1 and 2.
      serialDescriptor.addElement("password", false);
      descriptor = serialDescriptor;
   }
}
