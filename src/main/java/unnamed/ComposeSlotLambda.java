package unnamed;

import com.pelbetix.net.revancedmanager.R;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Compose content lambdas and string-joining helpers, selected by kind.
public final class ComposeSlotLambda implements Function2 {
    /**
     * Selects the branch taken in invoke. Any value outside 0 to 28, negative bytes included, falls to
     * the default branch, which draws the same content as kind 6.
     */
    public final byte kind;

    /**
     * Only this constructor lets the caller choose the kind.
     */
    public ComposeSlotLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * The argument is never read, so every instance built here has kind 1 whatever value is
     * passed.
     */
    public ComposeSlotLambda(int ignored) {
        this.kind = 1;
    }

    /**
     * The result type depends on kind. Kind 2 returns a String, kind 3 returns the same
     * StringBuilder it was given, and every other kind returns Unit.INSTANCE. The casts must match the
     * kind or a ClassCastException is thrown. Where second is unboxed to int, a null second throws
     * a NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {

        switch (this.kind) {
            case 0: {
                Composer capit = (Composer) first;
                // The shouldExecute check reads only the low two bits of changed. For example, changed = 6
                // gives 6 & 3 = 2, so the second argument is false, and changed = 7 gives 3, so it
                // is true. Bit 0 is passed on its own as changed & 1.
                int changed = (int) second;
                // Runs the content unless the composer can skip this group.
                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    ComposeLayouts.surface(SizeModifiers.FILL_MAX_SIZE,
                            null,
                            ThemeValues.colors(capit).background,
                            0L,
                            0f,
                            AppInstallUiKt.defaultBorder,
                            capit,
                            12582918,
                            122);

                } else {

                    // Every branch that calls shouldExecute calls skipToGroupEnd when it returns false. Keep that pairing
                    // when adding a kind.
                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }


            case 1: {
                Composer capit = (Composer) first;

                // Unlike kind 15, this branch never reads second and makes no shouldExecute call, so
                // AppBlocScreen runs on every invocation. It is given Composer.updateChangedFlags(1) here, where kind 15
                // passes 0.
                AppBlocScreen.AppBlocScreen(Composer.updateChangedFlags(1), capit);

                return Unit.INSTANCE;

            }
            // This is a fold step: acc is the text so far and element is the next item.
            case 2: {
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // The separator is added only when acc is non-empty. For example, "" and a give
                // "a", then "a" and b give "a, b". If an element's text is empty and acc is still
                // empty, acc stays empty and the next element gets no leading separator.
                return acc.isEmpty()?element.toString(): new StringBuilder(acc).append(", ").append(element).toString();

            }
            
            case 3: {
                // The builder is changed in place and the same instance is returned, so callers
                // see the appended text through their own reference.
                StringBuilder builder = (StringBuilder) first;
                Modifier item = (Modifier) second;
                // The separator is skipped while the builder holds at most one character. Starting
                // from "[", the first item gives "[a" with no comma, and the next gives "[a, b".
                // Starting from an empty builder, a one-character first item also leaves the
                // length at 1, so the second item gets no comma either.
                if (builder.length() > 1) builder.append(", ");
                builder.append(item);
                return builder;
            }
            case 4: {
                Composer capit = (Composer) first;
                int changed = (int) second;
                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 5:{
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 6:{
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This is the same icon and text as the default branch.
                    ImageVector imageVector = AppIcons.arrowBack();
                    String anObject = StringResources.string(R.string.back, capit);

                    ComposeLayouts.icon(imageVector, anObject, null, 0L, capit, 0, 12);

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 7: {
                Composer capit = (Composer) first;
                int changed = (int) second;
                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // The static field is read first, and the path is built only while it is still
                    // null.
                    ImageVector imageVector = AppIcons.moreVert;

                    // Build the icon once and cache it.
                    if (imageVector == null) {

                        // The vector is named "Filled.MoreVert" with 24 by 24 sizes. The path
                        // coordinates below are expressed in that 24-unit space.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int i = AppIcons.DEFAULT_FILL_TYPE;

                        SolidColor solidColor = new SolidColor(ThemeValues.color(0xFF000000));

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);

                        pathBuilder.moveTo(12.0f, 8.0f);

                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);

                        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);

                        pathBuilder.close();

                        pathBuilder.moveTo(12.0f, 10.0f);

                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);

                        pathBuilder.close();

                        pathBuilder.moveTo(12.0f, 16.0f);

                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);

                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);

                        pathBuilder.close();

                        // The path data must be attached to the builder before b() is called, or
                        // the vector is built without it.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

                        imageVector = imageVectorBuilder.build();

                        // The field is written only after b() returns. If building throws, the
                        // cache stays null and the next pass tries again rather than keeping a
                        // half-built vector. The same order holds for the other cached icons in
                        // this class.
                        AppIcons.moreVert = imageVector;
                    }

                    String anObject = StringResources.string(R.string.app_details_more, capit);
                    ComposeLayouts.icon(imageVector, anObject, null, 0L, capit, 0, 12);

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 8:{
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    String text = StringResources.string(R.string.share_app, capit);

                    // Every TextComposables.text call in this class that passes a null style ends with 262142.
                    // Calls that pass a style end with 131070, which is 131072 less. Keep that
                    // trailing value in step with the style argument.
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 9: {
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    String text = StringResources.string(R.string.copy_package_name, capit);

                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 10: {
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    String text = StringResources.string(R.string.open_website, capit);

                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 11:{

                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    String text = StringResources.string(R.string.open_app_page, capit);

                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;
            }
            case 12: {

                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;

            }
            case 13:{
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    String title = StringResources.string(R.string.update_prompt_title, capit);
                    // The style is taken from ThemeValues.typography(capit). Kinds 13
                    // and 14 use its headline, kind 16 uses body, and kind 23 uses title.
                    TextStyle style = ThemeValues.typography(capit).headline;
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            capit,
                            0,
                            0,
                            131070);
                } else {
                    capit.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 14 : {
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    String title = StringResources.string(R.string.app_source_title, capit);
                    TextStyle style = ThemeValues.typography(capit).headline;
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            capit,
                            0,
                            0,
                            131070);
                } else {
                    capit.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 15:
            {
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    AppBlocScreen.AppBlocScreen(0, capit);

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;

            }
            case 16: {

                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    String title = StringResources.string(R.string.search_apps, capit);
                    TextStyle style = ThemeValues.typography(capit).body;
                    TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, capit, 0, 0, 131070);
                } else {
                    capit.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 17: {

                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    ImageVector icon = AppIcons.arrowBack();
                    String acc = StringResources.string(R.string.search_close, capit);
                    long color = 0;
                    // In this class, the last ComposeLayouts.icon argument is 12 when both the third and fourth
                    // arguments are null/0. It is 8 when only the fourth is 0, as here, and 4 when
                    // only the third is null (kind 27). Adjust it if either of those arguments
                    // changes. The fifth-from-last value 384 appears only alongside the non-null
                    // third argument.
                    ComposeLayouts.icon(icon, acc, SizeModifiers.size(Modifier.Companion, 20f), color, capit, 384, 8);

                } else {
                    capit.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }


            case 18: {

                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    ImageVector imageVector = AppIcons.clear;

                    // The check, build and store follow the same pattern as kind 7, but the result
                    // is cached in AppIcons.clear.
                    if (imageVector == null) {

                        // "Filled.Clear" uses the same 24-unit size as the other built icons.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int i = AppIcons.DEFAULT_FILL_TYPE;

                        SolidColor solidColor = new SolidColor(ThemeValues.color(0xFF000000));

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);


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

                        // This is stored only after b() returns, as in kind 7.
                        AppIcons.clear = imageVector;
                    }


                    String acc = StringResources.string(R.string.clear_search, capit);
                    long color = 0;
                    ComposeLayouts.icon(imageVector, acc, SizeModifiers.size(Modifier.Companion, 20f), color, capit, 384, 8);

                } else {
                    capit.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }


            case 19:{
                
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This is cached in AppIcons.search and built once, like the other icons.
                    ImageVector imageVector = AppIcons.search;

                    if (imageVector == null) {

                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int i = AppIcons.DEFAULT_FILL_TYPE;

                        SolidColor solidColor = new SolidColor(ThemeValues.color(0xFF000000));

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);

                        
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
                        
                        pathBuilder.moveTo(9.5f, 14.0f);

                        pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);

                        pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);

                        pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);

                        pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        
                        pathBuilder.close();

                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

                        imageVector = imageVectorBuilder.build();

                        // This is written after the build completes, so a failed build leaves the
                        // field null.
                        AppIcons.search = imageVector;
                    }

                    String acc = StringResources.string(R.string.search_label, capit);
                    long color = 0;
                    // This passes the same 20f-sized third argument and the same trailing 384 and
                    // 8 as kinds 17, 18, 20 and 21.
                    ComposeLayouts.icon(imageVector, acc, SizeModifiers.size(Modifier.Companion, 20f), color, capit, 384, 8);

                } else {
                    capit.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 20:{

                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This kind builds no icon here; the vector comes from AppIcons.refresh().
                    ImageVector imageVector = AppIcons.refresh();
                    String acc = StringResources.string(R.string.refresh, capit);
                    long color = 0;
                    ComposeLayouts.icon(imageVector, acc, SizeModifiers.size(Modifier.Companion, 20f), color, capit, 384, 8);

                } else {
                    capit.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }


            case 21:{
                
                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    // This is cached in AppIcons.settings. The path below is long, so building it once avoids
                    // repeating it on every pass.
                    ImageVector settigs = AppIcons.settings;

                    if (settigs == null) {

                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int i = AppIcons.DEFAULT_FILL_TYPE;

                        SolidColor solidColor = new SolidColor(ThemeValues.color(0xFF000000));

                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        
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
                        
                        pathBuilder.moveTo(12.0f, 15.6f);

                        pathBuilder.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);

                        pathBuilder.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);

                        pathBuilder.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);

                        pathBuilder.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);

                        pathBuilder.close();

                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

                        settigs = imageVectorBuilder.build();

                        // This is stored after b() returns, like the other cached icons.
                        AppIcons.settings = settigs;
                    }
                    String acc = StringResources.string(R.string.settings, capit);
                    long color = 0;
                    ComposeLayouts.icon(settigs, acc, SizeModifiers.size(Modifier.Companion, 20f), color, capit, 384, 8);


                } else {
                    capit.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;

            }


            case 22:{

                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    ImageVector icon = AppIcons.arrowUpward();
                    long l = 0L;
                    String  acc = StringResources.string(R.string.scroll_to_top, capit);
                    // Both the third and fourth arguments are left at null/0, so the trailing
                    // value is 12.
                    ComposeLayouts.icon(icon, acc, null, l , capit, 0, 12);

                } else {
                    capit.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            case 23: {
                Composer capit = (Composer) first;
                int changed = (int) second;
                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    String text = StringResources.string(R.string.settings, capit);
                    TextStyle style = ThemeValues.typography(capit).title;
                    // Passing FontWeight.SEMI_BOLD as the fifth argument lowers the last value by a further 64,
                    // from 131070 to 131006. The value 1572864 is passed only alongside it. Change
                    // these together.
                    TextComposables.text(text, null, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            capit,
                            1572864,
                            0,
                            131006);
                } else {
                    capit.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }


            case 24: {
                Composer capit = (Composer) first;
                int changed = (int) second;
                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    String text = StringResources.string(R.string.settings_reset_confirm_title, capit);
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);
                } else {
                    capit.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }

            case 25: {
                Composer capit = (Composer) first;
                int changed = (int) second;
                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    String text = StringResources.string(R.string.settings_reset_confirm_message, capit);
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);
                } else {
                    capit.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }

            case 26: {
                Composer capit = (Composer) first;
                int changed = (int) second;
                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    String text = StringResources.string(R.string.settings_clear_cache_confirm_title, capit);
                    TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);
                } else {
                    capit.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }

            case 27: {
                Composer capit = (Composer) first;
                int changed = (int) second;
                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    // This is cached in AppIcons.description and built once.
                    ImageVector imageVector = AppIcons.description;

                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        
                        int i = AppIcons.DEFAULT_FILL_TYPE;
                        
                        SolidColor solidColor = new SolidColor(ThemeValues.color(0xFF000000));
                        
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        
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

                        pathBuilder.moveTo(16.0f, 18.0f);

                        pathBuilder.lineTo(8.0f, 18.0f);

                        pathBuilder.verticalLineToRelative(-2.0f);

                        pathBuilder.horizontalLineToRelative(8.0f);

                        pathBuilder.verticalLineToRelative(2.0f);

                        pathBuilder.close();

                        pathBuilder.moveTo(16.0f, 14.0f);

                        pathBuilder.lineTo(8.0f, 14.0f);

                        pathBuilder.verticalLineToRelative(-2.0f);

                        pathBuilder.horizontalLineToRelative(8.0f);

                        pathBuilder.verticalLineToRelative(2.0f);

                        pathBuilder.close();

                        pathBuilder.moveTo(13.0f, 9.0f);

                        pathBuilder.lineTo(13.0f, 3.5f);

                        pathBuilder.lineTo(18.5f, 9.0f);

                        pathBuilder.lineTo(13.0f, 9.0f);

                        pathBuilder.close();

                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

                        imageVector = imageVectorBuilder.build();

                        // This is written after the build completes.
                        AppIcons.description = imageVector;
                    }

                    String text = StringResources.string(R.string.debug_view_logs, capit);
                    // The tint comes from the secondaryText colour of ThemeValues.colors(capit).
                    // Because the fourth argument is set here, only the null third argument is
                    // marked, so the last argument is 4.
                    long tint = ThemeValues.colors(capit).secondaryText;
                    ComposeLayouts.icon(imageVector, text, null, tint, capit, 0, 4);
                } else {
                    capit.skipToGroupEnd();
                }
                
                return Unit.INSTANCE;
            }

            case 28: {
                Composer c = (Composer) first;
                int changed = (int) second;
                // This follows the same shouldExecute and skipToGroupEnd pattern as the other text kinds, with the composer
                // held in c.
                if (c.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    String text = StringResources.string(R.string.debug_logs_title, c);

                    TextComposables.text(text, null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0,
                            false, 0, 0, null,
                            c, 0,
                            0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }


            // This branch covers kind 29 and above, every negative byte, and any value not listed
            // above. It draws the same back icon and text as kind 6.
            default:{

                Composer capit = (Composer) first;
                int changed = (int) second;

                if (capit.shouldExecute((changed & 1), (changed & 3) != 2)) {

                    ImageVector imageVector = AppIcons.arrowBack();
                    String  anObject = StringResources.string(R.string.back, capit);

                    ComposeLayouts.icon(imageVector, anObject, null, 0L, capit, 0, 12);

                } else {

                    capit.skipToGroupEnd();

                }

                return Unit.INSTANCE;

            }
            
        }
    }
}
