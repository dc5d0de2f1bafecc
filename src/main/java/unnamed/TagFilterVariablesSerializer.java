/*
 * Converts TagFilterVariables, a structure of a tag_slug string and two ints, perPage and
 * pageNumber, to and from kotlinx.serialization formats. deserialize collects the three values
 * with a mask using bits 1, 2 and 4 in descriptor order and gives all four to the constructor.
 * serialize wraps TagFilterVariables.write$Self in a structure on the static descriptor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TagFilterVariablesSerializer implements GeneratedSerializer<TagFilterVariables> {
   public static final TagFilterVariablesSerializer INSTANCE = new TagFilterVariablesSerializer();
   private static final SerialDescriptor descriptor;

   private TagFilterVariablesSerializer() {
   }

   public final TagFilterVariables deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(localDescriptor);
      String tagSlug;
      int perPage;
      int pageNumber;
      // Bit mask of the elements that were read
      int seenMask;
      // Sequential formats deliver all three elements in index order, so they are read in turn and
      // the mask is 7.
      if (input.decodeSequentially()) {
         tagSlug = input.decodeStringElement(localDescriptor, 0);
         perPage = input.decodeIntElement(localDescriptor, 1);
         pageNumber = input.decodeIntElement(localDescriptor, 2);
         seenMask = 7;
      } else {
         tagSlug = null;
         // Ints cannot be null, so absent ints start at 0. Only the mask shows whether a 0 was
         // read or never sent.
         perPage = 0;
         pageNumber = 0;
         seenMask = 0;
         boolean reading = true;
         while (reading) {
            // A repeated index overwrites the earlier value and leaves the mask as it was.
            int index = input.decodeElementIndex(localDescriptor);
            switch (index) {
            case CompositeDecoder.DECODE_DONE:
               // end of the structure
               reading = false;
               break;
            case 0:
               tagSlug = input.decodeStringElement(localDescriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               perPage = input.decodeIntElement(localDescriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               pageNumber = input.decodeIntElement(localDescriptor, 2);
               seenMask |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }
      input.endStructure(localDescriptor);
      // Example: keys tag_slug and pageNumber=2 with no perPage give mask 1|4 = 5 and a perPage of
      // 0.
      return new TagFilterVariables(seenMask, tagSlug, perPage, pageNumber, null);
   }

   public final void serialize(Encoder encoder, TagFilterVariables value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(localDescriptor);
      TagFilterVariables.write$Self(value, output, localDescriptor);
      output.endStructure(localDescriptor);
   }

   public final KSerializer[] childSerializers() {
      // One string serializer and two int serializers, in the same order as tag_slug, perPage and
      // pageNumber below.
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // Runs after INSTANCE is set, because its field is declared first. The 3 is the element
      // count and must match the three addElement calls.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.TagFilterVariables", INSTANCE, 3);
      // The serial names mix styles, tag_slug against perPage and pageNumber, and each name is
      // matched exactly as written.
      serialDescriptor.addElement("tag_slug", false);
      serialDescriptor.addElement("perPage", false);
      serialDescriptor.addElement("pageNumber", false);
      descriptor = serialDescriptor;
   }
}
