package unnamed;

/**
 * Stands in for ActivityResultContracts.RequestPermission (kind 1, the only one used): one permission
 * in, Boolean "granted" out, asked through Activity.requestPermissions.
 */
public final class PermissionContract {
    public final byte kind;

    public PermissionContract(byte kind) {
        this.kind = kind;
    }

    public String[] permissions(Object input) {
        return new String[]{(String) input};
    }

    /**
     * Reads the grant array directly, unlike the library contract, which parses a result code and
     * an Intent.
     */
    public Object parseResult(String[] permissions, int[] grantResults) {
        return grantResults != null && grantResults.length > 0 && grantResults[0] == 0;
    }
}
