/*
 * Converts DetailsTitle to and from a structured format. deserialize opens the structure and reads
 * elements either in fixed order or by the index the decoder reports. It records each read in a
 * bit mask, then hands the values and the mask to the DetailsTitle constructor, which checks that
 * all seven appeared. serialize delegates the element writes to DetailsTitle.write$Self. Both
 * directions and childSerializers take the list serializers from DetailsTitle.lazySerializers, and
 * the static block builds the descriptor whose element order defines the indices used everywhere.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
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

/**
 * Serializer for DetailsTitle. Its seven elements are a non-null name, a nullable description,
 * title_cover and label, and three non-null lists: authors, genres and tags.
 */
public final class DetailsTitleSerializer implements GeneratedSerializer<DetailsTitle> {
   /**
    * Static initialisers run in textual order, so INSTANCE is set before the static block below
    * runs and the descriptor receives a non-null serializer.
    */
   public static final DetailsTitleSerializer INSTANCE = new DetailsTitleSerializer();
   private static final SerialDescriptor descriptor;

   private DetailsTitleSerializer() {
   }

   public final DetailsTitle deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(localDescriptor);
      // Only slots 3, 4 and 6 are read from this array; the other slots are null and are never
      // dereferenced.
      Lazy[] serializers = DetailsTitle.lazySerializers();
      String name = null;
      String description = null;
      TitleCover titleCover = null;
      List authors = null;
      List genres = null;
      Label label = null;
      List tags = null;
      // Bit mask of the elements that were read
      int seenMask;
      // In sequential mode all seven elements arrive in order, and the mask is 127. The nullable
      // ones may still be null.
      if (input.decodeSequentially()) {
         name = input.decodeStringElement(localDescriptor, 0);
         description = input.decodeNullableSerializableElement(localDescriptor, 1, StringSerializer.INSTANCE, null);
         titleCover = input.decodeNullableSerializableElement(localDescriptor, 2, TitleCoverSerializer.INSTANCE, null);
         // getValue builds the list serializer on first use and returns the cached one afterwards.
         authors = (List) input.decodeSerializableElement(localDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
         genres = (List) input.decodeSerializableElement(localDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), null);
         label = (Label) input.decodeNullableSerializableElement(localDescriptor, 5, LabelSerializer.INSTANCE, null);
         tags = (List) input.decodeSerializableElement(localDescriptor, 6, (DeserializationStrategy) serializers[6].getValue(), null);
         seenMask = 127;
      } else {
         // Starts empty; each case below ORs in bit i for element i.
         seenMask = 0;
         boolean reading = true;
         // Keys may arrive in any order, and reading stops only when the decoder reports
         // DECODE_DONE.
         while (reading) {
            int index = input.decodeElementIndex(localDescriptor);
            // Each case passes the value read so far, so a repeated key gives the child
            // serializer the earlier value.
            switch (index) {
            case CompositeDecoder.DECODE_DONE:
               // end of the structure
               reading = false;
               break;
            case 0:
               // A repeated name key simply overwrites, since decodeStringElement takes no earlier
               // value.
               name = input.decodeStringElement(localDescriptor, 0);
               // Setting bits with |= means a repeated read leaves the mask unchanged. For
               // example, reading name, tags and then name again gives 1 | 64 = 65.
               seenMask |= 1;
               break;
            case 1:
               description = input.decodeNullableSerializableElement(localDescriptor, 1, StringSerializer.INSTANCE, description);
               seenMask |= 2;
               break;
            case 2:
               titleCover = input.decodeNullableSerializableElement(localDescriptor, 2, TitleCoverSerializer.INSTANCE, titleCover);
               seenMask |= 4;
               break;
            case 3:
               authors = (List) input.decodeSerializableElement(localDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), authors);
               seenMask |= 8;
               break;
            case 4:
               genres = (List) input.decodeSerializableElement(localDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), genres);
               seenMask |= 16;
               break;
            case 5:
               label = (Label) input.decodeNullableSerializableElement(localDescriptor, 5, LabelSerializer.INSTANCE, label);
               seenMask |= 32;
               break;
            case 6:
               tags = (List) input.decodeSerializableElement(localDescriptor, 6, (DeserializationStrategy) serializers[6].getValue(), tags);
               seenMask |= 64;
               break;
            default:
               // Any other value, such as CompositeDecoder.UNKNOWN_NAME, aborts decoding instead
               // of being skipped.
               throw new UnknownFieldException(index);
            }
         }
      }
      // endStructure closes the structure opened by beginStructure, so it must come after the last
      // element read.
      input.endStructure(localDescriptor);
      // An absent element is null here; the mask lets the constructor tell it from an explicit
      // null.
      return new DetailsTitle(seenMask, name, description, titleCover, authors, genres, label, tags, null);
   }

   /**
    * The begin and end pair must wrap write$Self, which writes elements only and does not open a
    * structure itself.
    */
   public final void serialize(Encoder encoder, DetailsTitle value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor localDescriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(localDescriptor);
      DetailsTitle.write$Self(value, output, localDescriptor);
      output.endStructure(localDescriptor);
   }

   /**
    * PluginGeneratedSerialDescriptor asks for these to build its element descriptors, so slot i
    * must describe element i.
    */
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = DetailsTitle.lazySerializers();
      // The nullable elements are wrapped with getNullable to match their nullable reads.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TitleCoverSerializer.INSTANCE), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), BuiltinSerializersKt.getNullable(LabelSerializer.INSTANCE), (KSerializer) serializers[6].getValue()};
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * DetailsTitle has no type parameters, so the default returns an empty array.
    */
   public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   static {
      // 7 is the element count, and the addElement calls below must add exactly that many.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.DetailsTitle", INSTANCE, 7);
      // These seven non-optional keys must stay in the same order as cases 0 to 6 and the
      // childSerializers array.
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("description", false);
      // The key formats match is title_cover, even though the field is named titleCover.
      serialDescriptor.addElement("title_cover", false);
      serialDescriptor.addElement("authors", false);
      serialDescriptor.addElement("genres", false);
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("tags", false);
      descriptor = serialDescriptor;
   }
}
