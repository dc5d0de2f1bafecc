/*
 * Converts a Genre to and from a kotlinx.serialization structure with one element, "name", whose
 * value is a string that may be null. getDescriptor exposes a descriptor built once in the static
 * block. serialize and deserialize forward to writeGenre and readGenre. The writer lets
 * Genre.write emit the element, and the reader returns the name with a mask of seen elements to a
 * Genre constructor.
 */
package unnamed;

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

public final class GenreSerializer implements GeneratedSerializer {
   /**
    * Java runs static initializers in textual order, so INSTANCE is assigned before the static
    * block below and the descriptor is built with a non-null serializer.
    */
   public static final GenreSerializer INSTANCE = new GenreSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.ja.sokuyomi.Genre", INSTANCE, 1);
      // false marks "name" as non-optional, even though its value may be null.
      generatedDescriptor.addElement("name", false);
      descriptor = generatedDescriptor;
   }

   private GenreSerializer() {
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void writeGenre(Encoder encoder, Genre value) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      Genre.write(value, output, desc);
      output.endStructure(desc);
   }

   public final Genre readGenre(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // Both decoding paths share these locals, so seenMask starts at 0 and name at null before
      // either branch runs.
      int seenMask = 0;
      String name = null;
      boolean readAll = true;
      if (input.decodeSequentially()) {
         // The nullable decode accepts an explicit null. seenMask becomes 1 even then, which
         // separates a null name from an absent one.
         name = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
         seenMask |= 1;
      } else {
         while (readAll) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
               readAll = false;
            } else {
               // Only index 0 exists in this descriptor, so any other index is rejected before
               // decoding.
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // The current name is passed as the previous value, so a repeated "name" key
               // replaces the earlier one. An absent key leaves the mask at 0.
               name = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
               seenMask |= 1;
            }
         }
      }

      input.endStructure(desc);
      return new Genre(seenMask, name, null);
   }

   public KSerializer<?>[] childSerializers() {
      // getNullable wraps the string serializer to match the nullable decode calls in readGenre.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   public Object deserialize(Decoder decoder) {
      return this.readGenre(decoder);
   }

   public void serialize(Encoder encoder, Object obj) {
      this.writeGenre(encoder, (Genre)obj);
   }

   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
