package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function4;

public final class TabSelectorContent implements Function4 {
   public final EnumEntries $components;
   public final Tab $selected;
   public final eq0 $onSelect;
   public final wk1 callbackScope;

   public TabSelectorContent(EnumEntries $components, Tab $selected, eq0 $onSelect, wk1 callbackScope) {
      this.$components = $components;
      this.$selected = $selected;
      this.$onSelect = $onSelect;
      this.callbackScope = callbackScope;
   }

   @Override
   public final Object invoke(Object rowScopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyScope $this$RowScope = (LazyScope)rowScopeArg;
      int index = ((Number)indexArg).intValue();
      cr0 $composer = (cr0)composerArg;
      int $changed = ((Number)changedArg).intValue();
      // Change-tracking bits for the row scope and the index arguments
      int $dirty = $changed;
      // With bits 6 unset the row scope's state is unknown, so the composer is asked: 4 means
      // changed, 2 unchanged.
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.f($this$RowScope) ? 4 : 2);
      }

      // Same for the index in bits 48: 32 means changed, 16 unchanged.
      if (($changed & 48) == 0) {
         $dirty |= $composer.d(index) ? 32 : 16;
      }

      // 147 is 128|16|2|1, so the result is 146 only when both arguments read unchanged, bit 128
      // is set and bit 1 is clear.
      if ($composer.N($dirty & 1, ($dirty & 147) != 146)) {
         Tab tab = (Tab)this.$components.get(index);
         $composer.V(2003622002);
         boolean isSelected = this.$selected == tab;
         eq0 onSelect = this.$onSelect;
         // The click handler is rebuilt and stored only when onSelect or the tab's ordinal
         // changed, or the slot holds pz.a.
         boolean invalid = $composer.f(onSelect) | $composer.d(tab.ordinal());
         Object onClick = $composer.K();
         if (invalid || onClick == pz.a) {
            onClick = new TabClick(onSelect, tab, this.callbackScope);
            $composer.e0(onClick);
         }

         c31.p(tab, isSelected, (tp0)onClick, $composer, 0);
         $composer.p(false);
      } else {
         $composer.Q();
      }

      return h03.a;
   }
}
