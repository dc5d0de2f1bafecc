/*
 * Reads and writes a SeriesResponse, a structure with one required element named listTitle whose
 * contents are handled by ListTitleSerializer. The same static descriptor drives both directions:
 * deserialize gathers listTitle and a one-bit presence mask for the constructor, and serialize
 * places SeriesResponse.write$Self between beginStructure and endStructure.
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

public final class SeriesResponseSerializer implements GeneratedSerializer<SeriesResponse> {
   /**
    * Single shared serializer. The static block below passes it into the descriptor, which is why
    * this field is declared first.
    */
   public static final SeriesResponseSerializer INSTANCE = new SeriesResponseSerializer();
   private static final SerialDescriptor descriptor;

   private SeriesResponseSerializer() {
   }

   public final SeriesResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(localDescriptor);
      // Bit mask of the elements that were read
      int seenMask = 1;
      ListTitle listTitle;
      if (input.decodeSequentially()) {
         // Formats that decode sequentially give element 0 exactly once with no earlier value to
         // pass, hence null here and a mask left at 1.
         listTitle = input.decodeSerializableElement(localDescriptor, 0, ListTitleSerializer.INSTANCE, null);
      } else {
         listTitle = null;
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
               // Handing in the listTitle decoded before lets ListTitleSerializer decode a second
               // listTitle entry against it.
               listTitle = input.decodeSerializableElement(localDescriptor, 0, ListTitleSerializer.INSTANCE, listTitle);
               seenMask = 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }
      input.endStructure(localDescriptor);
      // When listTitle is absent, the constructor gets mask 0 and a null listTitle.
      return new SeriesResponse(seenMask, listTitle, null);
   }

   public final void serialize(Encoder encoder, SeriesResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(localDescriptor);
      SeriesResponse.write$Self(value, output, localDescriptor);
      output.endStructure(localDescriptor);
   }

   public final KSerializer[] childSerializers() {
      // Placed at index 0 to line up with listTitle in the descriptor.
      return new KSerializer[]{ListTitleSerializer.INSTANCE};
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.SeriesResponse", INSTANCE, 1);
      serialDescriptor.addElement("listTitle", false);
      descriptor = serialDescriptor;
   }
}
