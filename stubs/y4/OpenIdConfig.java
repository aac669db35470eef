// Stand-in for the OpenID SDK's configuration value that the connection reads.
package y4;

public final class OpenIdConfig {
    /** Read and discarded by its callers; nothing here sets it. */
    public static int value;
}
