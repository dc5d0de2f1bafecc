/*
 * Converts a DetailsResponse to and from any kotlinx.serialization format through one shared
 * instance. The static descriptor lists a single required element, getTitle, whose value is
 * handled by DetailsTitleSerializer. Both deserialize and serialize open a structure with that
 * descriptor, work on its element, then close it.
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

public final class DetailsResponseSerializer implements GeneratedSerializer<DetailsResponse> {
   /**
    * The only instance, since the constructor is private. It is declared before the static block
    * below, so it is already set when that block passes it to the descriptor during class
    * initialization.
    */
   public static final DetailsResponseSerializer INSTANCE = new DetailsResponseSerializer();
   private static final SerialDescriptor descriptor;

   private DetailsResponseSerializer() {
   }

   public final DetailsResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(localDescriptor);
      // Bit mask of the elements that were read
      int seenMask = 1;
      DetailsTitle title;
      // When the format promises elements in declaration order, element 0 is read once and the
      // mask keeps its starting value 1. Otherwise the loop below asks for indexes until
      // DECODE_DONE.
      if (input.decodeSequentially()) {
         title = input.decodeSerializableElement(localDescriptor, 0, DetailsTitleSerializer.INSTANCE, null);
      } else {
         title = null;
         seenMask = 0;
         boolean reading = true;
         while (reading) {
            int index = input.decodeElementIndex(localDescriptor);
            switch (index) {
            case CompositeDecoder.DECODE_DONE:
               // end of the structure
               reading = false;
               break;
            case 0:
               // Passing the title read so far lets the decoder build on it if getTitle appears
               // twice. The mask is assigned rather than OR-ed because bit 1 is the only bit.
               title = input.decodeSerializableElement(localDescriptor, 0, DetailsTitleSerializer.INSTANCE, title);
               seenMask = 1;
               break;
            default:
               // Any index other than 0 or DECODE_DONE stops decoding here.
               throw new UnknownFieldException(index);
            }
         }
      }
      input.endStructure(localDescriptor);
      // If getTitle never arrived, title stays null and the mask is 0, and both go to the
      // constructor as they are.
      return new DetailsResponse(seenMask, title, null);
   }

   public final void serialize(Encoder encoder, DetailsResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(localDescriptor);
      // Writing the element is left to DetailsResponse.write$Self, called between beginStructure
      // and endStructure on the same descriptor.
      DetailsResponse.write$Self(value, output, localDescriptor);
      output.endStructure(localDescriptor);
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{DetailsTitleSerializer.INSTANCE};
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.DetailsResponse", INSTANCE, 1);
      serialDescriptor.addElement("getTitle", false);
      descriptor = serialDescriptor;
   }
}
