/*
 * Reads and writes a TitleCover, a structure of two string elements, key and origin_key, each of
 * which may hold null. deserialize gathers both values with a mask of bits 1 and 2 and passes them
 * to the constructor. serialize wraps TitleCover.write$Self in a structure opened and closed on
 * the static descriptor.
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

public final class TitleCoverSerializer implements GeneratedSerializer<TitleCover> {
   public static final TitleCoverSerializer INSTANCE = new TitleCoverSerializer();
   private static final SerialDescriptor descriptor;

   private TitleCoverSerializer() {
   }

   public final TitleCover deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(localDescriptor);
      String key;
      String originKey;
      // Bit mask of the elements that were read
      int seenMask;
      if (input.decodeSequentially()) {
         // Both strings go through the nullable path, so an explicit null is accepted. Sequential
         // mode still counts each one as read, giving mask 3.
         key = input.decodeNullableSerializableElement(localDescriptor, 0, StringSerializer.INSTANCE, null);
         originKey = input.decodeNullableSerializableElement(localDescriptor, 1, StringSerializer.INSTANCE, null);
         seenMask = 3;
      } else {
         // Keyed input starts with neither value read: both strings null and mask 0.
         originKey = null;
         key = null;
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
               // The current value of key is passed as the previous one, so a repeated key is
               // decoded against the earlier result.
               key = input.decodeNullableSerializableElement(localDescriptor, 0, StringSerializer.INSTANCE, key);
               seenMask |= 1;
               break;
            case 1:
               originKey = input.decodeNullableSerializableElement(localDescriptor, 1, StringSerializer.INSTANCE, originKey);
               seenMask |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }
      input.endStructure(localDescriptor);
      // Example: input with only origin_key gives a null key and mask 2. The mask is what
      // separates a null key that was sent (bit set) from one that was never sent.
      return new TitleCover(seenMask, key, originKey, null);
   }

   public final void serialize(Encoder encoder, TitleCover value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(localDescriptor);
      TitleCover.write$Self(value, output, localDescriptor);
      output.endStructure(localDescriptor);
   }

   public final KSerializer[] childSerializers() {
      // Each string serializer is wrapped as nullable to match the nullable decoding at indexes 0
      // and 1.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.TitleCover", INSTANCE, 2);
      // false makes each element required, although the value it carries may be null.
      serialDescriptor.addElement("key", false);
      serialDescriptor.addElement("origin_key", false);
      descriptor = serialDescriptor;
   }
}
