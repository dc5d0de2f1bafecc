/*
 * Decodes and encodes a Node, a structure of two required strings, name and slug, plus a
 * title_cover object that may be null and is delegated to TitleCoverSerializer. Decoding fills the
 * three values and a presence mask with bits 1, 2 and 4, then passes them to the constructor.
 * Encoding wraps Node.write$Self in a structure on the static descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NodeSerializer implements GeneratedSerializer<Node> {
   public static final NodeSerializer INSTANCE = new NodeSerializer();
   private static final SerialDescriptor descriptor;

   private NodeSerializer() {
   }

   public final Node deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(localDescriptor);
      // Set to null up front. The sequential branch overwrites it, and the keyed loop leaves it
      // null when name is absent.
      String name = null;
      String slug;
      TitleCover titleCover;
      // Bit mask of the elements that were read
      int seenMask;
      if (input.decodeSequentially()) {
         name = input.decodeStringElement(localDescriptor, 0);
         slug = input.decodeStringElement(localDescriptor, 1);
         // A cover that decodes as null still counts as read, so the mask becomes 7, with all
         // three bits set.
         titleCover = input.decodeNullableSerializableElement(localDescriptor, 2, TitleCoverSerializer.INSTANCE, null);
         seenMask = 7;
      } else {
         slug = null;
         titleCover = null;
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
               name = input.decodeStringElement(localDescriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               slug = input.decodeStringElement(localDescriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               // The cover read so far is passed in as the previous value, so a repeated
               // title_cover can be decoded against it.
               titleCover = input.decodeNullableSerializableElement(localDescriptor, 2, TitleCoverSerializer.INSTANCE, titleCover);
               seenMask |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }
      input.endStructure(localDescriptor);
      // Example: keys name and title_cover with a null value give a null slug and mask 1|4 = 5.
      return new Node(seenMask, name, slug, titleCover, null);
   }

   public final void serialize(Encoder encoder, Node value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(localDescriptor);
      Node.write$Self(value, output, localDescriptor);
      output.endStructure(localDescriptor);
   }

   public final KSerializer[] childSerializers() {
      // The cover serializer is wrapped as nullable here to match
      // decodeNullableSerializableElement at index 2. The array order must follow the addElement
      // order below.
      KSerializer titleCoverSerializer = BuiltinSerializersKt.getNullable(TitleCoverSerializer.INSTANCE);
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, titleCoverSerializer};
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Node", INSTANCE, 3);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("slug", false);
      // Marked as not optional (false), even though the value it carries may be null.
      serialDescriptor.addElement("title_cover", false);
      descriptor = serialDescriptor;
   }
}
