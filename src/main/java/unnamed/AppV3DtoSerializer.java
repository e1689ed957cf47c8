/*
 * Converts AppV3Dto to and from any kotlinx.serialization format as one structure of 16 named
 * elements. deserialize takes elements in whatever order the decoder reports them, keeps each
 * value in a local and sets one bit per element seen, then hands the mask and all 16 values to the
 * AppV3Dto constructor. serialize goes through the elements in index order and writes each one
 * only when it differs from its default or the format asks for defaults. The static initializer
 * builds the single INSTANCE and the shared descriptor that every method uses. The lists at
 * indices 8 and 15 get their serializers lazily from AppV3Dto.childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Reads and writes AppV3Dto as 16 elements; index i in deserialize and serialize is the i-th name
 * registered in the static block.
 */
public final class AppV3DtoSerializer implements GeneratedSerializer {
   /**
    * Shared serializer, created in the static block before the descriptor because the descriptor
    * is built with it.
    */
   public static final AppV3DtoSerializer INSTANCE;
   /**
    * Holds the 16 element names, each registered as optional; deserialize, serialize and
    * getDescriptor all read this one object.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AppV3DtoSerializer.descriptor;
      // The structure opened here stays open until endStructure after the loop, and every element
      // call passes this same descriptor.
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Lazy serializers that belong to AppV3Dto; only entries 8 and 15 are read, and getValue
      // resolves them when they are first used.
      Lazy[] childSerializers = AppV3Dto.childSerializers;
      // Bit mask of the fields that were present in the input
      int mask = 0;
      // A local stays at its null or false start value when its element never appears, and its
      // mask bit stays 0; input holding only appName and requireMicroG ends with mask 1 | 512 =
      // 513.
      String appName = null;
      String androidPackageName = null;
      String slug = null;
      String author = null;
      String website = null;
      String provider = null;
      String appShortDescription = null;
      String appLongDescription = null;
      List features = null;
      boolean requireMicroG = false;
      JsonElement installedVersionRange = null;
      String icon = null;
      String iconLarge = null;
      String latestVersion = null;
      String updatedAt = null;
      List downloads = null;
      boolean shouldDecode = true;

      while(shouldDecode) {
         // Indices can arrive in any order and can repeat; a repeat overwrites the local and sets
         // the same bit again, so the mask is unchanged.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
            // -1 means no elements remain; any index outside 0..15 throws UnknownFieldException with
            // that index.
            case -1:
               shouldDecode = false;
               break;
            case 0:
               appName = composite.decodeStringElement(descriptor, 0);
               // Element i sets bit 1 << i, so index 4 gives 16 and index 15 gives 32768; a mask
               // of 65535 means all 16 elements were read.
               mask |= 1;
               break;
            case 1:
               androidPackageName = composite.decodeStringElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               slug = composite.decodeStringElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               author = composite.decodeStringElement(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               // website, provider and installedVersionRange are decoded through
               // decodeNullableSerializableElement with their serializer and the value read so far;
               // the other strings go through decodeStringElement.
               website = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, website);
               mask |= 16;
               break;
            case 5:
               provider = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, provider);
               mask |= 32;
               break;
            case 6:
               appShortDescription = composite.decodeStringElement(descriptor, 6);
               mask |= 64;
               break;
            case 7:
               appLongDescription = composite.decodeStringElement(descriptor, 7);
               mask |= 128;
               break;
            case 8:
               // Uses the same child serializer that childSerializers returns at index 8, and
               // passes the list read so far as the previous value.
               features = (List)composite.decodeSerializableElement(descriptor, 8, (KSerializer)childSerializers[8].getValue(), features);
               mask |= 256;
               break;
            case 9:
               requireMicroG = composite.decodeBooleanElement(descriptor, 9);
               mask |= 512;
               break;
            case 10:
               installedVersionRange = (JsonElement)composite.decodeNullableSerializableElement(descriptor, 10, JsonElementSerializer.INSTANCE, installedVersionRange);
               mask |= 1024;
               break;
            case 11:
               icon = composite.decodeStringElement(descriptor, 11);
               mask |= 2048;
               break;
            case 12:
               iconLarge = composite.decodeStringElement(descriptor, 12);
               mask |= 4096;
               break;
            case 13:
               latestVersion = composite.decodeStringElement(descriptor, 13);
               mask |= 8192;
               break;
            case 14:
               updatedAt = composite.decodeStringElement(descriptor, 14);
               mask |= 16384;
               break;
            case 15:
               // Decoded like features, but with the child serializer at index 15.
               downloads = (List)composite.decodeSerializableElement(descriptor, 15, (KSerializer)childSerializers[15].getValue(), downloads);
               mask |= 32768;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // After the mask, the values follow in element-index order from 0 to 15.
      return new AppV3Dto(mask, appName, androidPackageName, slug, author, website, provider, appShortDescription, appLongDescription, features, requireMicroG, installedVersionRange, icon, iconLarge, latestVersion, updatedAt, downloads);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the descriptor built in the static block, so every call gets the same instance.
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      // An element is skipped when it equals its default: "" for plain strings, null for website,
      // provider and installedVersionRange, EmptyList for the lists and false for requireMicroG.
      AppV3Dto value = (AppV3Dto)o;
      SerialDescriptor descriptor = AppV3DtoSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Only entries 8 and 15 of this lazy array are used, for the two list elements.
      Lazy[] childSerializers = AppV3Dto.childSerializers;
      // Fields holding their default value are only written when the format asks for defaults
      if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.appName, "")) {
         // Intrinsics.areEqual compares with equals and is null-tolerant; an appName of "" is left
         // out unless shouldEncodeElementDefault(descriptor, 0) returns true.
         composite.encodeStringElement(descriptor, 0, value.appName);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.androidPackageName, "")) {
         composite.encodeStringElement(descriptor, 1, value.androidPackageName);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.slug, "")) {
         composite.encodeStringElement(descriptor, 2, value.slug);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.author, "")) {
         composite.encodeStringElement(descriptor, 3, value.author);
      }

      // A null website is left out; a non-null one is written with the same StringSerializer that
      // deserialize reads it with.
      if (composite.shouldEncodeElementDefault(descriptor, 4) || value.website != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.website);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 5) || value.provider != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.provider);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.appShortDescription, "")) {
         composite.encodeStringElement(descriptor, 6, value.appShortDescription);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.appLongDescription, "")) {
         composite.encodeStringElement(descriptor, 7, value.appLongDescription);
      }

      // EmptyList equals any empty List, so an empty features list of any List type counts as the
      // default and is left out.
      if (composite.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.features, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(descriptor, 8, (KSerializer)childSerializers[8].getValue(), value.features);
      }

      // A true value is always written, while false is written only when the format asks for
      // defaults.
      if (composite.shouldEncodeElementDefault(descriptor, 9) || value.requireMicroG) {
         // The boolean is written with its element index and its value through
         // encodeBooleanElement.
         composite.encodeBooleanElement(descriptor, 9, value.requireMicroG);
      }

      // Written through JsonElementSerializer, the same serializer deserialize uses for index 10.
      if (composite.shouldEncodeElementDefault(descriptor, 10) || value.installedVersionRange != null) {
         composite.encodeNullableSerializableElement(descriptor, 10, JsonElementSerializer.INSTANCE, value.installedVersionRange);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(value.icon, "")) {
         composite.encodeStringElement(descriptor, 11, value.icon);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(value.iconLarge, "")) {
         composite.encodeStringElement(descriptor, 12, value.iconLarge);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(value.latestVersion, "")) {
         composite.encodeStringElement(descriptor, 13, value.latestVersion);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(value.updatedAt, "")) {
         composite.encodeStringElement(descriptor, 14, value.updatedAt);
      }

      // Handled the same way as features, using child serializer 15.
      if (composite.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(value.downloads, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(descriptor, 15, (KSerializer)childSerializers[15].getValue(), value.downloads);
      }

      // Closes the structure that beginStructure opened at the start of serialize.
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order here must match the element indices; 4, 5 and 10 are wrapped by getNullable,
      // matching the decodeNullableSerializableElement calls in deserialize.
      Lazy[] childSerializers = AppV3Dto.childSerializers;
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index 9 is BooleanSerializer, and indices 8 and 15 come from the lazy array, the same ones
      // deserialize and serialize use.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, (KSerializer)childSerializers[8].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer)childSerializers[15].getValue()};
   }

   static {
      // Created before the descriptor because the PluginGeneratedSerialDescriptor constructor
      // needs the serializer.
      AppV3DtoSerializer instance = new AppV3DtoSerializer();
      INSTANCE = instance;
      // The count 16 must equal the number of names added below, and their order fixes the indices
      // used in deserialize, serialize and childSerializers.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pelbetix.net.revancedmanager.data.remote.dto.AppV3Dto", instance, 16);
      // The second argument, true, marks each element as optional in the descriptor.
      serialDescriptor.addElement("appName", true);
      serialDescriptor.addElement("androidPackageName", true);
      serialDescriptor.addElement("slug", true);
      serialDescriptor.addElement("author", true);
      serialDescriptor.addElement("website", true);
      serialDescriptor.addElement("provider", true);
      serialDescriptor.addElement("appShortDescription", true);
      serialDescriptor.addElement("appLongDescription", true);
      serialDescriptor.addElement("features", true);
      serialDescriptor.addElement("requireMicroG", true);
      serialDescriptor.addElement("installedVersionRange", true);
      serialDescriptor.addElement("icon", true);
      serialDescriptor.addElement("iconLarge", true);
      serialDescriptor.addElement("latestVersion", true);
      serialDescriptor.addElement("updatedAt", true);
      serialDescriptor.addElement("downloads", true);
      // Stored last, after all 16 names have been added.
      descriptor = serialDescriptor;
   }
}
