package unnamed;

/** Stands in for androidx.activity's EdgeToEdgeApi35, which styles the bars as on API 30. */
public final class SystemBarsStylerApi35 extends SystemBarsStylerApi30 {
}
