/*
 * Provides many small two-argument bodies in one Function2 class, chosen by the final kind byte
 * that is fixed when the object is built. For most kinds, invoke treats the first argument as the
 * Composer and the second as the changed flags. It then either emits one piece of UI (a surface, a
 * screen, a line of text or an icon) or calls skipToGroupEnd. Kinds 2 and 3 are instead
 * string-joining steps that take and return an accumulator. The MoreVert, Clear, Search, Settings
 * and Description icons are built on first use and kept in static cached fields on their holder
 * classes. Every later call of any instance reads those fields, which is the only state shared
 * between calls.
 */
package unnamed;

import com.pelbetix.net.revancedmanager.R;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Compose content lambdas and string-joining helpers, selected by kind.
public final class ComposeSlotLambda implements Function2 {
    /**
     * Selects the branch taken in invoke. Any value outside 0 to 28, negative bytes included, falls
     * to the default branch, which draws the same content as kind 6.
     */
    public final byte kind;

    /**
     * Stores the selector unchanged. Because the field is final, an instance can never move to
     * another branch after it is constructed.
     */
    public ComposeSlotLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Discards its argument and fixes kind at 1. Overload resolution matters here: an int literal
     * such as new ComposeSlotLambda(6) binds to this constructor and gives kind 1, so a caller
     * wanting kind 6 must write new ComposeSlotLambda((byte) 6) to reach the byte constructor.
     */
    public ComposeSlotLambda(int ignored) {
        this.kind = 1;
    }

    /**
     * The result type depends on kind. Kind 2 returns a String, kind 3 returns the same
     * StringBuilder it was given, and every other kind returns Unit.INSTANCE. The casts must match
     * the kind or a ClassCastException is thrown. Where second is unboxed to int, a null second throws
     * a NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {

        // Each case ends in its own return statement, so control never falls through from one kind
        // into the next. A new case must also return, or it would run into the following branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                // The shouldExecute check reads only the low two bits of changed. For example,
                // changed = 6 gives 6 & 3 = 2, so the second argument is false, and changed = 7
                // gives 3, so it is true. Bit 0 is passed on its own as changed & 1.
                int changed = (int) second;
                // Runs the content unless the composer can skip this group.
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // Kind 0 draws a surface sized by SizeModifiers.FILL_MAX_SIZE and coloured
                    // with the background entry of ThemeValues.colors(composer), with
                    // AppInstallUiKt.defaultBorder as the border. The colour is read again on
                    // every executing pass, not stored in this object.
                    ComposeLayouts.surface(SizeModifiers.FILL_MAX_SIZE,
                            null,
                            ThemeValues.colors(composer).background,
                            0L,
                            0f,
                            AppInstallUiKt.defaultBorder,
                            composer,
                            12582918,
                            122);

                } else {

                    // Every branch that calls shouldExecute calls skipToGroupEnd when it returns
                    // false. Keep that pairing when adding a kind.
                    composer.skipToGroupEnd();

                }

                // The result is Unit.INSTANCE whether the surface was drawn or the group was
                // skipped, so the return value cannot tell a caller which path was taken.
                return Unit.INSTANCE;
            }


            case 1: {
                Composer composer = (Composer) first;

                // Unlike kind 15, this branch never reads second and makes no shouldExecute call,
                // so AppBlocScreen runs on every invocation. It is given
                // Composer.updateChangedFlags(1) here, where kind 15 passes 0.
                AppBlocScreen.AppBlocScreen(Composer.updateChangedFlags(1), composer);

                return Unit.INSTANCE;

            }
            case 2: {
                // Kind 2 is one step of joining coroutine context elements into a single
                // comma-separated string, with the text built so far passed in as acc. A null acc
                // throws a NullPointerException at isEmpty.
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Worked example: acc "" with an element whose text is "A" returns "A". A second
                // call with acc "A" and element "B" returns "A, B". A null element throws when acc
                // is empty, because toString is called on it. When acc is not empty,
                // StringBuilder.append(Object) writes the text "null" instead.
                return acc.isEmpty()?element.toString(): new StringBuilder(acc).append(", ").append(element).toString();

            }
            
            case 3: {
                // Kind 3 appends to the caller's builder in place and returns that same instance,
                // so successive calls collect every item in one buffer without copying.
                StringBuilder builder = (StringBuilder) first;
                ModifierChainElement item = (ModifierChainElement) second;
                // A separator is written only once the builder holds more than one character. For
                // example, a builder holding just "[" gets item a with no comma, giving "[a". The
                // next item b then sees length 2 and gives "[a, b". An empty builder also gets no
                // separator.
                if (builder.length() > 1) builder.append(", ");
                // append(Object) writes the item's toString text, or "null" for a null item, so a
                // null entry does not throw here.
                builder.append(item);
                return builder;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = (int) second;
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 5:{
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 6:{
                // Kind 6 and the default branch hold the same body written twice. Editing only one
                // leaves the other as it was, so keep them in step if both are meant to draw the
                // same back arrow.
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // The back-arrow vector comes from ArrowBackIcon.get(), unlike the MoreVert,
                    // Clear, Search, Settings and Description vectors, which this class builds
                    // itself and stores in their cached fields.
                    ImageVector imageVector = ArrowBackIcon.get();
                    // The content description is looked up from R.string.back through the composer
                    // on each executing pass, so it is never kept on this object.
                    String description = StringResources.string(R.string.back, composer);

                    ComposeLayouts.icon(imageVector, description, null, 0L, composer, 0, 12);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = (int) second;
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // On the first executing pass of any instance the cached field is null and the
                    // block below builds the vector. Later passes, from this or any other
                    // ComposeSlotLambda, reuse the stored instance.
                    ImageVector imageVector = MoreVertIcon.cached;

                    // Build the icon once and cache it.
                    if (imageVector == null) {

                        // The builder is named "Filled.MoreVert", and all four size arguments are
                        // 24.0f, matching the 0 to 24 coordinate range used by the path points
                        // below. The remaining arguments are the same list the other built icons
                        // in this class pass.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int fillType = VectorKt.DEFAULT_FILL_TYPE;

                        // Every subpath of this vector is filled with a SolidColor of
                        // ColorValue.BLACK. The fillType local is not passed to addPath.
                        SolidColor solidColor = new SolidColor(ColorValue.BLACK);

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);

                        // This first dot is traced as four quarter curves. Starting at (12, 8),
                        // the relative curve ends at (14, 6), and the three reflective curves end
                        // at (12, 4), (10, 6) and back at (12, 8). That makes a circle of radius 2
                        // around (12, 6).
                        pathBuilder.moveTo(12.0f, 8.0f);

                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);

                        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);

                        pathBuilder.close();

                        // The second dot uses the same four-curve pattern from (12, 10). It passes
                        // (10, 12), (12, 14) and (14, 12) before returning, giving a radius-2
                        // circle around the centre (12, 12).
                        pathBuilder.moveTo(12.0f, 10.0f);

                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);

                        pathBuilder.close();

                        // The third dot starts at (12, 16) and runs through (10, 18), (12, 20) and
                        // (14, 18), giving a radius-2 circle around (12, 18). The three dots are
                        // stacked on the vertical line x = 12.
                        pathBuilder.moveTo(12.0f, 16.0f);

                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);

                        pathBuilder.close();

                        // The path data must be attached to the builder before build() is called,
                        // or the vector is built without it.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

                        // build() turns the collected path into the immutable ImageVector that is
                        // then cached and drawn.
                        imageVector = imageVectorBuilder.build();

                        // The field is written only after build() returns. If building throws, the
                        // cache stays null and the next pass tries again rather than keeping a
                        // half-built vector. The same order holds for the other cached icons in
                        // this class.
                        MoreVertIcon.cached = imageVector;
                    }

                    // The description comes from R.string.app_details_more. It is resolved on
                    // every executing pass, even when the vector itself came from the cache.
                    String description = StringResources.string(R.string.app_details_more, composer);
                    ComposeLayouts.icon(imageVector, description, null, 0L, composer, 0, 12);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 8:{
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // Kinds 8 to 11 have the same shape and differ only in the resource read:
                    // share_app, copy_package_name, open_website and open_app_page. Each passes no
                    // style and uses the plain-text trailing values.
                    String text = StringResources.string(R.string.share_app, composer);

                    // Every TextComposables.text call in this class that passes a null style ends
                    // with 262142.
                    // Calls that pass a style end with 131070, which is 131072 less. Keep that
                    // trailing value in step with the style argument.
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            0,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This is the copy_package_name label, drawn exactly like kind 8 apart from
                    // the resource.
                    String text = StringResources.string(R.string.copy_package_name, composer);

                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            0,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This is the open_website label. Its arguments match kinds 8, 9 and 11 one
                    // for one.
                    String text = StringResources.string(R.string.open_website, composer);

                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            0,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 11:{

                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This is the open_app_page label, the last of the four plain menu-style
                    // texts.
                    String text = StringResources.string(R.string.open_app_page, composer);

                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            0,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 12: {

                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;

            }
            case 13:{
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This title comes from R.string.update_prompt_title and is drawn with the
                    // headline style described below.
                    String title = StringResources.string(R.string.update_prompt_title, composer);
                    // The style is taken from ThemeValues.typography. Kinds 13 and 14 use its
                    // headline, kind 16 uses body, and kind 23 uses title.
                    TextStyle style = ThemeValues.typography(composer).headline;
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            composer,
                            0,
                            0,
                            131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 14 : {
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // Kind 14 repeats kind 13 with R.string.app_source_title, so both titles share
                    // the headline style and the styled trailing value 131070.
                    String title = StringResources.string(R.string.app_source_title, composer);
                    TextStyle style = ThemeValues.typography(composer).headline;
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            composer,
                            0,
                            0,
                            131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15:
            {
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    AppBlocScreen.AppBlocScreen(0, composer);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;

            }
            case 16: {

                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // The search_apps text uses the body style rather than headline, but it still
                    // passes a style, so it keeps the styled trailing value 131070.
                    String title = StringResources.string(R.string.search_apps, composer);
                    TextStyle style = ThemeValues.typography(composer).body;
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 17: {

                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // Kind 17 draws the same back-arrow vector as kind 6 and the default branch.
                    // It labels the vector with R.string.search_close and sizes it with
                    // SizeModifiers.size(Modifier.Companion, 20f) instead of passing null.
                    ImageVector icon = ArrowBackIcon.get();
                    String description = StringResources.string(R.string.search_close, composer);
                    long color = 0;
                    // In this class, the last ComposeLayouts.icon argument is 12 when both the third and fourth
                    // arguments are null/0. It is 8 when only the fourth is 0, as here, and 4 when
                    // only the third is null (kind 27). Adjust it if either of those arguments
                    // changes. The fifth-from-last value 384 appears only alongside the non-null
                    // third argument.
                    ComposeLayouts.icon(icon, description, SizeModifiers.size(Modifier.Companion, 20f), color, composer, 384, 8);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }


            case 18: {

                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    // On the first executing pass this field is null and the Clear vector is
                    // built. After that the stored vector is reused by every instance.
                    ImageVector imageVector = ClearIcon.cached;

                    // The check, build and store follow the same pattern as kind 7, but the result
                    // is cached in ClearIcon.cached.
                    if (imageVector == null) {

                        // The builder is named "Filled.Clear", with the same 24.0f sizes and
                        // trailing arguments as the other built icons.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int fillType = VectorKt.DEFAULT_FILL_TYPE;

                        SolidColor solidColor = new SolidColor(ColorValue.BLACK);

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);


                        // The path is a cross of twelve straight segments. Each arm is 1.41 units
                        // wide at the corners. For example, (19, 6.41) to (17.59, 5) is the
                        // top-right step. The inner corners (12, 10.59), (10.59, 12), (12, 13.41)
                        // and (13.41, 12) each sit 1.41 from the centre (12, 12).
                        pathBuilder.moveTo(19.0f, 6.41f);
                        
                        pathBuilder.lineTo(17.59f, 5.0f);
                        
                        pathBuilder.lineTo(12.0f, 10.59f);
                       
                        pathBuilder.lineTo(6.41f, 5.0f);
                        
                        pathBuilder.lineTo(5.0f, 6.41f);
                        
                        pathBuilder.lineTo(10.59f, 12.0f);

                        pathBuilder.lineTo(5.0f, 17.59f);

                        pathBuilder.lineTo(6.41f, 19.0f);

                        pathBuilder.lineTo(12.0f, 13.41f);

                        pathBuilder.lineTo(17.59f, 19.0f);

                        pathBuilder.lineTo(19.0f, 17.59f);

                        pathBuilder.lineTo(13.41f, 12.0f);

                        pathBuilder.close();

                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

                        imageVector = imageVectorBuilder.build();

                        // This is stored only after build() returns, as in kind 7.
                        ClearIcon.cached = imageVector;
                    }


                    // This description comes from R.string.clear_search. Its size modifier and
                    // trailing 384 and 8 match kind 17, because both pass a modifier and a zero
                    // tint.
                    String description = StringResources.string(R.string.clear_search, composer);
                    long color = 0;
                    ComposeLayouts.icon(imageVector, description, SizeModifiers.size(Modifier.Companion, 20f), color, composer, 384, 8);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }


            case 19:{
                
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This is cached in SearchIcon.cached and built once, like the other icons.
                    ImageVector imageVector = SearchIcon.cached;

                    if (imageVector == null) {

                        // The builder is named "Filled.Search", with the same sizes and trailing
                        // arguments as the other built icons.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int fillType = VectorKt.DEFAULT_FILL_TYPE;

                        SolidColor solidColor = new SolidColor(ColorValue.BLACK);

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);

                        
                        // The outer subpath traces the lens and the handle together. Relative
                        // steps take (15.5, 14) to (14.71, 14) and (14.43, 13.73). The curves then
                        // pass through (16, 9.5), (9.5, 3), (3, 9.5) and (9.5, 16), a circle of
                        // radius 6.5 around (9.5, 9.5). The path continues through (14, 15.5) and
                        // (19, 20.49) to (20.49, 19), and the last relative step returns to (15.5,
                        // 14).
                        pathBuilder.moveTo(15.5f, 14.0f);
                        
                        pathBuilder.horizontalLineToRelative(-0.79f);
                        
                        pathBuilder.lineToRelative(-0.28f, -0.27f);
                        
                        pathBuilder.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        
                        pathBuilder.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);

                        pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        
                        pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        
                        pathBuilder.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        
                        pathBuilder.lineToRelative(0.27f, 0.28f);

                        pathBuilder.verticalLineToRelative(0.79f);

                        pathBuilder.lineToRelative(5.0f, 4.99f);

                        pathBuilder.lineTo(20.49f, 19.0f);
                        
                        pathBuilder.lineToRelative(-4.99f, -5.0f);
                        
                        pathBuilder.close();
                        
                        // The second subpath is the inner edge of the lens. It runs from (9.5, 14)
                        // through (5, 9.5), (9.5, 5) and (14, 9.5) back to its start, a circle of
                        // radius 4.5 around the same centre as the outer ring.
                        pathBuilder.moveTo(9.5f, 14.0f);

                        pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);

                        pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);

                        pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);

                        pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        
                        pathBuilder.close();

                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

                        imageVector = imageVectorBuilder.build();

                        SearchIcon.cached = imageVector;
                    }

                    // This description comes from R.string.search_label. The icon is drawn at the
                    // same size and with the same trailing values as kinds 17, 18, 20 and 21.
                    String description = StringResources.string(R.string.search_label, composer);
                    long color = 0;
                    ComposeLayouts.icon(imageVector, description, SizeModifiers.size(Modifier.Companion, 20f), color, composer, 384, 8);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 20:{

                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This kind builds no icon here; the vector comes from RefreshIcon.get().
                    ImageVector imageVector = RefreshIcon.get();
                    // This description comes from R.string.refresh. The rest of the call repeats
                    // kind 19, so only the vector source and the string differ.
                    String description = StringResources.string(R.string.refresh, composer);
                    long color = 0;
                    ComposeLayouts.icon(imageVector, description, SizeModifiers.size(Modifier.Companion, 20f), color, composer, 384, 8);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }


            case 21:{
                
                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This is cached in SettingsIcon.cached. The path below is long, so building it
                    // once avoids repeating it on every pass.
                    ImageVector imageVector = SettingsIcon.cached;

                    if (imageVector == null) {

                        // The builder is named "Filled.Settings", with the same sizes and trailing
                        // arguments as the other built icons.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int fillType = VectorKt.DEFAULT_FILL_TYPE;

                        SolidColor solidColor = new SolidColor(ColorValue.BLACK);

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        
                        // The outer subpath is the gear's toothed rim, drawn with mixed relative
                        // and absolute steps around the centre. It ends with an explicit lineTo
                        // back to the start point (19.14, 12.94) before close, so the last segment
                        // is fixed and does not depend on close.
                        pathBuilder.moveTo(19.14f, 12.94f);
                        
                        pathBuilder.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        
                        pathBuilder.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        
                        pathBuilder.lineToRelative(2.03f, -1.58f);
                        
                        pathBuilder.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        
                        pathBuilder.lineToRelative(-1.92f, -3.32f);
                        
                        pathBuilder.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        
                        pathBuilder.lineToRelative(-2.39f, 0.96f);
                        
                        pathBuilder.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        
                        pathBuilder.lineTo(14.4f, 2.81f);
                       
                        pathBuilder.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        
                        pathBuilder.horizontalLineToRelative(-3.84f);

                        pathBuilder.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);

                        pathBuilder.lineTo(9.25f, 5.35f);

                        pathBuilder.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);

                        pathBuilder.lineTo(5.24f, 5.33f);

                        pathBuilder.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);

                        pathBuilder.lineTo(2.74f, 8.87f);

                        pathBuilder.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);

                        pathBuilder.lineToRelative(2.03f, 1.58f);

                        pathBuilder.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);

                        pathBuilder.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);

                        pathBuilder.lineToRelative(-2.03f, 1.58f);
                        
                        pathBuilder.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        
                        pathBuilder.lineToRelative(1.92f, 3.32f);

                        pathBuilder.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);

                        pathBuilder.lineToRelative(2.39f, -0.96f);

                        pathBuilder.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);

                        pathBuilder.lineToRelative(0.36f, 2.54f);

                        pathBuilder.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);

                        pathBuilder.horizontalLineToRelative(3.84f);

                        pathBuilder.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);

                        pathBuilder.lineToRelative(0.36f, -2.54f);

                        pathBuilder.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);

                        pathBuilder.lineToRelative(2.39f, 0.96f);

                        pathBuilder.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);

                        pathBuilder.lineToRelative(1.92f, -3.32f);

                        pathBuilder.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);

                        pathBuilder.lineTo(19.14f, 12.94f);

                        pathBuilder.close();
                        
                        // The inner subpath is the hub. It runs from (12, 15.6) to (8.4, 12), (12,
                        // 8.4) and (15.6, 12), and the absolute reflective curve ends back at (12,
                        // 15.6). That is a circle of radius 3.6 around (12, 12).
                        pathBuilder.moveTo(12.0f, 15.6f);

                        pathBuilder.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);

                        pathBuilder.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);

                        pathBuilder.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);

                        pathBuilder.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);

                        pathBuilder.close();

                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

                        imageVector = imageVectorBuilder.build();

                        // This is stored after build() returns, like the other cached icons.
                        SettingsIcon.cached = imageVector;
                    }
                    // The description comes from R.string.settings, the same resource that kind 23
                    // draws as a heading.
                    String description = StringResources.string(R.string.settings, composer);
                    long color = 0;
                    ComposeLayouts.icon(imageVector, description, SizeModifiers.size(Modifier.Companion, 20f), color, composer, 384, 8);


                } else {
                    composer.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;

            }


            case 22:{

                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // KeyboardArrowUpIcon.get() supplies the vector. Like kind 6, this passes a
                    // null modifier and a zero tint, so the trailing values are 0 and 12.
                    ImageVector icon = KeyboardArrowUpIcon.get();
                    long tint = 0L;
                    String description = StringResources.string(R.string.scroll_to_top, composer);
                    ComposeLayouts.icon(icon, description, null, tint , composer, 0, 12);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            case 23: {
                Composer composer = (Composer) first;
                int changed = (int) second;
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // The same R.string.settings resource used as the icon label in kind 21 is
                    // drawn here as visible heading text, with the title style from the theme
                    // typography.
                    String text = StringResources.string(R.string.settings, composer);
                    TextStyle style = ThemeValues.typography(composer).title;
                    // Passing FontWeight.SEMI_BOLD as the fifth argument lowers the last value by a
                    // further 64, from 131070 to 131006. The value 1572864 is passed only alongside
                    // it. Change these together.
                    TextComposables.text(text, null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            composer,
                            1572864,
                            0,
                            131006);
                } else {
                    composer.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }


            case 24: {
                Composer composer = (Composer) first;
                int changed = (int) second;
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    // Kinds 24, 25 and 26 are plain unstyled texts. This one reads
                    // settings_reset_confirm_title and keeps the null-style trailing value 262142.
                    String text = StringResources.string(R.string.settings_reset_confirm_title, composer);
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            0,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }

            case 25: {
                Composer composer = (Composer) first;
                int changed = (int) second;
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    // This is the reset confirmation message, which differs from kind 24 only in
                    // the resource read.
                    String text = StringResources.string(R.string.settings_reset_confirm_message, composer);
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            0,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }

            case 26: {
                Composer composer = (Composer) first;
                int changed = (int) second;
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    // This reads settings_clear_cache_confirm_title, with arguments otherwise
                    // identical to kinds 24 and 25.
                    String text = StringResources.string(R.string.settings_clear_cache_confirm_title, composer);
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer,
                            0,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }

            case 27: {
                Composer composer = (Composer) first;
                int changed = (int) second;
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    // This is cached in DescriptionIcon.cached and built once.
                    ImageVector imageVector = DescriptionIcon.cached;

                    if (imageVector == null) {
                        // The builder is named "Filled.Description", with the same sizes and
                        // trailing arguments as the other built icons.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        
                        int fillType = VectorKt.DEFAULT_FILL_TYPE;
                        
                        SolidColor solidColor = new SolidColor(ColorValue.BLACK);
                        
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        
                        // The page outline runs from (14, 2) left to (6, 2) and curves to (4.01,
                        // 4). It goes down to (4, 20), curves to (5.99, 22), and runs across to
                        // (18, 22), then curves to (20, 20) and up to (20, 8). The final relative
                        // step (-6, -6) closes the cut corner back at (14, 2).
                        pathBuilder.moveTo(14.0f, 2.0f);
                        
                        pathBuilder.lineTo(6.0f, 2.0f);

                        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);

                        pathBuilder.lineTo(4.0f, 20.0f);

                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);

                        pathBuilder.lineTo(18.0f, 22.0f);

                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.lineTo(20.0f, 8.0f);

                        pathBuilder.lineToRelative(-6.0f, -6.0f);

                        pathBuilder.close();

                        // This is the lower bar of the page, a rectangle from x 8 to 16 and y 16
                        // to 18. It is drawn as a line left, a rise of 2, a run of 8 and a drop of
                        // 2.
                        pathBuilder.moveTo(16.0f, 18.0f);

                        pathBuilder.lineTo(8.0f, 18.0f);

                        pathBuilder.verticalLineToRelative(-2.0f);

                        pathBuilder.horizontalLineToRelative(8.0f);

                        pathBuilder.verticalLineToRelative(2.0f);

                        pathBuilder.close();

                        // This is the upper bar, the same 8 by 2 rectangle moved up four units to
                        // span y 12 to 14.
                        pathBuilder.moveTo(16.0f, 14.0f);

                        pathBuilder.lineTo(8.0f, 14.0f);

                        pathBuilder.verticalLineToRelative(-2.0f);

                        pathBuilder.horizontalLineToRelative(8.0f);

                        pathBuilder.verticalLineToRelative(2.0f);

                        pathBuilder.close();

                        // This is the folded-corner triangle with vertices (13, 9), (13, 3.5) and
                        // (18.5, 9). An explicit lineTo returns to (13, 9) before close.
                        pathBuilder.moveTo(13.0f, 9.0f);

                        pathBuilder.lineTo(13.0f, 3.5f);

                        pathBuilder.lineTo(18.5f, 9.0f);

                        pathBuilder.lineTo(13.0f, 9.0f);

                        pathBuilder.close();

                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

                        imageVector = imageVectorBuilder.build();

                        DescriptionIcon.cached = imageVector;
                    }

                    // The description comes from R.string.debug_view_logs. This is the only icon
                    // in this class that takes its tint from the theme rather than passing 0L.
                    String text = StringResources.string(R.string.debug_view_logs, composer);
                    // The tint is the secondaryText colour of ThemeValues.colors.
                    // Because the fourth argument is set here, only the null third argument is
                    // marked, so the last argument is 4.
                    long tint = ThemeValues.colors(composer).secondaryText;
                    ComposeLayouts.icon(imageVector, text, null, tint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }

            case 28: {
                Composer composer = (Composer) first;
                int changed = (int) second;
                // This follows the same shouldExecute and skipToGroupEnd pattern as the other
                // text kinds.
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // The heading comes from R.string.debug_logs_title and is drawn unstyled, with
                    // the null-style trailing value 262142.
                    String text = StringResources.string(R.string.debug_logs_title, composer);

                    TextComposables.text(text, null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0,
                            false, 0, 0, null,
                            composer, 0,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }


            default:{

                Composer composer = (Composer) first;
                int changed = (int) second;

                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This is the same ArrowBackIcon.get() and R.string.back pair as kind 6. Any
                    // kind number with no case of its own, including a new one above 28, quietly
                    // draws this back arrow instead of failing.
                    ImageVector imageVector = ArrowBackIcon.get();
                    String description = StringResources.string(R.string.back, composer);

                    ComposeLayouts.icon(imageVector, description, null, 0L, composer, 0, 12);

                } else {

                    composer.skipToGroupEnd();

                }

                return Unit.INSTANCE;

            }
            
        }
    }
}
