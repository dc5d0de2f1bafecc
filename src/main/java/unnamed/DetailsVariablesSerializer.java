/*
 * Reads and writes a DetailsVariables value, a structure with one required string element named
 * titleSlug, for kotlinx.serialization formats. deserialize fills the string and a presence mask
 * and hands both to the constructor. serialize brackets DetailsVariables.write$Self with
 * beginStructure and endStructure on the shared descriptor.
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

public final class DetailsVariablesSerializer implements GeneratedSerializer<DetailsVariables> {
   /**
    * Shared singleton, and the private constructor keeps it the only one. It is set before the
    * static block hands it to the descriptor.
    */
   public static final DetailsVariablesSerializer INSTANCE = new DetailsVariablesSerializer();
   private static final SerialDescriptor descriptor;

   private DetailsVariablesSerializer() {
   }

   public final DetailsVariables deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(localDescriptor);
      // Bit mask of the elements that were read
      int seenMask = 1;
      String titleSlug;
      // In sequential mode the format supplies titleSlug exactly once at index 0, so the mask's
      // starting value of 1 is already right.
      if (input.decodeSequentially()) {
         titleSlug = input.decodeStringElement(localDescriptor, 0);
      } else {
         titleSlug = null;
         // For keyed input, nothing counts as read until index 0 appears. A missing titleSlug
         // leaves the string null and the mask 0.
         seenMask = 0;
         boolean reading = true;
         while (reading) {
            // A repeated titleSlug keeps the last string read.
            int index = input.decodeElementIndex(localDescriptor);
            switch (index) {
            case CompositeDecoder.DECODE_DONE:
               // end of the structure
               reading = false;
               break;
            case 0:
               titleSlug = input.decodeStringElement(localDescriptor, 0);
               seenMask = 1;
               break;
            default:
               // An index beyond the single declared element stops decoding with this exception.
               throw new UnknownFieldException(index);
            }
         }
      }
      input.endStructure(localDescriptor);
      return new DetailsVariables(seenMask, titleSlug, null);
   }

   public final void serialize(Encoder encoder, DetailsVariables value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(localDescriptor);
      DetailsVariables.write$Self(value, output, localDescriptor);
      output.endStructure(localDescriptor);
   }

   public final KSerializer[] childSerializers() {
      // One entry, in the same order as the element added in the static block. titleSlug uses the
      // plain non-nullable string serializer.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.DetailsVariables", INSTANCE, 1);
      // false marks titleSlug as a required element. The count of 1 given above must match the
      // number of addElement calls.
      serialDescriptor.addElement("titleSlug", false);
      descriptor = serialDescriptor;
   }
}
