/*
 * Composes the inside of one app-details card as a Function3 that takes a card scope, a composer
 * and change flags. It emits a full-width row padded by 12 that holds a weighted column. The
 * column shows the app name, an optional patches-version label and at most one status label. After
 * the column, inside the same row, it emits the version line, a 12-high spacer and the
 * description. Each layout node follows a fixed order: start a reusable node, create or reuse it,
 * then set the measure policy, locals, key hash and modifier. Every startReusableNode and
 * startReplaceGroup is closed by a matching end call.
 */
package unnamed;

import com.pelbetix.net.revancedmanager.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AppDetailsCard implements Function3 {
    public final AppDetails details;
    public final boolean selected;
    public final boolean compatible;

    public AppDetailsCard(AppDetails details, boolean selected, boolean compatible) {
        this.details = details;
        this.selected = selected;
        this.compatible = compatible;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        CardScope cardScope = (CardScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when shouldExecute accepts the lowest change bit and whether the bits
        // masked by 17 differ from 16. Otherwise the whole group is skipped at the else branch.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 12.0f);
            Alignment centerAlignment = ComposeConstants.centerVertically;
            LayoutPolicy rowPolicy = LayoutPolicy.row(Arrangements.START, centerAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = Materializer.materialize(composer, rowModifier);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            // While the composer is inserting, a new layout node is created. During recomposition
            // the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeConstants.measurePolicySetter, composer, rowPolicy);
            Updaters.set(ComposeConstants.localMapSetter, composer, rowLocals);
            NodeSetter keyHashSetter = ComposeConstants.keyHashSetter;
            Integer rowKeyHashValue = Integer.valueOf(rowKeyHash);
            Updaters.set(keyHashSetter, composer, rowKeyHashValue);
            Updaters.finishNodeSetup(composer);
            // The materialized row modifier is applied last, after the measure policy, locals and
            // key hash have been set.
            Updaters.set(ComposeConstants.modifierSetter, composer, rowMaterialized);
            // This weight element, 1.0 with its flag set, is the column's only modifier and is
            // materialized the same way as the row's padding.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            LayoutPolicy columnPolicy = LayoutPolicy.column(Arrangements.TOP, ComposeConstants.startHorizontally, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Materializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeConstants.measurePolicySetter, composer, columnPolicy);
            Updaters.set(ComposeConstants.localMapSetter, composer, columnLocals);
            Updaters.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            Updaters.set(ComposeConstants.modifierSetter, composer, columnMaterialized);
            AppDetails appDetails = this.details;
            String name = appDetails.name;
            TextStyle headlineStyle = ThemeValues.typography(composer).headline;
            TextComposables.text(name, null, 0L, 0L, Fonts.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572864, 0, 131006);
            String patchesVersion = appDetails.patchesVersion;
            // Both branches open a replace group with its own key and close it. A null
            // patchesVersion therefore yields an empty group instead of the formatted label.
            if (patchesVersion == null) {
                composer.startReplaceGroup(-309365215);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-309365214);
                // The patches version is substituted into the patches_version string resource and
                // drawn in the secondary text colour with the label style.
                String patchesText = StringResources.formatString(R.string.patches_version, new Object[]{patchesVersion}, composer);
                TextStyle labelStyle = ThemeValues.typography(composer).label;
                TextComposables.text(patchesText, null, ThemeValues.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            // At most one status label is shown, and selected takes precedence. A selected but
            // incompatible app shows only the selected label, and a compatible unselected app gets
            // an empty group.
            if (this.selected) {
                composer.startReplaceGroup(-309010822);
                String selectedText = StringResources.string(R.string.app_details_variant_selected, composer);
                TextStyle labelStyle = ThemeValues.typography(composer).label;
                TextComposables.text(selectedText, null, ThemeValues.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else if (!this.compatible) {
                composer.startReplaceGroup(-308700512);
                String incompatibleText = StringResources.string(R.string.app_details_incompatible, composer);
                TextStyle labelStyle = ThemeValues.typography(composer).label;
                TextComposables.text(incompatibleText, null, ThemeValues.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-308450094);
                composer.end(false);
            }
            // Closes the column. The version, spacer and description that follow are emitted into
            // the row after it.
            composer.end(true);
            // The version is prefixed with "v", so a version of 1.2 displays as v1.2.
            String versionText = "v" + appDetails.version;
            TextStyle bodyStyle = ThemeValues.typography(composer).body;
            TextComposables.text(versionText, null, ThemeValues.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            ComposeLayouts.spacer(composer, SizeModifiers.height(12.0f));
            String description = appDetails.description;
            TextStyle descriptionStyle = ThemeValues.typography(composer).body;
            TextComposables.text(description, null, ThemeValues.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
            // Closes the row node started before the column.
            composer.end(true);
        } else {
            // Keeps the previously composed content when shouldExecute declines to run the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
