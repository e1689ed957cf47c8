package unnamed;

import com.pelbetix.net.revancedmanager.R;

// Compose content lambdas and string-joining helpers, selected by kind.
public final class ComposeSlotLambda implements iq0 {
    /**
     * Selects the branch taken in f. Any value outside 0 to 28, negative bytes included, falls to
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
     * StringBuilder it was given, and every other kind returns h03.a. The casts must match the
     * kind or a ClassCastException is thrown. Where second is unboxed to int, a null second throws
     * a NullPointerException.
     */
    @Override
    public final Object f(Object first, Object second) {

        switch (this.kind) {
            case 0: {
                cr0 capit = (cr0) first;
                // The N check reads only the low two bits of changed. For example, changed = 6
                // gives 6 & 3 = 2, so the second argument is false, and changed = 7 gives 3, so it
                // is true. Bit 0 is passed on its own as changed & 1.
                int changed = (int) second;
                // Runs the content unless the composer can skip this group.
                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    lo2.a(bj2.b,
                            null,
                            ThemeValues.colors((Composer) capit).background,
                            0L,
                            0f,
                            AppInstallUiKt.defaultBorder,
                            capit,
                            12582918,
                            122);

                } else {

                    // Every branch that calls N calls Q when N returns false. Keep that pairing
                    // when adding a kind.
                    capit.Q();

                }

                return h03.a;
            }


            case 1: {
                cr0 capit = (cr0) first;

                // Unlike kind 15, this branch never reads second and makes no N call, so
                // AppBlocScreen runs on every invocation. It is given wm0.D(1) here, where kind 15
                // passes 0.
                AppBlocScreen.AppBlocScreen(wm0.D(1), capit);

                return h03.a;

            }
            // This is a fold step: acc is the text so far and element is the next item.
            case 2: {
                String acc = (String) first;
                d40 element = (d40) second;
                // The separator is added only when acc is non-empty. For example, "" and a give
                // "a", then "a" and b give "a, b". If an element's text is empty and acc is still
                // empty, acc stays empty and the next element gets no leading separator.
                return acc.isEmpty()?element.toString(): new StringBuilder(acc).append(", ").append(element).toString();

            }
            
            case 3: {
                // The builder is changed in place and the same instance is returned, so callers
                // see the appended text through their own reference.
                StringBuilder builder = (StringBuilder) first;
                ci1 item = (ci1) second;
                // The separator is skipped while the builder holds at most one character. Starting
                // from "[", the first item gives "[a" with no comma, and the next gives "[a, b".
                // Starting from an empty builder, a one-character first item also leaves the
                // length at 1, so the second item gets no comma either.
                if (builder.length() > 1) builder.append(", ");
                builder.append(item);
                return builder;
            }
            case 4: {
                cr0 capit = (cr0) first;
                int changed = (int) second;
                if (capit.N((changed & 1), (changed & 3) != 2)) {

                } else {

                    capit.Q();

                }

                return h03.a;
            }
            case 5:{
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                } else {

                    capit.Q();

                }

                return h03.a;
            }
            case 6:{
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    // This is the same icon and text as the default branch.
                    tx0 imageVector = e60.t();
                    String anObject = mo0.z(R.string.back, capit);

                    xw0.a(imageVector, anObject, null, 0L, capit, 0, 12);

                } else {

                    capit.Q();

                }

                return h03.a;
            }
            case 7: {
                cr0 capit = (cr0) first;
                int changed = (int) second;
                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    // The static field is read first, and the path is built only while it is still
                    // null.
                    tx0 imageVector = xq0.b;

                    // Build the icon once and cache it.
                    if (imageVector == null) {

                        // The vector is named "Filled.MoreVert" with 24 by 24 sizes. The path
                        // coordinates below are expressed in that 24-unit space.
                        sx0 imageVectorBuilder = new sx0("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int i = s13.a;

                        qk2 solidColor = new qk2(cw.b);

                        tt0 pathBuilder = new tt0((byte) 1);

                        pathBuilder.k(12.0f, 8.0f);

                        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.m(-0.9f, -2.0f, -2.0f, -2.0f);

                        pathBuilder.m(-2.0f, 0.9f, -2.0f, 2.0f);

                        pathBuilder.m(0.9f, 2.0f, 2.0f, 2.0f);

                        pathBuilder.c();

                        pathBuilder.k(12.0f, 10.0f);

                        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);

                        pathBuilder.m(0.9f, 2.0f, 2.0f, 2.0f);

                        pathBuilder.m(2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.m(-0.9f, -2.0f, -2.0f, -2.0f);

                        pathBuilder.c();

                        pathBuilder.k(12.0f, 16.0f);

                        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);

                        pathBuilder.m(0.9f, 2.0f, 2.0f, 2.0f);

                        pathBuilder.m(2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.m(-0.9f, -2.0f, -2.0f, -2.0f);

                        pathBuilder.c();

                        // The path data must be attached to the builder before b() is called, or
                        // the vector is built without it.
                        sx0.a(imageVectorBuilder, pathBuilder.a, solidColor);

                        imageVector = imageVectorBuilder.b();

                        // The field is written only after b() returns. If building throws, the
                        // cache stays null and the next pass tries again rather than keeping a
                        // half-built vector. The same order holds for the other cached icons in
                        // this class.
                        xq0.b = imageVector;
                    }

                    String anObject = mo0.z(R.string.app_details_more, capit);
                    xw0.a(imageVector, anObject, null, 0L, capit, 0, 12);

                } else {

                    capit.Q();

                }

                return h03.a;
            }
            case 8:{
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    String text = mo0.z(R.string.share_app, capit);

                    // Every au2.b call in this class that passes a null style ends with 262142.
                    // Calls that pass a style end with 131070, which is 131072 less. Keep that
                    // trailing value in step with the style argument.
                    au2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);

                } else {

                    capit.Q();

                }

                return h03.a;
            }
            case 9: {
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    String text = mo0.z(R.string.copy_package_name, capit);

                    au2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);

                } else {

                    capit.Q();

                }

                return h03.a;
            }
            case 10: {
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    String text = mo0.z(R.string.open_website, capit);

                    au2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);

                } else {

                    capit.Q();

                }

                return h03.a;
            }
            case 11:{

                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    String text = mo0.z(R.string.open_app_page, capit);

                    au2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);

                } else {

                    capit.Q();

                }

                return h03.a;
            }
            case 12: {

                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                } else {

                    capit.Q();

                }

                return h03.a;

            }
            case 13:{
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    String title = mo0.z(R.string.update_prompt_title, capit);
                    // The style is taken from the value that capit.j returns for wy2.a. Kinds 13
                    // and 14 use its f field, kind 16 uses k, and kind 23 uses i.
                    TextStyle style = ThemeValues.typography((Composer) capit).headline;
                    au2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            capit,
                            0,
                            0,
                            131070);
                } else {
                    capit.Q();
                }

                return h03.a;
            }

            case 14 : {
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    String title = mo0.z(R.string.app_source_title, capit);
                    TextStyle style = ThemeValues.typography((Composer) capit).headline;
                    au2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            capit,
                            0,
                            0,
                            131070);
                } else {
                    capit.Q();
                }

                return h03.a;
            }
            case 15:
            {
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    AppBlocScreen.AppBlocScreen(0, capit);

                } else {

                    capit.Q();

                }

                return h03.a;

            }
            case 16: {

                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    String title = mo0.z(R.string.search_apps, capit);
                    TextStyle style = ThemeValues.typography((Composer) capit).body;
                    au2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, capit, 0, 0, 131070);
                } else {
                    capit.Q();
                }

                return h03.a;
            }

            case 17: {

                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    tx0 icon = e60.t();
                    String acc = mo0.z(R.string.search_close, capit);
                    long color = 0;
                    // In this class, the last xw0.a argument is 12 when both the third and fourth
                    // arguments are null/0. It is 8 when only the fourth is 0, as here, and 4 when
                    // only the third is null (kind 27). Adjust it if either of those arguments
                    // changes. The fifth-from-last value 384 appears only alongside the non-null
                    // third argument.
                    xw0.a(icon, acc, bj2.i(bi1.b, 20f), color, capit, 384, 8);

                } else {
                    capit.Q();
                }

                return h03.a;

            }


            case 18: {

                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {
                    tx0 imageVector = e60.d0;

                    // The check, build and store follow the same pattern as kind 7, but the result
                    // is cached in e60.d0.
                    if (imageVector == null) {

                        // "Filled.Clear" uses the same 24-unit size as the other built icons.
                        sx0 imageVectorBuilder = new sx0("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int i = s13.a;

                        qk2 solidColor = new qk2(cw.b);

                        tt0 pathBuilder = new tt0((byte) 1);


                        pathBuilder.k(19.0f, 6.41f);
                        
                        pathBuilder.i(17.59f, 5.0f);
                        
                        pathBuilder.i(12.0f, 10.59f);
                       
                        pathBuilder.i(6.41f, 5.0f);
                        
                        pathBuilder.i(5.0f, 6.41f);
                        
                        pathBuilder.i(10.59f, 12.0f);

                        pathBuilder.i(5.0f, 17.59f);

                        pathBuilder.i(6.41f, 19.0f);

                        pathBuilder.i(12.0f, 13.41f);

                        pathBuilder.i(17.59f, 19.0f);

                        pathBuilder.i(19.0f, 17.59f);

                        pathBuilder.i(13.41f, 12.0f);

                        pathBuilder.c();

                        sx0.a(imageVectorBuilder, pathBuilder.a, solidColor);

                        imageVector = imageVectorBuilder.b();

                        // This is stored only after b() returns, as in kind 7.
                        e60.d0 = imageVector;
                    }


                    String acc = mo0.z(R.string.clear_search, capit);
                    long color = 0;
                    xw0.a(imageVector, acc, bj2.i(bi1.b, 20f), color, capit, 384, 8);

                } else {
                    capit.Q();
                }
                return h03.a;
            }


            case 19:{
                
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    // This is cached in rm0.a and built once, like the other icons.
                    tx0 imageVector = rm0.a;

                    if (imageVector == null) {

                        sx0 imageVectorBuilder = new sx0("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int i = s13.a;

                        qk2 solidColor = new qk2(cw.b);

                        tt0 pathBuilder = new tt0((byte) 1);

                        
                        pathBuilder.k(15.5f, 14.0f);
                        
                        pathBuilder.h(-0.79f);
                        
                        pathBuilder.j(-0.28f, -0.27f);
                        
                        pathBuilder.d(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        
                        pathBuilder.d(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);

                        pathBuilder.l(3.0f, 5.91f, 3.0f, 9.5f);
                        
                        pathBuilder.l(5.91f, 16.0f, 9.5f, 16.0f);
                        
                        pathBuilder.e(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        
                        pathBuilder.j(0.27f, 0.28f);

                        pathBuilder.p(0.79f);

                        pathBuilder.j(5.0f, 4.99f);

                        pathBuilder.i(20.49f, 19.0f);
                        
                        pathBuilder.j(-4.99f, -5.0f);
                        
                        pathBuilder.c();
                        
                        pathBuilder.k(9.5f, 14.0f);

                        pathBuilder.d(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);

                        pathBuilder.l(7.01f, 5.0f, 9.5f, 5.0f);

                        pathBuilder.l(14.0f, 7.01f, 14.0f, 9.5f);

                        pathBuilder.l(11.99f, 14.0f, 9.5f, 14.0f);
                        
                        pathBuilder.c();

                        sx0.a(imageVectorBuilder, pathBuilder.a, solidColor);

                        imageVector = imageVectorBuilder.b();

                        // This is written after the build completes, so a failed build leaves the
                        // field null.
                        rm0.a = imageVector;
                    }

                    String acc = mo0.z(R.string.search_label, capit);
                    long color = 0;
                    // This passes the same 20f-sized third argument and the same trailing 384 and
                    // 8 as kinds 17, 18, 20 and 21.
                    xw0.a(imageVector, acc, bj2.i(bi1.b, 20f), color, capit, 384, 8);

                } else {
                    capit.Q();
                }
                return h03.a;
            }

            case 20:{

                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    // This kind builds no icon here; the vector comes from mo0.n().
                    tx0 imageVector = mo0.n();
                    String acc = mo0.z(R.string.refresh, capit);
                    long color = 0;
                    xw0.a(imageVector, acc, bj2.i(bi1.b, 20f), color, capit, 384, 8);

                } else {
                    capit.Q();
                }

                return h03.a;
            }


            case 21:{
                
                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    // This is cached in do0.a. The path below is long, so building it once avoids
                    // repeating it on every pass.
                    tx0 settigs = do0.a;

                    if (settigs == null) {

                        sx0 imageVectorBuilder = new sx0("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int i = s13.a;

                        qk2 solidColor = new qk2(cw.b);

                        tt0 pathBuilder = new tt0((byte) 1);
                        
                        pathBuilder.k(19.14f, 12.94f);
                        
                        pathBuilder.e(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        
                        pathBuilder.e(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        
                        pathBuilder.j(2.03f, -1.58f);
                        
                        pathBuilder.e(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        
                        pathBuilder.j(-1.92f, -3.32f);
                        
                        pathBuilder.e(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        
                        pathBuilder.j(-2.39f, 0.96f);
                        
                        pathBuilder.e(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        
                        pathBuilder.i(14.4f, 2.81f);
                       
                        pathBuilder.e(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        
                        pathBuilder.h(-3.84f);

                        pathBuilder.e(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);

                        pathBuilder.i(9.25f, 5.35f);

                        pathBuilder.d(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);

                        pathBuilder.i(5.24f, 5.33f);

                        pathBuilder.e(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);

                        pathBuilder.i(2.74f, 8.87f);

                        pathBuilder.d(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);

                        pathBuilder.j(2.03f, 1.58f);

                        pathBuilder.d(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);

                        pathBuilder.m(0.02f, 0.64f, 0.07f, 0.94f);

                        pathBuilder.j(-2.03f, 1.58f);
                        
                        pathBuilder.e(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        
                        pathBuilder.j(1.92f, 3.32f);

                        pathBuilder.e(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);

                        pathBuilder.j(2.39f, -0.96f);

                        pathBuilder.e(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);

                        pathBuilder.j(0.36f, 2.54f);

                        pathBuilder.e(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);

                        pathBuilder.h(3.84f);

                        pathBuilder.e(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);

                        pathBuilder.j(0.36f, -2.54f);

                        pathBuilder.e(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);

                        pathBuilder.j(2.39f, 0.96f);

                        pathBuilder.e(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);

                        pathBuilder.j(1.92f, -3.32f);

                        pathBuilder.e(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);

                        pathBuilder.i(19.14f, 12.94f);

                        pathBuilder.c();
                        
                        pathBuilder.k(12.0f, 15.6f);

                        pathBuilder.e(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);

                        pathBuilder.m(1.62f, -3.6f, 3.6f, -3.6f);

                        pathBuilder.m(3.6f, 1.62f, 3.6f, 3.6f);

                        pathBuilder.l(13.98f, 15.6f, 12.0f, 15.6f);

                        pathBuilder.c();

                        sx0.a(imageVectorBuilder, pathBuilder.a, solidColor);

                        settigs = imageVectorBuilder.b();

                        // This is stored after b() returns, like the other cached icons.
                        do0.a = settigs;
                    }
                    String acc = mo0.z(R.string.settings, capit);
                    long color = 0;
                    xw0.a(settigs, acc, bj2.i(bi1.b, 20f), color, capit, 384, 8);


                } else {
                    capit.Q();
                }
                
                return h03.a;

            }


            case 22:{

                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    tx0 icon = or0.v();
                    long l = 0L;
                    String  acc = mo0.z(R.string.scroll_to_top, capit);
                    // Both the third and fourth arguments are left at null/0, so the trailing
                    // value is 12.
                    xw0.a(icon, acc, null, l , capit, 0, 12);

                } else {
                    capit.Q();
                }

                return h03.a;

            }

            case 23: {
                cr0 capit = (cr0) first;
                int changed = (int) second;
                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    String text = mo0.z(R.string.settings, capit);
                    TextStyle style = ThemeValues.typography((Composer) capit).title;
                    // Passing to0.k as the fifth argument lowers the last value by a further 64,
                    // from 131070 to 131006. The value 1572864 is passed only alongside it. Change
                    // these together.
                    au2.b(text, null, 0L, 0L, to0.k, null, 0L, null, 0L, 0, false, 0, 0,
                            style,
                            capit,
                            1572864,
                            0,
                            131006);
                } else {
                    capit.Q();
                }
                
                return h03.a;
            }


            case 24: {
                cr0 capit = (cr0) first;
                int changed = (int) second;
                if (capit.N((changed & 1), (changed & 3) != 2)) {
                    String text = mo0.z(R.string.settings_reset_confirm_title, capit);
                    au2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);
                } else {
                    capit.Q();
                }
                
                return h03.a;
            }

            case 25: {
                cr0 capit = (cr0) first;
                int changed = (int) second;
                if (capit.N((changed & 1), (changed & 3) != 2)) {
                    String text = mo0.z(R.string.settings_reset_confirm_message, capit);
                    au2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);
                } else {
                    capit.Q();
                }
                
                return h03.a;
            }

            case 26: {
                cr0 capit = (cr0) first;
                int changed = (int) second;
                if (capit.N((changed & 1), (changed & 3) != 2)) {
                    String text = mo0.z(R.string.settings_clear_cache_confirm_title, capit);
                    au2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            capit,
                            0,
                            0,
                            262142);
                } else {
                    capit.Q();
                }
                
                return h03.a;
            }

            case 27: {
                cr0 capit = (cr0) first;
                int changed = (int) second;
                if (capit.N((changed & 1), (changed & 3) != 2)) {
                    // This is cached in f42.D and built once.
                    tx0 imageVector = f42.D;

                    if (imageVector == null) {
                        sx0 imageVectorBuilder = new sx0("Filled.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        
                        int i = s13.a;
                        
                        qk2 solidColor = new qk2(cw.b);
                        
                        tt0 pathBuilder = new tt0((byte) 1);
                        
                        pathBuilder.k(14.0f, 2.0f);
                        
                        pathBuilder.i(6.0f, 2.0f);

                        pathBuilder.e(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);

                        pathBuilder.i(4.0f, 20.0f);

                        pathBuilder.e(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);

                        pathBuilder.i(18.0f, 22.0f);

                        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);

                        pathBuilder.i(20.0f, 8.0f);

                        pathBuilder.j(-6.0f, -6.0f);

                        pathBuilder.c();

                        pathBuilder.k(16.0f, 18.0f);

                        pathBuilder.i(8.0f, 18.0f);

                        pathBuilder.p(-2.0f);

                        pathBuilder.h(8.0f);

                        pathBuilder.p(2.0f);

                        pathBuilder.c();

                        pathBuilder.k(16.0f, 14.0f);

                        pathBuilder.i(8.0f, 14.0f);

                        pathBuilder.p(-2.0f);

                        pathBuilder.h(8.0f);

                        pathBuilder.p(2.0f);

                        pathBuilder.c();

                        pathBuilder.k(13.0f, 9.0f);

                        pathBuilder.i(13.0f, 3.5f);

                        pathBuilder.i(18.5f, 9.0f);

                        pathBuilder.i(13.0f, 9.0f);

                        pathBuilder.c();

                        sx0.a(imageVectorBuilder, pathBuilder.a, solidColor);

                        imageVector = imageVectorBuilder.b();

                        // This is written after the build completes.
                        f42.D = imageVector;
                    }

                    String text = mo0.z(R.string.debug_view_logs, capit);
                    // The tint comes from the s field of the value that capit.j returns for jw.a.
                    // Because the fourth argument is set here, only the null third argument is
                    // marked, so the last argument is 4.
                    long tint = ThemeValues.colors((Composer) capit).secondaryText;
                    xw0.a(imageVector, text, null, tint, capit, 0, 4);
                } else {
                    capit.Q();
                }
                
                return h03.a;
            }

            case 28: {
                cr0 c = (cr0) first;
                int changed = (int) second;
                // This follows the same N and Q pattern as the other text kinds, with the composer
                // held in c.
                if (c.N((changed & 1), (changed & 3) != 2)) {

                    String text = mo0.z(R.string.debug_logs_title, c);

                    au2.b(text, null, 0L, 0L,
                            null, null, 0L,
                            null, 0L, 0,
                            false, 0, 0, null,
                            c, 0,
                            0, 262142);
                } else {
                    c.Q();
                }

                return h03.a;
            }


            // This branch covers kind 29 and above, every negative byte, and any value not listed
            // above. It draws the same back icon and text as kind 6.
            default:{

                cr0 capit = (cr0) first;
                int changed = (int) second;

                if (capit.N((changed & 1), (changed & 3) != 2)) {

                    tx0 imageVector = e60.t();
                    String  anObject = mo0.z(R.string.back, capit);

                    xw0.a(imageVector, anObject, null, 0L, capit, 0, 12);

                } else {

                    capit.Q();

                }

                return h03.a;

            }
            
        }
    }
}
