package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes AppV3Dto as 16 elements; index i in b and d is the i-th name registered in the
 * static block.
 */
public final class AppV3DtoSerializer implements kr0 {
   public static final AppV3DtoSerializer INSTANCE;
   private static final kg2 descriptor;

   @Override
   public final Object b(j60 decoder) {
      kg2 descriptor = AppV3DtoSerializer.descriptor;
      vz composite = decoder.A(descriptor);
      g81[] childSerializers = AppV3Dto.childSerializers;
      // Bit mask of the fields that were present in the input
      int mask = 0;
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
      n11 installedVersionRange = null;
      String icon = null;
      String iconLarge = null;
      String latestVersion = null;
      String updatedAt = null;
      List downloads = null;
      boolean shouldDecode = true;

      // Each element read sets bit 1 << index, e.g. appName plus features gives 1 | 256 = 257. A
      // repeated element is read again and its bit just stays set.
      while(shouldDecode) {
         int index = composite.h(descriptor);
         switch(index) {
            // -1 means no elements remain; any index outside 0..15 throws j03 with that index.
            case -1:
               shouldDecode = false;
               break;
            case 0:
               appName = composite.m(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               androidPackageName = composite.m(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               slug = composite.m(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               author = composite.m(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               // website, provider and installedVersionRange are decoded through g with their
               // serializer and the value read so far; the other strings go through m.
               website = (String)composite.g(descriptor, 4, um2.a, website);
               mask |= 16;
               break;
            case 5:
               provider = (String)composite.g(descriptor, 5, um2.a, provider);
               mask |= 32;
               break;
            case 6:
               appShortDescription = composite.m(descriptor, 6);
               mask |= 64;
               break;
            case 7:
               appLongDescription = composite.m(descriptor, 7);
               mask |= 128;
               break;
            case 8:
               // The list serializers for elements 8 and 15 come from AppV3Dto.childSerializers
               // and are fetched only when that element appears.
               features = (List)composite.u(descriptor, 8, (v51)childSerializers[8].getValue(), features);
               mask |= 256;
               break;
            case 9:
               requireMicroG = composite.r(descriptor, 9);
               mask |= 512;
               break;
            case 10:
               installedVersionRange = (n11)composite.g(descriptor, 10, l11.a, installedVersionRange);
               mask |= 1024;
               break;
            case 11:
               icon = composite.m(descriptor, 11);
               mask |= 2048;
               break;
            case 12:
               iconLarge = composite.m(descriptor, 12);
               mask |= 4096;
               break;
            case 13:
               latestVersion = composite.m(descriptor, 13);
               mask |= 8192;
               break;
            case 14:
               updatedAt = composite.m(descriptor, 14);
               mask |= 16384;
               break;
            case 15:
               downloads = (List)composite.u(descriptor, 15, (v51)childSerializers[15].getValue(), downloads);
               mask |= 32768;
               break;
            default:
               throw new j03(index);
         }
      }

      // Ends the structure; it has to come after the loop and before the object is built.
      composite.p(descriptor);
      // Elements never read leave their local at null or false, and the mask passed along records
      // which ones were read.
      return new AppV3Dto(mask, appName, androidPackageName, slug, author, website, provider, appShortDescription, appLongDescription, features, requireMicroG, installedVersionRange, icon, iconLarge, latestVersion, updatedAt, downloads);
   }

   @Override
   public final kg2 c() {
      return descriptor;
   }

   @Override
   public final void d(eq encoder, Object o) {
      // An element is skipped when it equals its default: "" for plain strings, null for website,
      // provider and installedVersionRange, yg0.f for the lists and false for requireMicroG.
      AppV3Dto value = (AppV3Dto)o;
      kg2 descriptor = AppV3DtoSerializer.descriptor;
      eq composite = encoder.m(descriptor);
      g81[] childSerializers = AppV3Dto.childSerializers;
      // Fields holding their default value are only written when the format asks for defaults
      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.appName, "")) {
         composite.O(descriptor, 0, value.appName);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.androidPackageName, "")) {
         composite.O(descriptor, 1, value.androidPackageName);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.slug, "")) {
         composite.O(descriptor, 2, value.slug);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.author, "")) {
         composite.O(descriptor, 3, value.author);
      }

      if (composite.k0(descriptor) || value.website != null) {
         composite.J(descriptor, 4, um2.a, value.website);
      }

      if (composite.k0(descriptor) || value.provider != null) {
         composite.J(descriptor, 5, um2.a, value.provider);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.appShortDescription, "")) {
         composite.O(descriptor, 6, value.appShortDescription);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.appLongDescription, "")) {
         composite.O(descriptor, 7, value.appLongDescription);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.features, yg0.f)) {
         composite.K(descriptor, 8, (v51)childSerializers[8].getValue(), value.features);
      }

      if (composite.k0(descriptor) || value.requireMicroG) {
         // The boolean is written as an element index followed by its value, unlike the other
         // calls that take both at once.
         composite.B(descriptor, 9);
         composite.x(value.requireMicroG);
      }

      if (composite.k0(descriptor) || value.installedVersionRange != null) {
         composite.J(descriptor, 10, l11.a, value.installedVersionRange);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.icon, "")) {
         composite.O(descriptor, 11, value.icon);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.iconLarge, "")) {
         composite.O(descriptor, 12, value.iconLarge);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.latestVersion, "")) {
         composite.O(descriptor, 13, value.latestVersion);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.updatedAt, "")) {
         composite.O(descriptor, 14, value.updatedAt);
      }

      if (composite.k0(descriptor) || !Intrinsics.areEqual(value.downloads, yg0.f)) {
         composite.K(descriptor, 15, (v51)childSerializers[15].getValue(), value.downloads);
      }

      composite.Q(descriptor);
   }

   @Override
   public final v51[] a() {
      // The order here must match the element indices; 4, 5 and 10 are wrapped by wv.C, matching
      // the g calls in b.
      g81[] childSerializers = AppV3Dto.childSerializers;
      um2 stringSerializer = um2.a;
      v51[] serializers = new v51[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, wv.C(stringSerializer), wv.C(stringSerializer), stringSerializer, stringSerializer, (v51)childSerializers[8].getValue(), xn.a, wv.C(l11.a), stringSerializer, stringSerializer, stringSerializer, stringSerializer, (v51)childSerializers[15].getValue()};
      return serializers;
   }

   static {
      AppV3DtoSerializer instance = new AppV3DtoSerializer();
      INSTANCE = instance;
      // The count 16 must equal the number of names added below, and their order fixes the indices
      // used in b, d and a.
      mz1 serialDescriptor = new mz1("com.pelbetix.net.revancedmanager.data.remote.dto.AppV3Dto", instance, 16);
      // true marks every element optional, so no element is required in the input.
      serialDescriptor.l("appName", true);
      serialDescriptor.l("androidPackageName", true);
      serialDescriptor.l("slug", true);
      serialDescriptor.l("author", true);
      serialDescriptor.l("website", true);
      serialDescriptor.l("provider", true);
      serialDescriptor.l("appShortDescription", true);
      serialDescriptor.l("appLongDescription", true);
      serialDescriptor.l("features", true);
      serialDescriptor.l("requireMicroG", true);
      serialDescriptor.l("installedVersionRange", true);
      serialDescriptor.l("icon", true);
      serialDescriptor.l("iconLarge", true);
      serialDescriptor.l("latestVersion", true);
      serialDescriptor.l("updatedAt", true);
      serialDescriptor.l("downloads", true);
      descriptor = serialDescriptor;
   }
}
