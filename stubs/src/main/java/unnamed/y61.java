// Stand-in for Compose UI LayoutDirection.
package unnamed;

public enum y61 {
    Ltr,
    Rtl
}
