/*
 * Row-item lambda that draws one tab chip per index. It looks up the Tab at that index in
 * $components, marks it selected when it is the same entry as $selected, and passes
 * AppBlocScreen.TabChip a remembered TabClick built from $onSelect, the tab and callbackScope.
 * Change bits in $changed let the composer skip the body when its inputs have not changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class TabSelectorContent implements Function4 {
   public final EnumEntries $components;
   public final Tab $selected;
   public final Function1 $onSelect;
   public final CoroutineScope callbackScope;

   public TabSelectorContent(EnumEntries $components, Tab $selected, Function1 $onSelect, CoroutineScope callbackScope) {
      this.$components = $components;
      this.$selected = $selected;
      this.$onSelect = $onSelect;
      this.callbackScope = callbackScope;
   }

   @Override
   public final Object invoke(Object rowScopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyScope $this$RowScope = (LazyScope)rowScopeArg;
      int index = ((Number)indexArg).intValue();
      Composer $composer = (Composer)composerArg;
      int $changed = ((Number)changedArg).intValue();
      // Change-tracking bits for the row scope and the index arguments
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         // When bits 6 are clear, the row scope's state is found through changed: 4 means it
         // changed, 2 means it did not.
         $dirty = $changed | ($composer.changed($this$RowScope) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         // The index is checked the same way in bits 48: 32 means changed, 16 means unchanged.
         $dirty |= $composer.changed(index) ? 32 : 16;
      }

      // With bit 1 clear, both arguments reported unchanged (2 and 16) and bit 128 set, $dirty &
      // 147 equals 146, and the composer may skip the body.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         Tab tab = (Tab)this.$components.get(index);
         // The group opened here is closed by end(false) below.
         $composer.startReplaceGroup(2003622002);
         // Identity comparison is enough here because each Tab comes from the enum's entries.
         boolean isSelected = this.$selected == tab;
         Function1 onSelect = this.$onSelect;
         // The click handler is rebuilt and stored only when onSelect or the tab's ordinal
         // changed, or the slot holds Composer.EMPTY.
         boolean invalid = $composer.changed(onSelect) | $composer.changed(tab.ordinal());
         Object onClick = $composer.rememberedValue();
         if (invalid || onClick == Composer.EMPTY) {
            onClick = new TabClick(onSelect, tab, this.callbackScope);
            $composer.updateRememberedValue(onClick);
         }

         AppBlocScreen.TabChip(tab, isSelected, (Function0)onClick, $composer, 0);
         $composer.end(false);
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
